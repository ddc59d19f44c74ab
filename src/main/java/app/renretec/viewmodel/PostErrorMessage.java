package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

// PostErrorMessage: Coroutine that posts the error message string to the viewModel's LiveData
public final class PostErrorMessage extends Y5.i implements f6.p_2 {
    public final ConversationViewModel2 viewModel; // ViewModel to post error message to
    public final Exception error; // Exception to get the message from

    public PostErrorMessage(ConversationViewModel2 viewModel, Exception error, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostErrorMessage(viewModel, error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostErrorMessage) create((q6.z_2) obj, (Continuation) obj2))
                .invokeSuspend(S5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S5.a_2.f(obj);
        androidx.lifecycle.C_2 errorLabel = viewModel.errorLiveData;
        String errorMessage = error.getMessage();
        if (errorMessage == null) errorMessage = "";
        errorLabel.f(errorMessage);
        return S5.z_2.a;
    }
}
