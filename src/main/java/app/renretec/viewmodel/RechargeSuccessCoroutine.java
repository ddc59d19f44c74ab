package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCheckedData;

import kotlin.coroutines.Continuation;

// Posts the parsed PulzCheckedData to checkedData.
public final class RechargeSuccessCoroutine extends Y5.i implements f6.p_2 {
    public RechargeSuccessCoroutine(CheckOutViewModel viewModel, PulzCheckedData checkedData, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
        this.checkedData = checkedData;
    }

    public final CheckOutViewModel viewModel;
    public final PulzCheckedData checkedData;

    @Override
    public final Object invokeSuspend(Object result) {
        S5.a_2.f(result);
        viewModel.checkedData.setValue(checkedData);
        return S5.z_2.a;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new RechargeSuccessCoroutine(viewModel, checkedData, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        return ((RechargeSuccessCoroutine) create((q6.z_2) receiver, (Continuation) arg))
                .invokeSuspend(S5.z_2.a);
    }
}
