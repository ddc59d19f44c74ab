/*
 * Stores a captured CheckOutData in the view model's statusData when run; invoke calls create for
 * a fresh copy and runs its invokeSuspend, which never suspends, so one call completes it.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.CheckOutData;

import kotlin.coroutines.Continuation;

// Posts the CheckOutData to statusData.
public final class CheckOutDataCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public CheckOutDataCoroutine(PurchaseViewModel viewModel, CheckOutData checkOutData, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
        this.checkOutData = checkOutData;
    }

    public final PurchaseViewModel viewModel;
    public final CheckOutData checkOutData;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume is rethrown here, before statusData is touched.
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.statusData.setValue(checkOutData);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // Copies the captured view model and data onto a new instance bound to completion; the
        // receiver goes unused.
        return new CheckOutDataCoroutine(viewModel, checkOutData, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        // Starts the copy at once, passing Unit as the initial result.
        return ((CheckOutDataCoroutine) create((kotlinx.coroutines.CoroutineScope) receiver, (Continuation) arg))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
