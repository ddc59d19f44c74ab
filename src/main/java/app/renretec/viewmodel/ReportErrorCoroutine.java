/*
 * Coroutine body that PostMessageCoroutine's error path runs on the main dispatcher; it posts the
 * exception's message to ResultViewModel.errorMessage.
 */
package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

public final class ReportErrorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Exception $error;
    public final ResultViewModel this$0;

    public ReportErrorCoroutine(ResultViewModel resultViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.this$0 = resultViewModel;
        this.$error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Fresh copy with the same view model and exception for each invocation.
        return new ReportErrorCoroutine(this.this$0, this.$error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportErrorCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in is rethrown before anything is posted.
        kotlin.ResultKt.throwOnFailure(obj);
        ResultViewModel resultViewModel = this.this$0;
        androidx.lifecycle.MutableLiveData errorMessage = resultViewModel.errorMessage;
        String message = this.$error.getMessage();
        // Exceptions without a message post an empty string rather than null.
        if (message == null) {
            message = "";
        }
        // postValue hands the value to the main thread, and when posts come in quick succession,
        // observers may see only the last one.
        errorMessage.postValue(message);
        return kotlin.Unit.INSTANCE;
    }
}
