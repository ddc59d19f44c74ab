package app.renretec.viewmodel;

import app.coroutines.CoroutineScope;
import app.functions.BinaryFunction;
import app.lambdas.SuspendBlock;
import app.runtime.ResultUtils;
import app.runtime.UnitValue;

import kotlin.coroutines.Continuation;

public final class ErrorMessagePoster extends SuspendBlock implements BinaryFunction {
    public final HomeViewModel viewModel;
    public final Exception error;

    public ErrorMessagePoster(HomeViewModel viewModel, Exception error, Continuation _continuation_) {
        super(2,_continuation_);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object _value_, Continuation _continuation_) {
        return new ErrorMessagePoster(viewModel, error, _continuation_);
    }

    @Override
    public final Object invoke(Object _value_, Object _value__) {
        return ((ErrorMessagePoster) create((CoroutineScope) _value_,(Continuation) _value__)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _value_) {
        ResultUtils.throwOnFailure(_value_);

        viewModel.errorMessage.f(error.getMessage());
        return UnitValue.INSTANCE;
    }
}
