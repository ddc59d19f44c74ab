/*
 * Coroutine body that posts an exception's message to a ChatViewModel's errorLiveData and returns
 * Unit, doing nothing else on the dispatcher it is started with.
 */
package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

public final class PostRequestErrorMessage extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChatViewModel repository;
    public final Exception error;

    public PostRequestErrorMessage(ChatViewModel repository, Exception error, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.error = error;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PostRequestErrorMessage(this.repository, this.error, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostRequestErrorMessage) create(p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        // Throwable.getMessage may return null, and that value reaches errorLiveData unchanged, so
        // observers see null rather than text.
        this.repository.errorLiveData.postValue(error.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
