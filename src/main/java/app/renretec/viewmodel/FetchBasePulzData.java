package app.renretec.viewmodel;

import app.bootstrap.RequestHelper;
import app.config.AppState;
import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.BasePulzData;
import com.facebook.appevents.n_2;
import com.google.gson.j_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchBasePulzData extends SuspendLambda implements Function2 {
    // Current step of the coroutine state machine
    public int label;
    public final CheckOutViewModel viewModel;

    public FetchBasePulzData(CheckOutViewModel checkOutViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = checkOutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchBasePulzData(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchBasePulzData) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        CheckOutViewModel checkOutViewModel = this.viewModel;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (i != 1 && i != 2) {
            if (i != 3) {
                throw new IllegalStateException(n_2.e(new byte[]{}, new byte[]{}));
            }
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        try {
            if (i == 0) {
                RequestHelper requestHelper = RequestHelper.INSTANCE;
                AppState.INSTANCE.getClass();
                String str = AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{});
                this.label = 1;
                obj = RequestHelper.get(requestHelper, str, null, this, 6);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                ResultKt.throwOnFailure(obj);
                if (i == 2) {
                    return Unit.INSTANCE;
                }
            }
            BasePulzData basePulzData = (BasePulzData) new j_2().b(BasePulzData.class, (String) ((PulzApiData) obj).getData());
            x6.e_2 coroutineContextHolder2 = q6.K_2.a;
            r6.d_2 coroutineDispatcher2 = v6.n_2.a;
            SaveBaseDataTask saveBaseDataTask = new SaveBaseDataTask(basePulzData, checkOutViewModel, null);
            this.label = 2;
            if (q6.B_2.I(coroutineDispatcher2, saveBaseDataTask, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return Unit.INSTANCE;
        } catch (Exception e2) {
            x6.e_2 coroutineContextHolder3 = q6.K_2.a;
            r6.d_2 coroutineDispatcher3 = v6.n_2.a;
            ShowPulzError showPulzError2 = new ShowPulzError(checkOutViewModel, e2, null);
            this.label = 3;
            if (q6.B_2.I(coroutineDispatcher3, showPulzError2, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return Unit.INSTANCE;
        }
    }
}
