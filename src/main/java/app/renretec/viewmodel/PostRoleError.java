/*
 * Suspend lambda that posts an exception's message to StatusViewModel.messageData. Each run goes
 * through create, which binds the captured view model and exception to the supplied continuation,
 * and invokeSuspend then finishes without suspending.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PostRoleError extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatusViewModel viewModel;
    public final Exception error;

    public PostRoleError(StatusViewModel statusViewModel, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.viewModel = statusViewModel;
        this.error = exception;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostRoleError(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PostRoleError) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The message is passed through as is, so an exception without one posts null.
        this.viewModel.messageData.postValue(this.error.getMessage());
        return Unit.INSTANCE;
    }
}
