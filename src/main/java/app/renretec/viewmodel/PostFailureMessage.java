/*
 * Coroutine body that posts an exception's message to a HomeViewModel2's roles field.
 * SubmitIntParams runs it on the main dispatcher when its request or success step fails.
 */
package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

public final class PostFailureMessage extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeViewModel2 viewModel;
    public final Exception error;

    public PostFailureMessage(HomeViewModel2 viewModel, Exception error, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PostFailureMessage(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostFailureMessage) create(p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        // Throwable.getMessage can return null, and that null is posted as it is, with no
        // substitute.
        this.viewModel.roles.postValue(error.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
