/*
 * Posts the message of a captured exception to the errorLiveData of a ConversationViewModel2.
 * DeleteReplyFetch runs it on the main dispatcher when the request or parse fails. It is a
 * one-step coroutine, and create and invoke only build a fresh copy and run it.
 */
package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

// PostErrorMessage: Coroutine that posts the error message string to the viewModel's LiveData
public final class PostErrorMessage extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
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
        return ((PostErrorMessage) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before the message is read, so nothing is posted in
        // that case.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.lifecycle.MutableLiveData errorLabel = viewModel.errorLiveData;
        String errorMessage = error.getMessage();
        // Exceptions without a message post an empty string, so observers of this LiveData receive
        // a String and not null.
        if (errorMessage == null) errorMessage = "";
        errorLabel.postValue(errorMessage);
        return kotlin.Unit.INSTANCE;
    }
}
