/*
 * Suspend lambda that posts an exception's message to ChatViewModel.messageData. UpdateUserMessage
 * runs it on the main dispatcher as its failure step, and its body never suspends, so one
 * invokeSuspend call completes it.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PostErrorMessage4 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;
    public final Exception error;

    public PostErrorMessage4(ChatViewModel viewModel, Exception error, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostErrorMessage4(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PostErrorMessage4) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The message is posted unchanged, so an exception created without one posts null to
        // observers.
        this.viewModel.messageData.postValue(this.error.getMessage());
        return Unit.INSTANCE;
    }
}
