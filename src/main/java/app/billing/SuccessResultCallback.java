/*
 * Coroutine body that reports a finished copy to a ViewActionHandler by passing true and the path
 * of the written file. FileCopyTask builds it with a null continuation after the bytes are copied,
 * and runs it on the main dispatcher through withContext while its streams are still open.
 */
package app.billing;

import app.conversation.ViewActionHandler;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

public final class SuccessResultCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewActionHandler callback;
    public final String path;

    public SuccessResultCallback(ViewActionHandler viewActionHandler, String str, Continuation continuation) {
        super(2, continuation);
        this.callback = viewActionHandler;
        this.path = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Keeps the same handler and path, binding only the new continuation.
        return new SuccessResultCallback(this.callback, this.path, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a copy bound to the supplied continuation, runs its body immediately and returns
        // Unit, since the body has no suspension point.
        SuccessResultCallback successResultCallback = (SuccessResultCallback) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        successResultCallback.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown, so the handler is called with (true, path) only on success.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(Boolean.TRUE, this.path);
        return Unit.INSTANCE;
    }
}
