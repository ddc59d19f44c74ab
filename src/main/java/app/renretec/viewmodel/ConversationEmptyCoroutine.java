package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.ConversationAnswerData;

import kotlin.coroutines.Continuation;

// Posts a new selectedChat item without answer text.
public final class ConversationEmptyCoroutine extends Y5.i implements f6.p_2 {
    public ConversationEmptyCoroutine(ConversationViewModel2 viewModel, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
    }

    public final ConversationViewModel2 viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        S5.a_2.f(result);
        viewModel.selectedChat.setValue(new ConversationAnswerData(0, null, 3, null, null, 27, null));
        return S5.z_2.a;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new ConversationEmptyCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        return ((ConversationEmptyCoroutine) create((q6.z_2) receiver, (Continuation) arg))
                .invokeSuspend(S5.z_2.a);
    }
}
