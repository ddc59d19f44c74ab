/*
 * Hands a captured PulzCheckedData to the PulzViewModel's callbackMessage when run, finishing in a
 * single step without suspending.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCheckedData;

import kotlin.coroutines.Continuation;

// Posts the PulzCheckedData to callbackMessage.
public final class CheckedDataCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Arity 2 in super matches Function2: a scope receiver plus a continuation.
     */
    public CheckedDataCoroutine(PulzViewModel viewModel, PulzCheckedData checkedData, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
        this.checkedData = checkedData;
    }

    public final PulzViewModel viewModel;
    public final PulzCheckedData checkedData;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure result, so callbackMessage only receives data on a normal start.
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.callbackMessage.setValue(checkedData);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // Returns a new instance holding the same view model and data, tied to completion.
        return new CheckedDataCoroutine(viewModel, checkedData, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        return ((CheckedDataCoroutine) create((kotlinx.coroutines.CoroutineScope) receiver, (Continuation) arg))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
