/*
 * Sends a two-field form built from $roleName and $roleValue through RequestHelper.postForm to a
 * path under AppState.baseUrl, on behalf of a MessagesViewModel. Gson parses the response's string
 * payload into PulzCallbackMessageData, which is handed along with $roleName to
 * SaveCallbackMessageTask on the main dispatcher. Any failure in sending, parsing or saving goes
 * to CallbackErrorNotifyJob, also on the main dispatcher. label records which of these suspending
 * steps the coroutine resumes from.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.PulzCallbackMessageData;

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
import app.bootstrap.RequestHelper;

import java.util.HashMap;

// Posts a callback message form and hands the result or the error to the view model on the main thread.
public final class PostCallbackMessageJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    /**
     * Used both as a form value and as an argument to SaveCallbackMessageTask; $roleValue is used
     * only as a form value.
     */
    public final String $roleName;
    public final String $roleValue;
    public final MessagesViewModel $viewModel;

    public PostCallbackMessageJob(String str, String str2, MessagesViewModel messagesViewModel, Continuation continuation) {
        super(2, continuation);
        this.$roleName = str;
        this.$roleValue = str2;
        this.$viewModel = messagesViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new PostCallbackMessageJob(this.$roleName, this.$roleValue, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PostCallbackMessageJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        MessagesViewModel viewModel = this.$viewModel;
        // Read once into a local because both the form and the save step use it.
        String roleName = this.$roleName;
        // state: 0 = start, 1 = request sent, 2 = result posted, 3 = error posted
        finished:
        {
            Exception error;
            failed:
            {
                // On resume obj holds the outcome of the step named by label; throwOnFailure turns
                // a failure into an exception for the local catch.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                // No resume point exists beyond label 3, so any other value ends
                                // the coroutine with an IllegalStateException.
                                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                            }
                            ResultKt.throwOnFailure(obj);
                            // State 3 means CallbackErrorNotifyJob already ran; the coroutine
                            // ends, and a failure from it propagates rather than being reported
                            // again.
                            break finished;
                        }
                        try {
                            ResultKt.throwOnFailure(obj);
                            // State 2 follows the save step; its failure is still passed on to the
                            // error notice.
                            break finished;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        // A successful state 1 resume leaves the response in obj and falls through
                        // to parsing.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    try {
                        // Each run builds its own map, so form fields never carry over between
                        // requests.
                        HashMap<String, String> params = new HashMap<>();
                        params.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}),
                                roleName);
                        params.put(com.facebook.appevents.n_2.e(new byte[]{},
                                new byte[]{}), this.$roleValue);
                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        // label is set first so a suspended post resumes in the state 1 branch.
                        this.label = 1;
                        // Unlike the GET jobs, postForm is called with all its arguments, so no
                        // default-argument mask is passed.
                        obj = RequestHelper.postForm(RequestHelper.INSTANCE, url, params, this);
                        if (obj == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    PulzApiData data = (PulzApiData) obj;
                    PulzCallbackMessageData messageData = (PulzCallbackMessageData) new com.google.gson.Gson()
                            .fromJson((String) data.getData(), PulzCallbackMessageData.class);
                    SaveCallbackMessageTask save = new SaveCallbackMessageTask(viewModel, messageData, roleName, null);
                    this.label = 2;
                    // SaveCallbackMessageTask runs on the main dispatcher with the parsed data and
                    // the role name, and this job waits for it.
                    if (BuildersKt.withContext(Dispatchers.getMain(), save, this) == suspended) {
                        return suspended;
                    }
                    break finished;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Every failure path converges here with error set; label 3 marks the notice as the
            // final step.
            CallbackErrorNotifyJob notify = new CallbackErrorNotifyJob(viewModel, error, null);
            this.label = 3;
            if (BuildersKt.withContext(Dispatchers.getMain(), notify, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
