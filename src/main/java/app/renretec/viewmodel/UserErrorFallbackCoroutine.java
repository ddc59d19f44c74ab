package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

// Posts the message of a failed request to errorText.
public final class UserErrorFallbackCoroutine extends Y5.i implements f6.p_2 {
    public UserErrorFallbackCoroutine(PaymentViewModel viewModel, Exception error, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
        this.error = error;
    }

    public final PaymentViewModel viewModel;
    public final Exception error;

    @Override
    public final Object invokeSuspend(Object result) {
        S5.a_2.f(result);
        viewModel.errorText.setValue(error.getMessage());
        return S5.z_2.a;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new UserErrorFallbackCoroutine(viewModel, error, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        return ((UserErrorFallbackCoroutine) create((q6.z_2) receiver, (Continuation) arg))
                .invokeSuspend(S5.z_2.a);
    }
}
