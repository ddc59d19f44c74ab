package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.RewardData;

import kotlin.coroutines.Continuation;

public final class RewardPosterD extends Y5.i implements f6.p_2 {
    public final PurchaseViewModel callback;
    public final RewardData rewardData;

    public RewardPosterD(PurchaseViewModel callback, RewardData rewardData, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.rewardData = rewardData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RewardPosterD(callback, rewardData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RewardPosterD task = (RewardPosterD) create((q6.z_2) obj, (Continuation) obj2);
        S5.z_2 unit = S5.z_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S5.a_2.f(obj);
        callback.resultData.f(rewardData);
        return S5.z_2.a;
    }
}
