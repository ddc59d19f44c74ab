/*
 * Posts an exception's message to a ChatViewModel's errorMessage LiveData. LoadCheckedData runs it
 * on the main dispatcher when its request, parsing or result post throws.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReportErrorMessage2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Exception $it;
    public final ChatViewModel $this_apply;

    public ReportErrorMessage2(ChatViewModel chatViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.$this_apply = chatViewModel;
        this.$it = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // A fresh copy keeps the view model and exception and takes the new continuation.
        return new ReportErrorMessage2(this.$this_apply, this.$it, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ReportErrorMessage2) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Passes when started through invoke, which supplies Unit.
        ResultKt.throwOnFailure(obj);
        // getMessage can return null, and in that case null is what observers receive.
        this.$this_apply.errorMessage.postValue(this.$it.getMessage());
        return Unit.INSTANCE;
    }
}
