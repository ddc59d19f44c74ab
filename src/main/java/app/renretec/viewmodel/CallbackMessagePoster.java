package app.renretec.viewmodel;

import app.coroutines.CoroutineScope;
import app.functions.BinaryFunction;
import app.lambdas.SuspendBlock;
import app.runtime.ResultUtils;
import app.runtime.UnitValue;
import com.apps.expert.xzzm.model.PulzCallbackMessageData;

import kotlin.coroutines.Continuation;

public final class CallbackMessagePoster extends SuspendBlock implements BinaryFunction {
    public final ConversationViewModel2 viewModel;
    public final PulzCallbackMessageData data;

    public CallbackMessagePoster(ConversationViewModel2 viewModel, PulzCallbackMessageData data, Continuation _continuation_) {
        super(2,_continuation_);
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public final Continuation create(Object _value_, Continuation _continuation_) {
        return new CallbackMessagePoster(viewModel, data, _continuation_);
    }

    @Override
    public final Object invoke(Object _value_, Object _value__) {
        return ((CallbackMessagePoster) create((CoroutineScope) _value_,(Continuation) _value__)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _value_) {
        ResultUtils.throwOnFailure(_value_);

        viewModel.loading.f(data.getContent());
        return UnitValue.INSTANCE;
    }
}
