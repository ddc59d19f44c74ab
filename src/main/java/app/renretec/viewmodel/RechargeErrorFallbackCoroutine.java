/*
 * Sets the message of a captured exception on the PulzViewModel's errorLiveData; its body matches
 * RechargeErrorCoroutine's line for line.
 */
package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

// Posts the message of a failed request to errorMessage.
public final class RechargeErrorFallbackCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public RechargeErrorFallbackCoroutine(PulzViewModel viewModel, Exception error, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
        this.error = error;
    }

    public final PulzViewModel viewModel;
    public final Exception error;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume, so the message is only set on a normal start.
        kotlin.ResultKt.throwOnFailure(result);
        // A null message sets errorLiveData to null.
        viewModel.errorLiveData.setValue(error.getMessage());
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // Each start runs on a new instance bound to completion.
        return new RechargeErrorFallbackCoroutine(viewModel, error, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        // Casts the receiver to CoroutineScope before create, so a receiver of any other type
        // throws ClassCastException.
        return ((RechargeErrorFallbackCoroutine) create((kotlinx.coroutines.CoroutineScope) receiver, (Continuation) arg))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
