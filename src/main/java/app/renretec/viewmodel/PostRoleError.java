package app.renretec.viewmodel;

import core.ResultChecks;
import core.UnitValue;
import functions.BinaryFunction;
import kotlin.coroutines.Continuation;
import lambdas.SuspendBlock;

public final class PostRoleError extends SuspendBlock implements BinaryFunction {
    public final StatusViewModel viewModel;
    public final Exception error;

    public PostRoleError(StatusViewModel statusViewModel, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.viewModel = statusViewModel;
        this.error = exception;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostRoleError(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PostRoleError) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwIfFailure(obj);
        this.viewModel.messageData.f(this.error.getMessage());
        return UnitValue.INSTANCE;
    }
}
