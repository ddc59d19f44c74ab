package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

public final class PostRewardError extends Y5.i implements f6.p_2 {
    public final ChatViewModel viewModel;
    public final Exception error;

    public PostRewardError(ChatViewModel viewModel, Exception error, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostRewardError(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostRewardError postRewardError = (PostRewardError) create((q6.z_2) obj, (Continuation) obj2);
        S5.z_2 unit = S5.z_2.a;
        postRewardError.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.lifecycle.C_2 c2;
        S5.a_2.f(obj);
        c2 = this.viewModel.ranking;
        c2.f(this.error.getMessage());
        return S5.z_2.a;
    }
}
