/*
 * Sets a captured RechargeData as the value of PaymentViewModel.loginResult when run, finishing in
 * one call to invokeSuspend.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.RechargeData;

import kotlin.coroutines.Continuation;

// Posts the RechargeData to loginResult.
public final class RechargeDataCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * cont becomes the completion of this instance; with null it can still serve as the source
     * that create copies.
     */
    public RechargeDataCoroutine(PaymentViewModel viewModel, RechargeData rechargeData, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
        this.rechargeData = rechargeData;
    }

    public final PaymentViewModel viewModel;
    public final RechargeData rechargeData;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume, leaving loginResult untouched.
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.loginResult.setValue(rechargeData);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // New instance over the same view model and data, bound to completion.
        return new RechargeDataCoroutine(viewModel, rechargeData, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        return ((RechargeDataCoroutine) create((kotlinx.coroutines.CoroutineScope) receiver, (Continuation) arg))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
