package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

public final class ErrorMessageCoroutine extends Y5.i implements f6.p_2 {
    public final Exception $error;
    public final ConversationViewModel this$0;

    public ErrorMessageCoroutine(ConversationViewModel conversationViewModel, Exception exc, Continuation continuation) {
        this.this$0 = conversationViewModel;
        this.$error = exc;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorMessageCoroutine(this.this$0, this.$error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorMessageCoroutine) create((q6.z_2) obj, (Continuation) obj2)).invokeSuspend(S5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S5.a_2.f(obj);
        ConversationViewModel conversationViewModel = this.this$0;
        androidx.lifecycle.C_2 errorMessage = conversationViewModel.errorMessage;
        String message = this.$error.getMessage();
        if (message == null) {
            message = "";
        }
        errorMessage.f(message);
        return S5.z_2.a;
    }
}
