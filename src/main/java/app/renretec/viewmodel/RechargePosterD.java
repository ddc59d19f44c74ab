package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.RechargeData;

import kotlin.coroutines.Continuation;

public final class RechargePosterD extends Y5.i implements f6.p_2 {
    public final ConversationViewModel2 callback;
    public final RechargeData rechargeData;

    public RechargePosterD(ConversationViewModel2 callback, RechargeData rechargeData, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.rechargeData = rechargeData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RechargePosterD(callback, rechargeData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RechargePosterD rechargePosterD = (RechargePosterD) create((q6.z_2) obj, (Continuation) obj2);
        S5.z_2 unit = S5.z_2.a;
        rechargePosterD.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S5.a_2.f(obj);
        callback.messages.f(rechargeData);
        return S5.z_2.a;
    }
}
