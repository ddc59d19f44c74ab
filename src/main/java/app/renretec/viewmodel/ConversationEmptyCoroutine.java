/*
 * Single-step coroutine body that builds one ConversationAnswerData and sets it on a
 * ConversationViewModel2; it holds no state besides the view model.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.ConversationAnswerData;

import kotlin.coroutines.Continuation;

// Posts a new selectedChat item without answer text.
public final class ConversationEmptyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ConversationEmptyCoroutine(ConversationViewModel2 viewModel, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
    }

    public final ConversationViewModel2 viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume is rethrown before any item is built.
        kotlin.ResultKt.throwOnFailure(result);
        // A new item on every run; only the third argument, 3, and the last text argument differ
        // from ConversationAnswerCoroutine's item.
        viewModel.selectedChat.setValue(new ConversationAnswerData(0, "", 3, "", ""));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // Returns a new instance for completion, sharing the same view model.
        return new ConversationEmptyCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        return ((ConversationEmptyCoroutine) create((kotlinx.coroutines.CoroutineScope) receiver, (Continuation) arg))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
