package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

public final class ReportErrorCoroutine extends Y5.i implements f6.p_2 {
    public final Exception $error;
    public final ResultViewModel this$0;

    public ReportErrorCoroutine(ResultViewModel resultViewModel, Exception exc, Continuation continuation) {
        this.this$0 = resultViewModel;
        this.$error = exc;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportErrorCoroutine(this.this$0, this.$error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportErrorCoroutine) create((q6.z_2) obj, (Continuation) obj2)).invokeSuspend(S5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S5.a_2.f(obj);
        ResultViewModel resultViewModel = this.this$0;
        androidx.lifecycle.C_2 errorMessage = resultViewModel.errorMessage;
        String message = this.$error.getMessage();
        if (message == null) {
            message = "";
        }
        errorMessage.f(message);
        return S5.z_2.a;
    }
}
