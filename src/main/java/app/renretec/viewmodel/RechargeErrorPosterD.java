/*
 * Posts an exception's message into the errorMessage LiveData of a ConversationViewModel2 from a
 * coroutine body with no suspension point. The view model and exception are fixed at construction
 * and copied by create onto each new continuation.
 */
package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

public final class RechargeErrorPosterD extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ConversationViewModel2 callback;
    public final Exception exception;

    public RechargeErrorPosterD(ConversationViewModel2 callback, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RechargeErrorPosterD(callback, exception, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the freshly created copy rather than this instance, and returns Unit
        // regardless of the body's result.
        RechargeErrorPosterD task = (RechargeErrorPosterD) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value, so nothing is posted in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        callback.errorMessage.postValue(exception.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
