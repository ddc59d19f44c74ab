/*
 * Assigns a PulzCheckedData to PurchaseViewModel.checkedData; CheckedFetchCoroutine runs it on the
 * main dispatcher once parsing succeeds.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCheckedData;

import kotlin.coroutines.Continuation;

// Posts the parsed PulzCheckedData to checkedData.
public final class RechargeSuccessCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public RechargeSuccessCoroutine(PurchaseViewModel viewModel, PulzCheckedData checkedData, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
        this.checkedData = checkedData;
    }

    public final PurchaseViewModel viewModel;
    public final PulzCheckedData checkedData;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume; a failure of this body reaches CheckedFetchCoroutine, which
        // then posts the error.
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.checkedData.setValue(checkedData);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // Same view model and data on a new instance tied to completion.
        return new RechargeSuccessCoroutine(viewModel, checkedData, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        // Runs the copy right away with Unit as its first result.
        return ((RechargeSuccessCoroutine) create((kotlinx.coroutines.CoroutineScope) receiver, (Continuation) arg))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
