/*
 * Coroutine body that CheckOutJob runs on the main dispatcher when the check-out request, its
 * parsing or the hand-off fails; it posts the exception's message to the ChatViewModel's
 * errorLiveData and finishes in one step without suspending.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CheckOutErrorNotifyJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChatViewModel $viewModel;
    public final Exception $error;

    public CheckOutErrorNotifyJob(ChatViewModel chatViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = chatViewModel;
        this.$error = exc;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new CheckOutErrorNotifyJob(this.$viewModel, this.$error, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CheckOutErrorNotifyJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Unlike CallbackErrorNotifyJob, a null message is posted as null, so observers of
        // errorLiveData must handle a null value.
        this.$viewModel.errorLiveData.postValue(this.$error.getMessage());
        return Unit.INSTANCE;
    }
}
