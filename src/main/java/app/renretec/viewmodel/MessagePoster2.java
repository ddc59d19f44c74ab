package app.renretec.viewmodel;

import androidx.lifecycle.C_2;
import app.coroutines.CoroutineScope;
import app.functions.BinaryFunction;
import app.lambdas.SuspendBlock;
import app.runtime.ResultUtils;
import app.runtime.UnitValue;

import kotlin.coroutines.Continuation;

public final class MessagePoster2 extends SuspendBlock implements BinaryFunction {
    public final ConversationViewModel2 viewModel;
    public final Exception error;

    public MessagePoster2(ConversationViewModel2 viewModel, Exception error, Continuation _continuation_) {
        super(2, _continuation_);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object _value_, Continuation _continuation_) {
        return new MessagePoster2(viewModel, error, _continuation_);
    }

    @Override
    public final Object invoke(Object _value_, Object _value__) {
        return ((MessagePoster2) create((CoroutineScope) _value_,(Continuation) _value__)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _value_) {
        ResultUtils.throwOnFailure(_value_);
        C_2 liveData = viewModel.errorMessage;
            String message = error.getMessage();
            if (message == null) {
                message = "";
            }

        liveData.f(message);
        return UnitValue.INSTANCE;
    }
}
