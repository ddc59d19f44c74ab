/*
 * Posts the message of a ServiceInitException into a PulzViewModel's pictureTokens LiveData as a
 * single-step coroutine body with no suspension point, so invokeSuspend always completes on its
 * first call.
 */
package app.renretec.viewmodel;

import app.bootstrap.ServiceInitException;

import kotlin.coroutines.Continuation;

public final class MessagePosterD extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final PulzViewModel callback;
    public final ServiceInitException exception;

    public MessagePosterD(PulzViewModel callback, ServiceInitException exception, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MessagePosterD(callback, exception, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy bound to the new continuation, runs it with Unit as the
        // resume value, and returns Unit rather than the body's result.
        MessagePosterD task = (MessagePosterD) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The text goes into pictureTokens, not an error field, so observers of that LiveData also
        // receive this error text.
        callback.pictureTokens.postValue(exception.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
