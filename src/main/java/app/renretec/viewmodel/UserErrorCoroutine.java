package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

// Posts the message of a failed user request to pictureResult.
public final class UserErrorCoroutine extends Y5.i implements f6.p_2 {
    public UserErrorCoroutine(PaymentViewModel viewModel, Exception error, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
        this.error = error;
    }

    public final PaymentViewModel viewModel;
    public final Exception error;

    @Override
    public final Object invokeSuspend(Object result) {
        S5.a_2.f(result);
        viewModel.pictureResult.setValue(error.getMessage());
        return S5.z_2.a;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new UserErrorCoroutine(viewModel, error, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        return ((UserErrorCoroutine) create((q6.z_2) receiver, (Continuation) arg))
                .invokeSuspend(S5.z_2.a);
    }
}
