package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCheckedData;

import kotlin.coroutines.Continuation;

// Posts the PulzCheckedData to callbackMessage.
public final class CheckedDataCoroutine extends Y5.i implements f6.p_2 {
    public CheckedDataCoroutine(RechargeViewModel viewModel, PulzCheckedData checkedData, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
        this.checkedData = checkedData;
    }

    public final RechargeViewModel viewModel;
    public final PulzCheckedData checkedData;

    @Override
    public final Object invokeSuspend(Object result) {
        S5.a_2.f(result);
        viewModel.callbackMessage.setValue(checkedData);
        return S5.z_2.a;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new CheckedDataCoroutine(viewModel, checkedData, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        return ((CheckedDataCoroutine) create((q6.z_2) receiver, (Continuation) arg))
                .invokeSuspend(S5.z_2.a);
    }
}
