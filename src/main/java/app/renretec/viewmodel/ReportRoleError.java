/*
 * Posts the message of a caught exception to a PulzViewModel's errorLiveData from a coroutine body
 * that completes without suspending.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReportRoleError extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception error;
    public final PulzViewModel viewModel;

    public ReportRoleError(PulzViewModel rechargeViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rechargeViewModel;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportRoleError(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance on the given continuation and runs it immediately. With no
        // suspension point, Unit is returned directly.
        ReportRoleError reportRoleError = (ReportRoleError) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        reportRoleError.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The posted value is the exception's message, which is null for exceptions built without
        // one. Rapid repeated posts collapse to the last value.
        this.viewModel.errorLiveData.postValue(this.error.getMessage());
        return Unit.INSTANCE;
    }
}
