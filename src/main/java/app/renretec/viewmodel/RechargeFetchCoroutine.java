/*
 * Loads the recharge data and publishes the outcome on a PulzViewModel. invokeSuspend is a
 * resumable state machine: it calls RequestHelper.get with no parameters, parses the response's
 * data string into RechargeData with Gson and runs RechargeSaveCoroutine on the main dispatcher
 * with the result. If the request, the parse or that switch throws, RechargeErrorCoroutine is run
 * on the main dispatcher with the exception instead.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.RechargeData;

import app.bootstrap.RequestHelper;
import app.config.AppState;

import kotlin.coroutines.Continuation;

// Requests the recharge data, parses it into RechargeData and posts the result
// (or the error) on the main dispatcher.
public final class RechargeFetchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public RechargeFetchCoroutine(PulzViewModel viewModel, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
    }

    public final PulzViewModel viewModel;
    /**
     * Which suspension point the next resume belongs to; written just before each suspending call.
     */
    public int state;

    // States: 0 = start request, 1 = response received, 2 = result posted, 3 = error posted.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        PulzViewModel viewModel = this.viewModel;
        done: {
            Exception error;
            failed: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                // Values outside 0 to 3 are never stored, so reaching here means
                                // an invalid resume.
                                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[0], new byte[0]));
                            }
                            // Resumed after the error post; a failure is rethrown rather than
                            // posted again.
                            kotlin.ResultKt.throwOnFailure(result);
                            break done;
                        }
                        try {
                            // Resumed after the success switch; its failure turns into an error
                            // post.
                            kotlin.ResultKt.throwOnFailure(result);
                            break done;
                        } catch (Exception exception) {
                            error = exception;
                            break failed;
                        }
                    }
                    try {
                        // Resumed with the response; on success control drops through to parsing
                        // with result set.
                        kotlin.ResultKt.throwOnFailure(result);
                    } catch (Exception exception) {
                        error = exception;
                        break failed;
                    }
                } else {
                    // First entry: a failed start is thrown as is, outside any try.
                    kotlin.ResultKt.throwOnFailure(result);
                    try {
                        RequestHelper request = RequestHelper.INSTANCE;
                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[0], new byte[0]);
                        this.state = 1;
                        // A null parameter map is passed, unlike the checked-data fetch, which
                        // sends an id.
                        result = RequestHelper.get(request, url, null, this, 6);
                        // Suspended: hand back the marker and wait to resume at state 1; otherwise
                        // parse now.
                        if (result == coroutineSuspended) return coroutineSuspended;
                    } catch (Exception exception) {
                        error = exception;
                        break failed;
                    }
                }
                try {
                    // A response of another type fails this cast and goes to the error path like a
                    // parse error.
                    PulzApiData apiData = (PulzApiData) result;
                    RechargeData rechargeData = (RechargeData) new com.google.gson.Gson()
                            .fromJson((String) apiData.getData(), RechargeData.class);
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                    RechargeSaveCoroutine pipe = new RechargeSaveCoroutine(viewModel, rechargeData, null);
                    this.state = 2;
                    // State 2 is stored before switching, so the resume that follows finishes
                    // without reposting.
                    if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, pipe, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break done;
                } catch (Exception exception) {
                    error = exception;
                }
            }
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            // error is set on every path into this block, from a catch or a break to failed.
            RechargeErrorCoroutine pipe = new RechargeErrorCoroutine(viewModel, error, null);
            this.state = 3;
            // With state 3 stored, the resume after this post just completes.
            if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, pipe, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new RechargeFetchCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        return ((RechargeFetchCoroutine) create((kotlinx.coroutines.CoroutineScope) receiver, (Continuation) arg))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
