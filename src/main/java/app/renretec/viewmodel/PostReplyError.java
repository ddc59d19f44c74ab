package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

public final class PostReplyError extends Y5.i implements f6.p_2 {
    public final ConversationViewModel2 viewModel;
    public final Exception error;

    public PostReplyError(ConversationViewModel2 viewModel, Exception error, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostReplyError(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostReplyError postReplyError = (PostReplyError) create((q6.z_2) obj, (Continuation) obj2);
        S5.z_2 unit = S5.z_2.a;
        postReplyError.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.lifecycle.C_2 c2;
        S5.a_2.f(obj);
        c2 = this.viewModel.errorMessage;
        String message = this.error.getMessage();
        if (message == null) {
            message = "";
        }
        c2.f(message);
        return S5.z_2.a;
    }
}
