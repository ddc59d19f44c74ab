/*
 * Coroutine body that posts an exception's message to a ConversationViewModel's errorLiveData.
 * VerifyPurchase2 runs it on the main dispatcher when verification or its follow-up step throws.
 */
package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

public final class PostUpdateErrorMessage extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ConversationViewModel viewModel;
    public final Exception error;

    public PostUpdateErrorMessage(ConversationViewModel viewModel, Exception error, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PostUpdateErrorMessage(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostUpdateErrorMessage) create(p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        // A null message from Throwable.getMessage is posted unchanged, with no empty-string
        // fallback here.
        this.viewModel.errorLiveData.postValue(error.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
