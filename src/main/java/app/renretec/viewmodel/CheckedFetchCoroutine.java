/*
 * Fetches the checked data for one id and publishes the outcome on a PurchaseViewModel.
 * invokeSuspend is a resumable state machine: it calls RequestHelper.get with the id as the sole
 * parameter, parses the response's data string into PulzCheckedData with Gson, stamps the id on it
 * and runs RechargeSuccessCoroutine on the main dispatcher. Any exception from the request, the
 * parse or that post is handed to CheckedErrorCoroutine on the main dispatcher instead.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.PulzCheckedData;

import java.util.HashMap;

import app.bootstrap.RequestHelper;
import app.config.AppState;

import kotlin.coroutines.Continuation;

// Requests the checked data for checkedId, parses it into PulzCheckedData and posts
// the result (or the error) on the main dispatcher.
public final class CheckedFetchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public CheckedFetchCoroutine(int checkedId, PurchaseViewModel viewModel, Continuation cont) {
        super(2, cont);
        this.checkedId = checkedId;
        this.viewModel = viewModel;
    }

    public final int checkedId;
    public final PurchaseViewModel viewModel;
    /**
     * Resume point; it is advanced before each suspending call so the next invokeSuspend enters
     * the matching branch, and it starts at 0 on each instance from create.
     */
    public int state;

    // States: 0 = start request, 1 = response received, 2 = result posted, 3 = error posted.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        PurchaseViewModel viewModel = this.viewModel;
        int checkedId = this.checkedId;
        done: {
            Exception error;
            failed: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                // Only 0 to 3 are ever stored, so any other value means an invalid
                                // resume.
                                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[0], new byte[0]));
                            }
                            // State 3, after the error post: a failure here is not caught and
                            // propagates.
                            kotlin.ResultKt.throwOnFailure(result);
                            break done;
                        }
                        try {
                            // State 2: a failure reported for the main-dispatcher post goes to the
                            // error path.
                            kotlin.ResultKt.throwOnFailure(result);
                            break done;
                        } catch (Exception exception) {
                            error = exception;
                            break failed;
                        }
                    }
                    try {
                        // State 1: result is the response; a failed request goes to the error
                        // path, otherwise control falls through to parsing.
                        kotlin.ResultKt.throwOnFailure(result);
                    } catch (Exception exception) {
                        error = exception;
                        break failed;
                    }
                } else {
                    // A failure on first entry is rethrown outside the try, so no error post
                    // happens.
                    kotlin.ResultKt.throwOnFailure(result);
                    try {
                        HashMap params = new HashMap<>();
                        // The id is sent as decimal text, so 42 becomes "42".
                        params.put(com.facebook.appevents.n_2.e(new byte[0], new byte[0]), String.valueOf(checkedId));
                        RequestHelper request = RequestHelper.INSTANCE;
                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[0], new byte[0]);
                        this.state = 1;
                        result = RequestHelper.get(request, url, params, this, 4);
                        // If get suspended, return the marker; the response arrives later through
                        // a resume at state 1.
                        if (result == coroutineSuspended) return coroutineSuspended;
                    } catch (Exception exception) {
                        error = exception;
                        break failed;
                    }
                }
                try {
                    PulzApiData apiData = (PulzApiData) result;
                    PulzCheckedData checkedData = (PulzCheckedData) new com.google.gson.Gson()
                            .fromJson((String) apiData.getData(), PulzCheckedData.class);
                    // Applied after parsing, so a request for id 7 posts data with setCheckedId(7)
                    // applied last.
                    checkedData.setCheckedId(checkedId);
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                    RechargeSuccessCoroutine pipe = new RechargeSuccessCoroutine(viewModel, checkedData, null);
                    this.state = 2;
                    // State 2 is stored first, so a resume after the switch ends the coroutine
                    // without posting twice.
                    if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, pipe, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break done;
                } catch (Exception exception) {
                    // Catches bad casts, parse errors and a null parse result reaching
                    // setCheckedId.
                    error = exception;
                }
            }
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            CheckedErrorCoroutine pipe = new CheckedErrorCoroutine(viewModel, error, null);
            this.state = 3;
            // State 3 is stored first, so a resume after this post simply finishes.
            if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, pipe, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new CheckedFetchCoroutine(checkedId, viewModel, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        return ((CheckedFetchCoroutine) create((kotlinx.coroutines.CoroutineScope) receiver, (Continuation) arg))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
