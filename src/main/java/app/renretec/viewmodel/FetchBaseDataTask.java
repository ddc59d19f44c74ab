/*
 * Fetches base data for an ErrorViewModel. It sends a GET to AppState.baseUrl plus a path, parses
 * the response's data string with Gson into BasePulzData, then switches to the main dispatcher to
 * hand it to BasePulzDataSaver. Any Exception from the request, the cast, the parse or the saver
 * goes to MainErrorTask, which posts its message to the view model's error LiveData. The step
 * field lets each re-entry of invokeSuspend continue after the suspension point that last returned
 * COROUTINE_SUSPENDED.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.BasePulzData;
import com.google.gson.Gson;

import app.bootstrap.RequestHelper;
import app.config.AppState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class FetchBaseDataTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the request, 1 awaiting it, 2 awaiting the saver, 3 awaiting the error post; each
     * value is stored before its suspending call so the resume takes the right branch.
     */
    public int step;
    public final ErrorViewModel viewModel;

    public FetchBaseDataTask(ErrorViewModel errorViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = errorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchBaseDataTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((FetchBaseDataTask) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.step;
        // Resumes after the request (1), after posting the data (2) or after posting the error (3)
        done:
        {
            Exception exception;
            failed:
            {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                // Any other value means a resume in a state this code never sets.
                                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                            }
                            // Step 3: the error was already posted, so a failure here is thrown
                            // out rather than looped back into the error path.
                            ResultKt.throwOnFailure(obj);
                            break done;
                        }
                        try {
                            // Step 2: a saver failure is turned into an error post instead of
                            // escaping.
                            ResultKt.throwOnFailure(obj);
                            break done;
                        } catch (Exception e) {
                            exception = e;
                            break failed;
                        }
                    }
                    try {
                        // Step 1: obj now carries the request result; a failure goes to the error
                        // path, and success falls through to the parsing block.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e2) {
                        exception = e2;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    try {
                        RequestHelper requestHelper = RequestHelper.INSTANCE;
                        StringBuilder sb = new StringBuilder();
                        sb.append(AppState.baseUrl);
                        sb.append(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                        this.step = 1;
                        // If the request suspends, get returns COROUTINE_SUSPENDED and the
                        // response later arrives as obj on re-entry with step 1.
                        obj = RequestHelper.get(requestHelper, sb.toString(), null, this, 6);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e3) {
                        exception = e3;
                        break failed;
                    }
                }
                try {
                    PulzApiData pulzApiData2 = (PulzApiData) obj;
                    Gson gson = new Gson();
                    // A data value that is not a String fails this cast and is reported through
                    // the error path.
                    String str2 = (String) pulzApiData2.getData();
                    BasePulzData baseData = (BasePulzData) gson.fromJson(str2, BasePulzData.class);
                    BasePulzDataSaver saver = new BasePulzDataSaver(baseData, this.viewModel, null);
                    this.step = 2;
                    // Suspends until the saver has run on the main thread; if it finishes without
                    // suspending, control leaves through done directly.
                    if (BuildersKt.withContext(Dispatchers.getMain(), saver, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break done;
                } catch (Exception e4) {
                    exception = e4;
                }
            }
            MainErrorTask errorTask = new MainErrorTask(this.viewModel, exception, null);
            this.step = 3;
            if (BuildersKt.withContext(Dispatchers.getMain(), errorTask, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
