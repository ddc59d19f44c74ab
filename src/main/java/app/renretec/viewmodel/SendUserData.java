/*
 * Coroutine state machine that sends three session values as a request and routes the outcome to
 * the main dispatcher. A fresh run builds the parameter map from the view model's endpoint and
 * retryCount plus the captured content, then calls RequestHelper.get$default. On success the
 * response goes to RoleCoroutine; on any caught failure the exception goes to PostFailureText.
 * Both run through withContext on Dispatchers.Main, and label records which step the next resume
 * continues from.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;

import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.config.AppState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import app.bootstrap.RequestHelper;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SendUserData extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $content;
    /**
     * Starts at 0 and is set to 1, 2 or 3 just before each suspending call, so the next
     * invokeSuspend resumes at the matching step.
     */
    public int label;
    public final SessionViewModel viewModel;

    public SendUserData(SessionViewModel sessionViewModel, String content, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sessionViewModel;
        this.$content = content;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendUserData(this.viewModel, this.$content, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SendUserData) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Sends the session fields, then hands the response (or the failure) to the main dispatcher.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        SessionViewModel sessionViewModel = this.viewModel;
        done: {
            Exception error;
            failed: {
                // A resumed run jumps by label: 1 continues after the request, 2 after the success
                // handler and 3 after the failure handler; any other value is rejected with
                // IllegalStateException.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            if (currentLabel != 3) {
                                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                            }
                            // Resumed after PostFailureText. A failure here is not caught, so it
                            // is thrown to the launching coroutine.
                            ResultKt.throwOnFailure(obj);
                            break done;
                        }
                        // Resumed after RoleCoroutine. Normal completion ends the job, while an
                        // exception it threw is sent to the failure path.
                        try {
                            ResultKt.throwOnFailure(obj);
                            break done;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        // Resumed after the request. obj now holds the response, and control falls
                        // through to the success handling below.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    try {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{},
                                new byte[]{}), sessionViewModel.endpoint);
                        // retryCount is converted with String.valueOf because the map holds only
                        // strings.
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{},
                                new byte[]{}), String.valueOf(sessionViewModel.retryCount));
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{},
                                new byte[]{}), this.$content);
                        RequestHelper requestHelper = RequestHelper.INSTANCE;
                        AppState.instance.getClass();
                        // The request URL is AppState.baseUrl with a computed suffix appended.
                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        // label is set before the call, so a request that suspends makes this
                        // method return COROUTINE_SUSPENDED. When the response arrives,
                        // invokeSuspend runs again with label 1 and obj holding the response.
                        this.label = 1;
                        obj = RequestHelper.get$default(requestHelper, url, hashMap, this, 4);
                        if (obj == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // obj is either the request's direct result or the value delivered on the
                    // label 1 resume. A value that is not a PulzApiData fails the cast, and that
                    // exception is caught below.
                    PulzApiData response = (PulzApiData) obj;
                    CoroutineDispatcher backgroundDispatcher = Dispatchers.getDefault();
                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    RoleCoroutine roleCoroutine = new RoleCoroutine(response, sessionViewModel, null);
                    this.label = 2;
                    // withContext switches to the main dispatcher for RoleCoroutine and suspends
                    // this job until RoleCoroutine finishes.
                    if (BuildersKt.withContext(mainDispatcher, roleCoroutine, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Reached from every caught exception: building the map, the request, the cast, or
            // RoleCoroutine itself.
            CoroutineDispatcher backgroundDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            PostFailureText postFailureText = new PostFailureText(sessionViewModel, error, null);
            this.label = 3;
            // If PostFailureText completes without suspending, the job ends here; otherwise the
            // label 3 resume ends it.
            if (BuildersKt.withContext(mainDispatcher, postFailureText, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
