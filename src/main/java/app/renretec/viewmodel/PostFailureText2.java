package app.renretec.viewmodel;

import androidx.lifecycle.C_2;

import core.ResultChecks;
import core.UnitValue;
import functions.BinaryFunction;
import kotlin.coroutines.Continuation;
import lambdas.SuspendBlock;

public final class PostFailureText2 extends SuspendBlock implements BinaryFunction {
    public final ConversationViewModel2 viewModel;
    public final Exception error;

    public PostFailureText2(ConversationViewModel2 conversationViewModel, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.viewModel = conversationViewModel;
        this.error = exception;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostFailureText2(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PostFailureText2) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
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
