/*
 * Reports a failed MessagesViewModel request by posting the exception's message to its
 * errorMessage LiveData. It is a suspend block with no suspension points. create copies the
 * captured view model and error, and invoke runs the block straight through.
 */
package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

public final class PostSubmitError extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MessagesViewModel viewModel;
    public final Exception error;

    public PostSubmitError(MessagesViewModel viewModel, Exception error, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostSubmitError(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostSubmitError postSubmitError = (PostSubmitError) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        postSubmitError.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.lifecycle.MutableLiveData c2;
        kotlin.ResultKt.throwOnFailure(obj);
        c2 = this.viewModel.errorMessage;
        String message = this.error.getMessage();
        // An exception without a message posts an empty string, so errorMessage never receives
        // null from here.
        if (message == null) {
            message = "";
        }
        c2.postValue(message);
        return kotlin.Unit.INSTANCE;
    }
}
