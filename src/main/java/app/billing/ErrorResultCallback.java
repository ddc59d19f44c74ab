/*
 * Coroutine body that reports a failure to a ViewActionHandler by passing false and the
 * exception's message. FileCopyTask builds it with a null continuation when the copy throws, and
 * runs it on the main dispatcher through withContext.
 */
package app.billing;

import app.conversation.ViewActionHandler;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ErrorResultCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewActionHandler callback;
    public final Exception error;

    public ErrorResultCallback(ViewActionHandler viewActionHandler, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.callback = viewActionHandler;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorResultCallback(this.callback, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates an instance bound to the given continuation and runs its body at once; the body
        // has no suspension point, so Unit is returned directly.
        ErrorResultCallback errorResultCallback = (ErrorResultCallback) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        errorResultCallback.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure, before the handler is called.
        ResultKt.throwOnFailure(obj);
        Boolean boolValueOf = Boolean.FALSE;
        // A null message becomes an empty string, so the handler never receives null.
        String message = this.error.getMessage();
        if (message == null) {
            message = "";
        }
        this.callback.invoke(boolValueOf, message);
        return Unit.INSTANCE;
    }
}
