package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCallbackMessageData;

import kotlin.coroutines.Continuation;

public final class PostCallbackMessage2 extends Y5.i implements f6.p_2 {
    public final MessagesViewModel viewModel;
    public final PulzCallbackMessageData callbackData;

    public PostCallbackMessage2(MessagesViewModel viewModel, PulzCallbackMessageData callbackData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.callbackData = callbackData;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PostCallbackMessage2(this.viewModel, this.callbackData, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostCallbackMessage2) create(p1, (Continuation) p2)).invokeSuspend(S5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        S5.a_2.f(value);
        this.viewModel.errors.f(callbackData.getMessage());
        return S5.z_2.a;
    }
}
