package app.renretec.viewmodel;

import androidx.lifecycle.C_2;

import kotlin.coroutines.Continuation;

public final class PostSafeErrorMessage extends Y5.i implements f6.p_2 {
    public final MessagesViewModel viewModel;
    public final Exception error;

    public PostSafeErrorMessage(MessagesViewModel viewModel, Exception error, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PostSafeErrorMessage(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostSafeErrorMessage) create(p1, (Continuation) p2)).invokeSuspend(S5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        S5.a_2.f(value);
        C_2 live = this.viewModel.errorLiveData;
        String message = error.getMessage();
        live.f(message != null ? message : "");
        return S5.z_2.a;
    }
}
