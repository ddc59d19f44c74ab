/*
 * Coroutine block that reports a failure to a RefreshViewModel by posting the exception's message
 * to its errorMessage LiveData. invoke builds a fresh copy through create, bound to the given
 * continuation, and runs it once with Unit; nothing in the body suspends.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RoleErrorPost extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RefreshViewModel owner;

    public final Exception error;

    public RoleErrorPost(RefreshViewModel refreshViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.owner = refreshViewModel;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RoleErrorPost(this.owner, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoleErrorPost) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = this.error.getMessage();
        // A missing message is replaced by the empty string, so errorMessage receives a non-null
        // String from this block.
        if (str == null) {
            str = "";
        }
        this.owner.errorMessage.postValue(str);
        return Unit.INSTANCE;
    }
}
