package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCallbackMessageData;

import core.ResultChecks;
import core.UnitValue;
import functions.BinaryFunction;
import kotlin.coroutines.Continuation;
import lambdas.SuspendBlock;

public final class PostCallbackMessage4 extends SuspendBlock implements BinaryFunction {
    public final ConversationViewModel2 viewModel;
    public final PulzCallbackMessageData callbackMessage;

    public PostCallbackMessage4(ConversationViewModel2 conversationViewModel, PulzCallbackMessageData pulzCallbackMessageData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = conversationViewModel;
        this.callbackMessage = pulzCallbackMessageData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostCallbackMessage4(this.viewModel, this.callbackMessage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PostCallbackMessage4) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwIfFailure(obj);
        this.viewModel.sendStatus.f(this.callbackMessage.getStatus());
        return UnitValue.INSTANCE;
    }
}
