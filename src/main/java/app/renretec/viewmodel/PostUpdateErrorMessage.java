package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

public final class PostUpdateErrorMessage extends Y5.i implements f6.p_2 {
    public final ConversationViewModel viewModel;
    public final Exception error;

    public PostUpdateErrorMessage(ConversationViewModel viewModel, Exception error, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PostUpdateErrorMessage(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostUpdateErrorMessage) create(p1, (Continuation) p2)).invokeSuspend(S5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        S5.a_2.f(value);
        this.viewModel.errorLiveData.f(error.getMessage());
        return S5.z_2.a;
    }
}
