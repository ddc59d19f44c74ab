/*
 * Posts an exception's message into the messageData LiveData of a PulzViewModel from a coroutine
 * body that never suspends. The view model and exception are fixed at construction, and create
 * copies them onto each new continuation; invoke runs that copy once with Unit.
 */
package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

public final class MessageErrorPosterD extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PulzViewModel callback;
    public final Exception exception;

    public MessageErrorPosterD(PulzViewModel callback, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MessageErrorPosterD(callback, exception, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MessageErrorPosterD task = (MessageErrorPosterD) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the coroutine was resumed with a failed Result, so postValue
        // runs only on a normal resume.
        kotlin.ResultKt.throwOnFailure(obj);
        // postValue hands the value to the main thread, so this works whichever dispatcher runs
        // the block; a null message is posted as null.
        callback.messageData.postValue(exception.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
