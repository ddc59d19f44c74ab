package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.RechargeData;

import kotlin.coroutines.Continuation;

// Posts the RechargeData to loginResult.
public final class RechargeDataCoroutine extends Y5.i implements f6.p_2 {
    public RechargeDataCoroutine(PaymentViewModel viewModel, RechargeData rechargeData, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
        this.rechargeData = rechargeData;
    }

    public final PaymentViewModel viewModel;
    public final RechargeData rechargeData;

    @Override
    public final Object invokeSuspend(Object result) {
        S5.a_2.f(result);
        viewModel.loginResult.setValue(rechargeData);
        return S5.z_2.a;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new RechargeDataCoroutine(viewModel, rechargeData, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        return ((RechargeDataCoroutine) create((q6.z_2) receiver, (Continuation) arg))
                .invokeSuspend(S5.z_2.a);
    }
}
