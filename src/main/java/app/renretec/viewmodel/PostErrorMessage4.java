package app.renretec.viewmodel;

import core.ResultChecks;
import core.UnitValue;
import functions.BinaryFunction;
import kotlin.coroutines.Continuation;
import lambdas.SuspendBlock;

public final class PostErrorMessage4 extends SuspendBlock implements BinaryFunction {
    public final ChatViewModel viewModel;
    public final Exception error;

    public PostErrorMessage4(ChatViewModel viewModel, Exception error, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostErrorMessage4(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PostErrorMessage4) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwIfFailure(obj);
        this.viewModel.messageData.f(this.error.getMessage());
        return UnitValue.INSTANCE;
    }
}
