package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCallbackMessageData;

import kotlin.coroutines.Continuation;

public final class PostCallbackMessage3 extends Y5.i implements f6.p_2 {
    public final HomeViewModel2 viewModel;
    public final PulzCallbackMessageData message;

    public PostCallbackMessage3(HomeViewModel2 viewModel, PulzCallbackMessageData message, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostCallbackMessage3(this.viewModel, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostCallbackMessage3 postCallbackMessage3 = (PostCallbackMessage3) create((q6.z_2) obj, (Continuation) obj2);
        S5.z_2 unit = S5.z_2.a;
        postCallbackMessage3.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.lifecycle.C_2 c2;
        S5.a_2.f(obj);
        c2 = this.viewModel.conversations;
        c2.f(this.message.getMessage());
        return S5.z_2.a;
    }
}
