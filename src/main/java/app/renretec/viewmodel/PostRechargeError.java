package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

// PostRechargeError: Coroutine that gets the error message and sets it to the viewModel
public final class PostRechargeError extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Exception error; // Exception to get message from
    public final PaymentViewModel viewModel; // ViewModel to set error message to

    public PostRechargeError(PaymentViewModel viewModel, Exception error, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) { return new PostRechargeError(viewModel, error, continuation); }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostRechargeError) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        viewModel.errorLiveData.postValue(error.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
