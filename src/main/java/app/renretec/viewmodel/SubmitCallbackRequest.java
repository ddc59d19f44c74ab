/*
 * Sends one key/value pair as a form POST for a MessagesViewModel and parses the reply's data
 * string into PulzCallbackMessageData. On the main dispatcher it then posts that data through
 * PostCallbackMessage2. A failure in the request, the parse or that post goes through
 * PostSafeErrorMessage instead. The class is a suspend state machine whose label records which
 * suspending call to resume after.
 */
package app.renretec.viewmodel;

import app.bootstrap.RequestHelper;
import app.config.AppState;
import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.PulzCallbackMessageData;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public final class SubmitCallbackRequest extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set just before each suspending call so that the next invokeSuspend continues after it. It
     * is 0 in every new instance.
     */
    public int label;
    /**
     * Sent as the value of the first form field. Together with value, it is copied into every
     * instance create makes.
     */
    public final String key;
    public final String value;
    public final MessagesViewModel viewModel;

    public SubmitCallbackRequest(String key, String value, MessagesViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.value = value;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.value;
        MessagesViewModel viewModel = this.viewModel;
        return new SubmitCallbackRequest(this.key, str, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitCallbackRequest) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        MessagesViewModel viewModel = this.viewModel;
        // label 0 sends the request, 1 parses the reply, 2 and 3 resume after posting the result or the error
        l1: {
            Exception error;
            l2: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                // Any other label is a state the machine never sets.
                                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                            }
                            // Label 3: the error post has finished. Its failure is not caught and
                            // propagates out of the coroutine.
                            kotlin.ResultKt.throwOnFailure(obj);
                            break l1;
                        }
                        // Label 2: the result post has finished. A failure here falls through to
                        // the error post.
                        try {
                            kotlin.ResultKt.throwOnFailure(obj);
                            break l1;
                        } catch (Exception e) {
                            error = e;
                            break l2;
                        }
                    }
                    // Label 1: the POST has returned. A failure is posted as an error, and success
                    // falls through to parsing with obj as the response.
                    try {
                        kotlin.ResultKt.throwOnFailure(obj);
                    } catch (Exception e4) {
                        error = e4;
                        break l2;
                    }
                } else {
                    // On the first entry, this rethrow sits outside the try, so its failure
                    // escapes instead of being posted.
                    kotlin.ResultKt.throwOnFailure(obj);
                    try {
                        HashMap map = new HashMap();
                        // For example, key "a" and value "b" become two form fields, one holding
                        // "a" and the other "b", under keys from the same string helper as the URL
                        // path.
                        map.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), this.key);
                        map.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), this.value);
                        RequestHelper requestHelper = RequestHelper.INSTANCE;
                        AppState.INSTANCE.getClass();
                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        // Must precede postForm: if the call suspends, resuming at label 1 parses
                        // the reply instead of sending it again.
                        this.label = 1;
                        obj = RequestHelper.postForm(requestHelper, url, map, this);
                        if (obj == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception e5) {
                        error = e5;
                        break l2;
                    }
                }
                try {
                    // A data value that is not a String fails the cast, and malformed JSON makes
                    // Gson throw. Both go to the catch below.
                    PulzCallbackMessageData callbackData = (PulzCallbackMessageData) new com.google.gson.Gson().fromJson((String) ((PulzApiData) obj).getData(), PulzCallbackMessageData.class);
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
                    PostCallbackMessage2 postCallback = new PostCallbackMessage2(viewModel, callbackData, null);
                    this.label = 2;
                    // The main dispatcher runs the post while this coroutine suspends. Label 2
                    // makes the resume skip straight to the end.
                    if (kotlinx.coroutines.BuildersKt.withContext(dispatcher, postCallback, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break l1;
                } catch (Exception e6) {
                    error = e6;
                }
            }
            // Reached only after a caught exception, with error set by the request, parse or
            // result-post path.
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher2 = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher dispatcher2 = kotlinx.coroutines.Dispatchers.getMain();
            PostSafeErrorMessage postSafe = new PostSafeErrorMessage(viewModel, error, null);
            // Label 3 makes a resume finish without posting again, so each failure is reported
            // once.
            this.label = 3;
            if (kotlinx.coroutines.BuildersKt.withContext(dispatcher2, postSafe, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
