/*
 * Coroutine body that posts an exception's message to a MessagesViewModel's errorLiveData. It
 * differs from the other error posters in never posting null.
 */
package app.renretec.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

public final class PostSafeErrorMessage extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MessagesViewModel viewModel;
    public final Exception error;

    public PostSafeErrorMessage(MessagesViewModel viewModel, Exception error, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PostSafeErrorMessage(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostSafeErrorMessage) create(p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        MutableLiveData live = this.viewModel.errorLiveData;
        String message = error.getMessage();
        // Throwable.getMessage returns null for an exception built without a message, and here
        // that case becomes an empty string, so observers always receive a String.
        live.postValue(message != null ? message : "");
        return kotlin.Unit.INSTANCE;
    }
}
