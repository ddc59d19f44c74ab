/*
 * Pushes a fresh ConversationAnswerData carrying an answer string into
 * ConversationViewModel2.selectedChat; it runs in one step and never suspends.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.ConversationAnswerData;

import kotlin.coroutines.Continuation;

// Posts a new selectedChat item carrying the answer text.
public final class ConversationAnswerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ConversationAnswerCoroutine(ConversationViewModel2 viewModel, String answer, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
        this.answer = answer;
    }

    /**
     * Overload with no completion; create later copies the fields onto an instance bound to a real
     * one.
     */
    public ConversationAnswerCoroutine(ConversationViewModel2 viewModel, String answer) {
        this(viewModel, answer, null);
    }

    public final ConversationViewModel2 viewModel;
    public final String answer;

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Only the third argument, 2, and the answer in the last slot set this item apart from the
        // one ConversationEmptyCoroutine posts.
        viewModel.selectedChat.setValue(new ConversationAnswerData(0, "", 2, "", answer));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // Copies viewModel and answer onto an instance tied to completion.
        return new ConversationAnswerCoroutine(viewModel, answer, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        return ((ConversationAnswerCoroutine) create((kotlinx.coroutines.CoroutineScope) receiver, (Continuation) arg))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
