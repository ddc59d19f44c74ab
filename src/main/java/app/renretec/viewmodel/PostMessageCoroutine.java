/*
 * Coroutine state machine that sends a form POST carrying the title, content and target strings to
 * AppState.baseUrl plus a fixed path. It decodes the response's data string with Gson into
 * PulzCallbackMessageData and passes the result to PostChannelMessage on the main dispatcher. When
 * the request, the decoding or that handler fails with an exception, ReportErrorCoroutine runs on
 * the main dispatcher instead and posts the message to the ResultViewModel's errorMessage.
 * Progress across suspensions is kept in label.
 */
package app.renretec.viewmodel;

import app.bootstrap.RequestHelper;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.PulzCallbackMessageData;

import app.config.AppState;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public final class PostMessageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Captured at construction and copied by create, so every run posts the same three values.
     */
    public final String $content;
    public final String $target;
    public final String $title;
    public int label;
    public final ResultViewModel this$0;

    public PostMessageCoroutine(String str, String str2, String str3, ResultViewModel resultViewModel, Continuation continuation) {
        super(2, continuation);
        this.$title = str;
        this.$content = str2;
        this.$target = str3;
        this.this$0 = resultViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostMessageCoroutine(this.$title, this.$content, this.$target, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostMessageCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // label: 0 = send request, 1 = response received, 2 = result posted, 3 = error posted
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        ResultViewModel resultViewModel = this.this$0;
        done: {
            Exception error;
            failed: {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                // Any label other than 0 to 3 means the state machine was resumed
                                // in a state it never sets.
                                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                            }
                            // After the error handler, a failure is rethrown to the caller because
                            // no catch surrounds this check.
                            kotlin.ResultKt.throwOnFailure(obj);
                            break done;
                        }
                        try {
                            // After PostChannelMessage, a failure it raised is caught and sent to
                            // ReportErrorCoroutine.
                            kotlin.ResultKt.throwOnFailure(obj);
                            break done;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        // After postForm resumes, a request failure arrives wrapped in obj and is
                        // rethrown here into the catch.
                        kotlin.ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    // This check is outside the try, so a failure passed in on the first call
                    // propagates instead of being reported.
                    kotlin.ResultKt.throwOnFailure(obj);
                    try {
                        // Raw map that holds the three form fields under fixed keys.
                        HashMap hashMap = new HashMap<>();
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), this.$title);
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), this.$content);
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), this.$target);
                        RequestHelper requestHelper = RequestHelper.INSTANCE;
                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        // Stored before postForm so that a suspended call resumes in the label 1
                        // branch.
                        this.label = 1;
                        obj = RequestHelper.postForm(requestHelper, url, hashMap, this);
                        if (obj == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // Cast failures and Gson decode failures are Exceptions and fall through to
                    // the catch below.
                    PulzApiData pulzApiData = (PulzApiData) obj;
                    PulzCallbackMessageData pulzCallbackMessageData = (PulzCallbackMessageData) new com.google.gson.Gson()
                            .fromJson((String) pulzApiData.getData(), PulzCallbackMessageData.class);
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                    PostChannelMessage postChannelMessage = new PostChannelMessage(resultViewModel, pulzCallbackMessageData, null);
                    // Label 2 is set before withContext so that resumption goes straight to the
                    // done exit.
                    this.label = 2;
                    if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, postChannelMessage, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Error path, entered with error set by one of the catch blocks.
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            ReportErrorCoroutine reportErrorCoroutine = new ReportErrorCoroutine(resultViewModel, error, null);
            // Label 3 marks the report as in flight; when it resumes, the label 3 branch only
            // checks for failure and then finishes.
            this.label = 3;
            if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, reportErrorCoroutine, this) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
