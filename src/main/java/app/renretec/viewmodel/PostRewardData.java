package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.RewardData;

import kotlin.coroutines.Continuation;

public final class PostRewardData extends Y5.i implements f6.p_2 {
    public final ChatViewModel viewModel;
    public final RewardData reward;

    public PostRewardData(ChatViewModel viewModel, RewardData reward, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.reward = reward;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostRewardData(this.viewModel, this.reward, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostRewardData postRewardData = (PostRewardData) create((q6.z_2) obj, (Continuation) obj2);
        S5.z_2 unit = S5.z_2.a;
        postRewardData.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.lifecycle.C_2 c2;
        S5.a_2.f(obj);
        c2 = this.viewModel.image;
        c2.f(this.reward);
        return S5.z_2.a;
    }
}
