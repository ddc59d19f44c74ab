/*
 * Requests checkout data with a GET, parses the response string into CheckOutData with Gson, and
 * then switches to the main dispatcher. On success it runs CheckOutDataCoroutine, and on any
 * exception it runs ReportErrorMessage; both are bound to the same PurchaseViewModel.
 * invokeSuspend is a resumable state machine. Each suspension returns COROUTINE_SUSPENDED, and
 * each resume re-enters the method with label choosing the branch, so every launch needs its own
 * instance from create or invoke.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.CheckOutData;

import app.config.AppState;
import app.bootstrap.RequestHelper;

import kotlin.coroutines.Continuation;

// CheckOutFetch: Coroutine that fetches checkout data from API and posts it to ViewModel
public final class CheckOutFetch extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // State: 0 = start, 1 = response received, 2 = data posted, 3 = error posted
    public int label;
    public final PurchaseViewModel viewModel; // ViewModel to post checkout data to

    public CheckOutFetch(PurchaseViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) { return new CheckOutFetch(viewModel, continuation); }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckOutFetch) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object resultData = obj;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Before the try, label 0 rethrows a failed start, label 3 means the error coroutine has
        // finished, and labels 1 and 2 fall through. Any other value is an invalid resume.
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
        } else if (i == 3) {
            kotlin.ResultKt.throwOnFailure(obj);
            return kotlin.Unit.INSTANCE;
        } else if (i != 1 && i != 2) {
            throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
        }
        // Inside the try, a failed request rethrown at label 1 or a failed success coroutine at
        // label 2 goes to the catch, which reports it instead of letting it escape.
        try {
            if (i == 0) {
                RequestHelper requestHelper = RequestHelper.INSTANCE;
                String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                // label is set before the call so that, if the request suspends, the next resume
                // lands in the label 1 branch with the response in obj.
                label = 1;
                resultData = RequestHelper.get(requestHelper, url, null, this, 6);
                if (resultData == coroutineSuspended) return coroutineSuspended;
            } else if (i == 1) {
                // resultData was set to obj at the top, so after this check it already holds the
                // resumed response.
                kotlin.ResultKt.throwOnFailure(obj);
            } else {
                kotlin.ResultKt.throwOnFailure(obj);
                return kotlin.Unit.INSTANCE;
            }
            // getData is cast to String, so a non-string body or malformed JSON throws here and
            // goes to the error path.
            PulzApiData pulzData = (PulzApiData) resultData;
            CheckOutData checkOutData = (CheckOutData) new com.google.gson.Gson().fromJson((String) pulzData.getData(), CheckOutData.class);
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            CheckOutDataCoroutine coroutine = new CheckOutDataCoroutine(viewModel, checkOutData, null);
            label = 2;
            if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, coroutine, this) == coroutineSuspended) return coroutineSuspended;
        } catch (Exception e) {
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            ReportErrorMessage errorCoroutine = new ReportErrorMessage(viewModel, e, null);
            // With label 3, the resume after ReportErrorMessage exits through the check above the
            // try, so a failure there propagates rather than coming back into this catch.
            label = 3;
            if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, errorCoroutine, this) == coroutineSuspended) return coroutineSuspended;
        }
        return kotlin.Unit.INSTANCE;
    }
}
