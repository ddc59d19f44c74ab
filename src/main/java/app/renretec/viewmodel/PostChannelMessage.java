package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCallbackMessageData;

import kotlin.coroutines.Continuation;

public final class PostChannelMessage extends Y5.i implements f6.p_2 {
    public final ResultViewModel viewModel;
    public final PulzCallbackMessageData replyData;

    public PostChannelMessage(ResultViewModel viewModel, PulzCallbackMessageData replyData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.replyData = replyData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostChannelMessage(this.viewModel, this.replyData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostChannelMessage postChannelMessage = (PostChannelMessage) create((q6.z_2) obj, (Continuation) obj2);
        S5.z_2 unit = S5.z_2.a;
        postChannelMessage.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.lifecycle.C_2 c2;
        S5.a_2.f(obj);
        c2 = this.viewModel.result;
        c2.f(this.replyData.getMessage());
        return S5.z_2.a;
    }
}
