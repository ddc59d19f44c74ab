/*
 * Posts the message of a caught exception to a PaymentViewModel's errorLiveData, as a one-step
 * coroutine body that never suspends.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReportCheckedError extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception error;
    public final PaymentViewModel viewModel;

    public ReportCheckedError(PaymentViewModel userViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.viewModel = userViewModel;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportCheckedError(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance on the given continuation and runs its body immediately. The body
        // cannot suspend, so Unit is returned.
        ReportCheckedError reportCheckedError = (ReportCheckedError) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        reportCheckedError.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // getMessage() returns null for exceptions created without a message, so observers can
        // receive null. postValue also keeps only the latest value if several arrive before the
        // main thread handles them.
        this.viewModel.errorLiveData.postValue(this.error.getMessage());
        return Unit.INSTANCE;
    }
}
