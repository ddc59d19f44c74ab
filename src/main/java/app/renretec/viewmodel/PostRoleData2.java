/*
 * Suspend lambda that parses an API response's data as role JSON and posts the resulting items to
 * StatusViewModel.liveData. Parsing happens inside invokeSuspend, so it runs on whichever
 * dispatcher the caller starts this lambda with, and it completes without suspending.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.PulzRoleData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PostRoleData2 extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((PostRoleData2) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // getData must hold a JSON string. Any other type fails the cast with ClassCastException,
        // and a null string makes Gson return null, so getItems throws NullPointerException;
        // either error propagates to the caller.
        PulzRoleData pulzRoleData = (PulzRoleData) new com.google.gson.Gson().fromJson((String) this.response.getData(), PulzRoleData.class);
        this.viewModel.liveData.postValue(pulzRoleData.getItems());
        return Unit.INSTANCE;
    }
}
