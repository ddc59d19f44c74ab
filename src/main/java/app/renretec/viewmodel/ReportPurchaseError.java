/*
 * Posts the message of a captured exception to the scenarioResult LiveData of a PaymentViewModel.
 * VerifyPurchase uses it as its error hand-off. The whole body runs without suspending.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReportPurchaseError extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PaymentViewModel purchaseRepository;
    public final Exception error;

    public ReportPurchaseError(PaymentViewModel purchaseViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.purchaseRepository = purchaseViewModel;
        this.error = exc;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the view model and the exception into the new instance.
        return new ReportPurchaseError(this.purchaseRepository, this.error, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ReportPurchaseError errorProcessor = (ReportPurchaseError) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so Unit is returned without checking the result of
        // invokeSuspend.
        errorProcessor.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The message goes to scenarioResult, not to an error field, and a null message is posted
        // as null.
        this.purchaseRepository.scenarioResult.postValue(this.error.getMessage());
        return Unit.INSTANCE;
    }
}
