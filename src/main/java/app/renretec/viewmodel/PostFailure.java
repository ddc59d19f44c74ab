package app.renretec.viewmodel;

import core.ResultChecks;
import core.UnitValue;
import functions.BinaryFunction;
import kotlin.coroutines.Continuation;
import lambdas.SuspendBlock;

public final class PostFailure extends SuspendBlock implements BinaryFunction {
    public final RankingViewModel viewModel;
    public final Exception error;

    public PostFailure(RankingViewModel rankingViewModel, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rankingViewModel;
        this.error = exception;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostFailure(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PostFailure) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwIfFailure(obj);
        this.viewModel.messageData.f(this.error.getMessage());
        return UnitValue.INSTANCE;
    }
}
