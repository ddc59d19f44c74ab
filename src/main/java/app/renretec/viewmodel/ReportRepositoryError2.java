/*
 * Reports an exception's message through a HomeViewModel2's errorMessage LiveData when run as a
 * coroutine block. It completes in a single call and never suspends.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReportRepositoryError2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Exception $it;
    public final HomeViewModel2 this$0;

    public ReportRepositoryError2(HomeViewModel2 homeViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeViewModel;
        this.$it = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Copies the captured view model and exception into a new instance for the given
        // continuation.
        return new ReportRepositoryError2(this.this$0, this.$it, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ReportRepositoryError2) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only a failure passed as the start value; invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        // An exception without a message posts null.
        this.this$0.errorMessage.postValue(this.$it.getMessage());
        return Unit.INSTANCE;
    }
}
