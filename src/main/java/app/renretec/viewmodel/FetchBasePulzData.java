/*
 * Loads BasePulzData from the server for a PurchaseViewModel as a resumable coroutine. It sends a
 * GET to AppState.baseUrl plus a path. It parses the response's data string with Gson, then
 * switches to the main dispatcher to run SaveBaseDataTask on the result. Any exception from the
 * request, the parse or the save step is caught, and ShowPulzError runs on the main dispatcher
 * instead. The label field records which of these steps to resume at.
 */
package app.renretec.viewmodel;

import app.bootstrap.RequestHelper;
import app.config.AppState;
import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.BasePulzData;
import com.facebook.appevents.n_2;
import com.google.gson.Gson;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchBasePulzData extends SuspendLambda implements Function2<Object, Object, Object> {
    // Current step of the coroutine state machine
    public int label;
    public final PurchaseViewModel viewModel;

    public FetchBasePulzData(PurchaseViewModel checkOutViewModel, Continuation continuation) {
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
        PurchaseViewModel checkOutViewModel = this.viewModel;
        // Label 3 is handled outside the try block. A failure while reporting an error is rethrown
        // rather than reported a second time.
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
                // The label is set before the call, so that on resumption invokeSuspend knows the
                // GET has finished and its response is in obj.
                this.label = 1;
                obj = RequestHelper.get(requestHelper, str, null, this, 6);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // This throwOnFailure sits inside the try, so a failed GET resumed at label 1 is
                // turned into the ShowPulzError path. A label-2 resume just ends the coroutine.
                ResultKt.throwOnFailure(obj);
                if (i == 2) {
                    return Unit.INSTANCE;
                }
            }
            // Assumes the response is a PulzApiData whose data is a JSON string. A wrong type or
            // bad JSON throws a ClassCastException or a Gson exception, which goes to the catch
            // block.
            BasePulzData basePulzData = (BasePulzData) new com.google.gson.Gson().fromJson((String) ((PulzApiData) obj).getData(), BasePulzData.class);
            kotlinx.coroutines.CoroutineDispatcher coroutineContextHolder2 = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher coroutineDispatcher2 = kotlinx.coroutines.Dispatchers.getMain();
            SaveBaseDataTask saveBaseDataTask = new SaveBaseDataTask(basePulzData, checkOutViewModel, null);
            this.label = 2;
            // withContext returns COROUTINE_SUSPENDED while the main-thread step is pending, and
            // that marker must be passed up unchanged.
            if (kotlinx.coroutines.BuildersKt.withContext(coroutineDispatcher2, saveBaseDataTask, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return Unit.INSTANCE;
        } catch (Exception e2) {
            kotlinx.coroutines.CoroutineDispatcher coroutineContextHolder3 = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher coroutineDispatcher3 = kotlinx.coroutines.Dispatchers.getMain();
            // The caught exception is handed to ShowPulzError, which runs on the main dispatcher
            // like the success step does.
            ShowPulzError showPulzError2 = new ShowPulzError(checkOutViewModel, e2, null);
            this.label = 3;
            if (kotlinx.coroutines.BuildersKt.withContext(coroutineDispatcher3, showPulzError2, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return Unit.INSTANCE;
        }
    }
}
