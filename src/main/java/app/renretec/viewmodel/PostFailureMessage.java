package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

public final class PostFailureMessage extends Y5.i implements f6.p_2 {
    public final HomeViewModel2 viewModel;
    public final Exception error;

    public PostFailureMessage(HomeViewModel2 viewModel, Exception error, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PostFailureMessage(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostFailureMessage) create(p1, (Continuation) p2)).invokeSuspend(S5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        S5.a_2.f(value);
        this.viewModel.roles.f(error.getMessage());
        return S5.z_2.a;
    }
}
