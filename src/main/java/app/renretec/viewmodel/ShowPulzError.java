/*
 * Sends a caught exception's message to a PurchaseViewModel's errorLiveData, as a single-step
 * coroutine body. FetchBasePulzData runs it on the main dispatcher when its request fails.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowPulzError extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception error;
    public final PurchaseViewModel viewModel;

    public ShowPulzError(PurchaseViewModel checkOutViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.viewModel = checkOutViewModel;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowPulzError(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the supplied continuation and runs it straight away. The
        // body never suspends, so Unit is returned.
        ShowPulzError showPulzError = (ShowPulzError) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        showPulzError.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Posts getMessage(), which may be null. Observers see only the newest value if several
        // posts come before the main thread runs.
        this.viewModel.errorLiveData.postValue(this.error.getMessage());
        return Unit.INSTANCE;
    }
}
