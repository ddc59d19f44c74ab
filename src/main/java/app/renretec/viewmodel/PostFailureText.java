package app.renretec.viewmodel;

import androidx.lifecycle.C_2;

import core.ResultChecks;
import core.UnitValue;
import functions.BinaryFunction;
import kotlin.coroutines.Continuation;
import lambdas.SuspendBlock;

public final class PostFailureText extends SuspendBlock implements BinaryFunction {
    public final SessionViewModel viewModel;
    public final Exception error;

    public PostFailureText(SessionViewModel sessionViewModel, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sessionViewModel;
        this.error = exception;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostFailureText(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PostFailureText) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwIfFailure(obj);
        C_2 messageData = this.viewModel.messageData;
        String messageText = this.error.getMessage();
        if (messageText == null) {
            messageText = "";
        }
        messageData.f(messageText);
        return UnitValue.INSTANCE;
    }
}
