package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.CheckOutData;

import kotlin.coroutines.Continuation;

// Posts the CheckOutData to statusData.
public final class CheckOutDataCoroutine extends Y5.i implements f6.p_2 {
    public CheckOutDataCoroutine(CheckOutViewModel viewModel, CheckOutData checkOutData, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
        this.checkOutData = checkOutData;
    }

    public final CheckOutViewModel viewModel;
    public final CheckOutData checkOutData;

    @Override
    public final Object invokeSuspend(Object result) {
        S5.a_2.f(result);
        viewModel.statusData.setValue(checkOutData);
        return S5.z_2.a;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new CheckOutDataCoroutine(viewModel, checkOutData, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        return ((CheckOutDataCoroutine) create((q6.z_2) receiver, (Continuation) arg))
                .invokeSuspend(S5.z_2.a);
    }
}
