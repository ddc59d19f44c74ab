/*
 * Coroutine state machine that posts a translation request for two ids and routes the outcome to
 * the main dispatcher. A fresh run puts the source and target ids in a form map and calls
 * RequestHelper.postForm. The reply's data is parsed with Gson into TranslationReplyData and
 * passed, with the captured conversation, to TranslationSaveCoroutine. Any caught exception goes
 * instead to MessagePoster2, and both handlers run through withContext on Dispatchers.Main. state
 * records which suspension point the next resume continues from.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.ConversationWithData;
import com.apps.expert.xzzm.model.TranslationReplyData;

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

public final class TranslateConversation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Not sent in the request; it is passed unchanged to TranslationSaveCoroutine along with the
     * parsed reply.
     */
    public final ConversationWithData $conversation;
    public final int $sourceId;
    public final int $targetId;
    /**
     * Starts at 0 and is set to 1, 2 or 3 just before each suspending call, so a later
     * invokeSuspend knows where to continue.
     */
    public int state;
    public final ConversationViewModel2 this$0;

    public TranslateConversation(int sourceId, int targetId, ConversationWithData conversationWithData, ConversationViewModel2 conversationViewModel, Continuation continuation) {
        super(2, continuation);
        this.$sourceId = sourceId;
        this.$targetId = targetId;
        this.$conversation = conversationWithData;
        this.this$0 = conversationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranslateConversation(this.$sourceId, this.$targetId, this.$conversation, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TranslateConversation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Posts the translation request, then hands the parsed reply (or the failure) to the main dispatcher.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = this.state;
        ConversationViewModel2 conversationViewModel = this.this$0;
        done: {
            Exception error;
            failed: {
                // A resumed run branches on state: 1 after the request, 2 after the success
                // handler, 3 after the failure handler; any other value raises
                // IllegalStateException.
                if (currentState != 0) {
                    if (currentState != 1) {
                        if (currentState != 2) {
                            if (currentState != 3) {
                                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                            }
                            // Resumed after MessagePoster2. The job ends here, and a failure at
                            // this point is not caught, so it propagates to the launching
                            // coroutine.
                            ResultKt.throwOnFailure(obj);
                            break done;
                        }
                        // Resumed after TranslationSaveCoroutine. Completion ends the job, and an
                        // exception it threw is reported through the failure path.
                        try {
                            ResultKt.throwOnFailure(obj);
                            break done;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        // Resumed after the request. obj now holds the reply, which falls through
                        // to the parsing step.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    try {
                        // The map is Object-valued because both ids are sent as boxed Integer
                        // values rather than strings.
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), new Integer(this.$sourceId));
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), new Integer(this.$targetId));
                        RequestHelper requestHelper = RequestHelper.INSTANCE;
                        AppState.instance.getClass();
                        // The request URL is AppState.baseUrl followed by a computed suffix.
                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        // state is set before the call. If postForm suspends, this method returns
                        // COROUTINE_SUSPENDED, and the state 1 resume later delivers the reply as
                        // obj.
                        this.state = 1;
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
                    PulzApiData response = (PulzApiData) obj;
                    // getData must be a JSON string. A wrong type fails the cast, and malformed
                    // JSON makes Gson throw a runtime exception; both are caught and reported like
                    // a failed request.
                    TranslationReplyData translationReplyData = (TranslationReplyData) new com.google.gson.Gson()
                            .fromJson((String) response.getData(), TranslationReplyData.class);
                    CoroutineDispatcher backgroundDispatcher = Dispatchers.getDefault();
                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    TranslationSaveCoroutine postTranslationReply = new TranslationSaveCoroutine(translationReplyData, this.$conversation, conversationViewModel, null);
                    this.state = 2;
                    // Runs TranslationSaveCoroutine on the main dispatcher and waits for it. For
                    // example, if it suspends, state is 2 and the next resume ends the job.
                    if (BuildersKt.withContext(mainDispatcher, postTranslationReply, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Reached from every caught exception: the request, the cast, parsing, or
            // TranslationSaveCoroutine.
            CoroutineDispatcher backgroundDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            MessagePoster2 postTranslationFailure = new MessagePoster2(conversationViewModel, error, null);
            this.state = 3;
            // Waits for MessagePoster2. If it suspends, the state 3 resume finishes the job.
            if (BuildersKt.withContext(mainDispatcher, postTranslationFailure, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
