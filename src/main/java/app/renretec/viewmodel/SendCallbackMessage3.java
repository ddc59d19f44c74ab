package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCallbackMessageData;

import kotlin.coroutines.Continuation;

public final class SendCallbackMessage3 extends Y5.i implements f6.p_2 {
    public final MessagesViewModel viewModel;
    public final PulzCallbackMessageData callbackData;

    public SendCallbackMessage3(MessagesViewModel viewModel, PulzCallbackMessageData callbackData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.callbackData = callbackData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendCallbackMessage3(this.viewModel, this.callbackData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SendCallbackMessage3 sendCallbackMessage3 = (SendCallbackMessage3) create((q6.z_2) obj, (Continuation) obj2);
        S5.z_2 unit = S5.z_2.a;
        sendCallbackMessage3.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.lifecycle.C_2 c2;
        S5.a_2.f(obj);
        c2 = this.viewModel.replies;
        c2.f(this.callbackData.getMessage());
        return S5.z_2.a;
    }
}
