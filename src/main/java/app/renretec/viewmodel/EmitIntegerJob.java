/*
 * Coroutine body that posts a captured integer to HomeViewModel2's rewards LiveData; it completes
 * in one step and never suspends.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EmitIntegerJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HomeViewModel2 $viewModel;
    public final int $value;

    /**
     * Arguments come in the order value, view model, continuation, and create keeps that order
     * when it copies the job.
     */
    public EmitIntegerJob(int i, HomeViewModel2 homeViewModel2, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = homeViewModel2;
        this.$value = i;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitIntegerJob(this.$value, this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((EmitIntegerJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // postValue delivers the boxed value to observers on the main thread; if several values
        // are posted before it runs, only the last one is dispatched.
        this.$viewModel.rewards.postValue(new Integer(this.$value));
        return Unit.INSTANCE;
    }
}
