package app.renretec.viewmodel;

import concurrency.CoroutineScope;
import coroutinebase.SuspendLambdaBase;
import functions.TwoArgFunction;
import runtime.ResultChecks;
import runtime.UnitValue;

import kotlin.coroutines.Continuation;

public final class ErrorNotifyJob extends SuspendLambdaBase implements TwoArgFunction {

    public final RechargeViewModel viewModel;

    public final Exception error;

    public ErrorNotifyJob(RechargeViewModel rechargeViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rechargeViewModel;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorNotifyJob(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorNotifyJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        this.viewModel.errorMessage.f(this.error.getMessage());
        return UnitValue.INSTANCE;
    }
}
