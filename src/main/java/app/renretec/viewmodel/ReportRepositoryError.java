/*
 * Posts the message of a captured exception to the errorLiveData of a PulzViewModel.
 * SendCallbackMessage uses it as its error hand-off. The whole body runs without suspending.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReportRepositoryError extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PulzViewModel repository;
    public final Exception error;

    public ReportRepositoryError(PulzViewModel pulzViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.repository = pulzViewModel;
        this.error = exc;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the view model and the exception into the new instance.
        return new ReportRepositoryError(this.repository, this.error, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ReportRepositoryError errorProcessor = (ReportRepositoryError) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so Unit is returned without checking the result of
        // invokeSuspend.
        errorProcessor.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The message is posted as it is, so an exception with no message posts null.
        this.repository.errorLiveData.postValue(this.error.getMessage());
        return Unit.INSTANCE;
    }
}
