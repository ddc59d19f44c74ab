/*
 * Posts an exception's message to the errorData LiveData of a PurchaseViewModel as a coroutine
 * body that runs to completion on its first call.
 */
package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

public final class RewardErrorPosterD extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PurchaseViewModel callback;

    public final Exception exception;

    public RewardErrorPosterD(PurchaseViewModel callback, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RewardErrorPosterD(callback, exception, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create binds a new instance to the given continuation, and invoke runs that copy with
        // Unit as the resume value.
        RewardErrorPosterD task = (RewardErrorPosterD) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // getMessage may return null, in which case observers of errorData receive null.
        callback.errorData.postValue(exception.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
