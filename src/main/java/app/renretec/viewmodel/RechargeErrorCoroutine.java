package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

// Posts the message of a failed recharge request to errorMessage.
public final class RechargeErrorCoroutine extends Y5.i implements f6.p_2 {
    public RechargeErrorCoroutine(RechargeViewModel viewModel, Exception error, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
        this.error = error;
    }

    public final RechargeViewModel viewModel;
    public final Exception error;

    @Override
    public final Object invokeSuspend(Object result) {
        S5.a_2.f(result);
        viewModel.errorMessage.setValue(error.getMessage());
        return S5.z_2.a;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new RechargeErrorCoroutine(viewModel, error, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        return ((RechargeErrorCoroutine) create((q6.z_2) receiver, (Continuation) arg))
                .invokeSuspend(S5.z_2.a);
    }
}
