package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.ConversationWithData;
import com.apps.expert.xzzm.model.TranslationReplyData;

import kotlin.coroutines.Continuation;

public final class TranslationSaveCoroutine extends Y5.i implements f6.p_2 {
    public final ConversationWithData $conversation;
    public final TranslationReplyData $data;
    public final ConversationViewModel this$0;

    public TranslationSaveCoroutine(TranslationReplyData translationReplyData, ConversationWithData conversationWithData, ConversationViewModel conversationViewModel, Continuation continuation) {
        this.$data = translationReplyData;
        this.$conversation = conversationWithData;
        this.this$0 = conversationViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranslationSaveCoroutine(this.$data, this.$conversation, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TranslationSaveCoroutine) create((q6.z_2) obj, (Continuation) obj2)).invokeSuspend(S5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S5.a_2.f(obj);
        ConversationWithData conversation = this.$conversation;
        TranslationReplyData data = this.$data;
        data.setConversation(conversation);
        this.this$0.translationReply.f(data);
        return S5.z_2.a;
    }
}
