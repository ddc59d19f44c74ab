/*
 * Fetches checked data from the server in a coroutine and hands the outcome to a ChatViewModel on
 * the main thread. The class is a hand-built suspend state machine. invokeSuspend sends a GET
 * built from AppState.baseUrl and one query pair, then parses the reply's data string with Gson
 * into PulzCheckedData. It then switches to the main dispatcher to run PostCheckedData3. A failure
 * in the request, the parse or that post is caught and sent through PostRequestErrorMessage
 * instead.
 */
package app.renretec.viewmodel;

import app.bootstrap.RequestHelper;
import app.config.AppState;
import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.PulzCheckedData;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public final class FetchCheckedData extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine. It is set just before each suspending call so that the
     * next invokeSuspend continues after that call, and it starts at 0 in every fresh instance.
     */
    public int label;
    public final ChatViewModel viewModel;

    public FetchCheckedData(ChatViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchCheckedData(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchCheckedData) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        ChatViewModel viewModel = this.viewModel;
        // label 0 sends the request, 1 parses the reply, 2 and 3 resume after posting the result or the error
        l1: {
            Exception error;
            l2: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                            }
                            // Label 3: the error post has finished. A failure here is not caught
                            // and propagates to the launching scope.
                            kotlin.ResultKt.throwOnFailure(obj);
                            break l1;
                        }
                        // Label 2: the result post has finished. If it failed, that failure falls
                        // through to the error post.
                        try {
                            kotlin.ResultKt.throwOnFailure(obj);
                            break l1;
                        } catch (Exception e) {
                            error = e;
                            break l2;
                        }
                    }
                    // Label 1: the GET has returned. A failed result goes to the error post, and a
                    // successful one falls through to parsing with obj as the reply.
                    try {
                        kotlin.ResultKt.throwOnFailure(obj);
                    } catch (Exception e4) {
                        error = e4;
                        break l2;
                    }
                } else {
                    // Label 0: this rethrow sits outside any try, so a failure here is not turned
                    // into an error post.
                    kotlin.ResultKt.throwOnFailure(obj);
                    try {
                        HashMap map = new HashMap();
                        String paramKey = com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        String paramValue = com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        map.put(paramKey, paramValue);
                        RequestHelper requestHelper = RequestHelper.INSTANCE;
                        AppState.INSTANCE.getClass();
                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        // The label must be set before get is called, so that a resumed call knows
                        // to parse the reply.
                        this.label = 1;
                        obj = RequestHelper.get(requestHelper, url, map, this, 4);
                        if (obj == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception e5) {
                        error = e5;
                        break l2;
                    }
                }
                try {
                    // A non-String data value throws ClassCastException and malformed JSON makes
                    // Gson throw. Both are caught below and posted as an error.
                    PulzApiData data = (PulzApiData) obj;
                    PulzCheckedData checkedData = (PulzCheckedData) new com.google.gson.Gson().fromJson((String) data.getData(), PulzCheckedData.class);
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
                    PostCheckedData3 postCheckedData = new PostCheckedData3(viewModel, checkedData, null);
                    this.label = 2;
                    // withContext runs the post on the main dispatcher and suspends this coroutine
                    // until it finishes.
                    if (kotlinx.coroutines.BuildersKt.withContext(dispatcher, postCheckedData, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break l1;
                } catch (Exception e6) {
                    error = e6;
                }
            }
            // Reached only through break l2 or the catch above, with error holding the exception
            // from the request, the parse or the result post.
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher2 = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher dispatcher2 = kotlinx.coroutines.Dispatchers.getMain();
            PostRequestErrorMessage postError = new PostRequestErrorMessage(viewModel, error, null);
            // With label 3, a resume ends without another post, so the error is posted only once.
            this.label = 3;
            if (kotlinx.coroutines.BuildersKt.withContext(dispatcher2, postError, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
