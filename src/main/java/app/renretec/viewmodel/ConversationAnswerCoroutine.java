package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.ConversationAnswerData;

import kotlin.coroutines.Continuation;

// Posts a new selectedChat item carrying the answer text.
public final class ConversationAnswerCoroutine extends Y5.i implements f6.p_2 {
    public ConversationAnswerCoroutine(ConversationViewModel2 viewModel, String answer, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
        this.answer = answer;
    }

    public final ConversationViewModel2 viewModel;
    public final String answer;

    @Override
    public final Object invokeSuspend(Object result) {
        S5.a_2.f(result);
        viewModel.selectedChat.setValue(new ConversationAnswerData(0, null, 2, null, answer, 11, null));
        return S5.z_2.a;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new ConversationAnswerCoroutine(viewModel, answer, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        return ((ConversationAnswerCoroutine) create((q6.z_2) receiver, (Continuation) arg))
                .invokeSuspend(S5.z_2.a);
    }
}
