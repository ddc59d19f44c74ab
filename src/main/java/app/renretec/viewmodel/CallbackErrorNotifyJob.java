/*
 * Coroutine body that reports a failed callback-message request to a MessagesViewModel by posting
 * the exception's message to its errorLiveData; PostCallbackMessageJob runs it on the main
 * dispatcher through withContext, and it finishes in one step without suspending.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CallbackErrorNotifyJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MessagesViewModel $viewModel;
    public final Exception $error;

    public CallbackErrorNotifyJob(MessagesViewModel messagesViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = messagesViewModel;
        this.$error = exc;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the captured view model and exception into a fresh instance bound to the
        // given continuation, which is how invoke starts each run.
        return new CallbackErrorNotifyJob(this.$viewModel, this.$error, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CallbackErrorNotifyJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        androidx.lifecycle.MutableLiveData errorLiveData = this.$viewModel.errorLiveData;
        String message = this.$error.getMessage();
        // A null exception message is replaced by an empty string, so observers of errorLiveData
        // never receive null from this job; postValue hands the value to the main thread even if
        // this body runs elsewhere.
        errorLiveData.postValue(message == null ? "" : message);
        return Unit.INSTANCE;
    }
}
