package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.PulzRoleData;

import core.ResultChecks;
import core.UnitValue;
import functions.BinaryFunction;
import kotlin.coroutines.Continuation;
import lambdas.SuspendBlock;

public final class PostRoleData2 extends SuspendBlock implements BinaryFunction {
    public final PulzApiData response;
    public final StatusViewModel viewModel;

    public PostRoleData2(PulzApiData pulzApiData, StatusViewModel statusViewModel, Continuation continuation) {
        super(2, continuation);
        this.response = pulzApiData;
        this.viewModel = statusViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostRoleData2(this.response, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PostRoleData2) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwIfFailure(obj);
        PulzRoleData pulzRoleData = (PulzRoleData) new com.google.gson.j_2().b(PulzRoleData.class, (String) this.response.getData());
        this.viewModel.liveData.f(pulzRoleData.getItems());
        return UnitValue.INSTANCE;
    }
}
