/*
 * Suspend lambda that posts an exception's message to ConversationViewModel2.messageData and
 * substitutes a blank string when the message is null. Builders call create to pair the captured
 * view model and exception with their continuation, and invokeSuspend then completes in one step.
 */
package app.renretec.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PostFailureText2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationViewModel2 viewModel;
    public final Exception error;

    public PostFailureText2(ConversationViewModel2 conversationViewModel, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.viewModel = conversationViewModel;
        this.error = exception;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostFailureText2(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PostFailureText2) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableLiveData messageData = this.viewModel.messageData;
        String messageText = this.error.getMessage();
        // Without this substitution, an exception that has no message would post null. With it,
        // observers of messageData always receive a String from this lambda.
        if (messageText == null) {
            messageText = "";
        }
        messageData.postValue(messageText);
        return Unit.INSTANCE;
    }
}
