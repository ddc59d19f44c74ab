/*
 * Runs a coroutine that sends one GET request carrying two ints, then tells a HomeViewModel2 the
 * outcome on the main dispatcher. invokeSuspend is a resumable state machine: state 0 sends the
 * request, state 1 resumes with the response, state 2 resumes after EmitIntegerJob has run and
 * state 3 resumes after PostFailureMessage has run. An Exception from the request, the response
 * cast or EmitIntegerJob is caught and handed to PostFailureMessage, which posts its message to
 * the view model's roles field.
 */
package app.renretec.viewmodel;

import app.config.AppState;
import app.bootstrap.RequestHelper;

import com.apps.expert.xzzm.common.network.PulzApiData;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public final class SubmitIntParams extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Step to resume at, written before each suspending call and read back at the top of
     * invokeSuspend to choose the branch.
     */
    public int state;
    public final int valueA;
    public final int valueB;
    public final HomeViewModel2 viewModel;

    public SubmitIntParams(int valueA, int valueB, HomeViewModel2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.valueA = valueA;
        this.valueB = valueB;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a new instance whose state starts at 0, while both ints and the view model
        // are carried over.
        return new SubmitIntParams(this.valueA, this.valueB, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs a fresh copy with Unit as the first value, which the state-0 throwOnFailure lets
        // through.
        return ((SubmitIntParams) create(p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        HomeViewModel2 homeVm = this.viewModel;
        // valueB is read into a local once because it is sent as a request parameter and also
        // handed to EmitIntegerJob on success.
        int intValue = this.valueB;
        done:
        {
            Exception exception;
            failed:
            {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                // A state outside 0 to 3 cannot be produced by the branches below
                                // and is rejected.
                                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                            }
                            // State 3: the failure report has run, and an exception it resumed
                            // with is not caught, so it leaves the coroutine.
                            kotlin.ResultKt.throwOnFailure(value);
                            break done;
                        }
                        // State 2: EmitIntegerJob has finished, and a failure from it is caught
                        // and reported through PostFailureMessage like a request failure.
                        try {
                            kotlin.ResultKt.throwOnFailure(value);
                            break done;
                        } catch (Exception e) {
                            exception = e;
                            break failed;
                        }
                    }
                    // State 1: throwOnFailure rethrows a failed request so it reaches the error
                    // path instead of the success step.
                    try {
                        kotlin.ResultKt.throwOnFailure(value);
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    }
                } else {
                    // On the first run this check is outside the try, so a failure passed in here
                    // propagates rather than being reported.
                    kotlin.ResultKt.throwOnFailure(value);
                    try {
                        HashMap params = new HashMap();
                        params.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), String.valueOf(this.valueA));
                        params.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), String.valueOf(intValue));

                        RequestHelper requestHelper = RequestHelper.INSTANCE;

                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});

                        // Stored before the call so that, if it suspends, the resumed invocation
                        // continues at the response branch.
                        this.state = 1;
                        value = RequestHelper.get(requestHelper, url, params, this, 4);

                        if (value == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    }
                }
                try {
                    // A response that is not PulzApiData throws ClassCastException, which sends
                    // control to the error path.
                    PulzApiData result = (PulzApiData) value;

                    kotlinx.coroutines.CoroutineDispatcher ccc = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();

                    EmitIntegerJob integerJob = new EmitIntegerJob(intValue, homeVm, null);
                    this.state = 2;
                    if (kotlinx.coroutines.BuildersKt.withContext(dispatcher, integerJob, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    exception = e;
                }
            }

            kotlinx.coroutines.CoroutineDispatcher ccc2 = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
            PostFailureMessage error = new PostFailureMessage(homeVm, exception, null);
            this.state = 3;
            if (kotlinx.coroutines.BuildersKt.withContext(dispatcher, error, this) == suspended) {
                return suspended;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
