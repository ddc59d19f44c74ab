/*
 * Coroutine body that attaches a conversation to a translation reply and posts the reply to the
 * ConversationViewModel's translationReply LiveData, completing without suspension.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.ConversationWithData;
import com.apps.expert.xzzm.model.TranslationReplyData;

import kotlin.coroutines.Continuation;

public final class TranslationSaveCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Captured conversation, attached to the reply when the body runs.
     */
    public final ConversationWithData $conversation;
    public final TranslationReplyData $data;
    public final ConversationViewModel this$0;

    public TranslationSaveCoroutine(TranslationReplyData translationReplyData, ConversationWithData conversationWithData, ConversationViewModel conversationViewModel, Continuation continuation) {
        super(2, continuation);
        this.$data = translationReplyData;
        this.$conversation = conversationWithData;
        this.this$0 = conversationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Fresh instance with the same reply, conversation and view model, keeping the
        // constructor's argument order.
        return new TranslationSaveCoroutine(this.$data, this.$conversation, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TranslationSaveCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in is rethrown before the reply is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        ConversationWithData conversation = this.$conversation;
        TranslationReplyData data = this.$data;
        // The conversation is set on the captured reply before posting, so the object handed to
        // observers already carries it.
        data.setConversation(conversation);
        this.this$0.translationReply.postValue(data);
        return kotlin.Unit.INSTANCE;
    }
}
