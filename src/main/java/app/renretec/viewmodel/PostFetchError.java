package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

// PostFetchError: Coroutine that gets the error message and sets it to the viewModel
public final class PostFetchError extends Y5.i implements f6.p_2 {
    public final Exception error; // Exception to get message from
    public final RechargeViewModel viewModel; // ViewModel to set error message to

    public PostFetchError(RechargeViewModel viewModel, Exception error, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) { return new PostFetchError(viewModel, error, continuation); }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostFetchError) create((q6.z_2) obj, (Continuation) obj2)).invokeSuspend(S5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S5.a_2.f(obj);
        viewModel.errorLiveData.f(error.getMessage());
        return S5.z_2.a;
    }
}
