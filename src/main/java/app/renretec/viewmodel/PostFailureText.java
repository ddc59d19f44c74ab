/*
 * Suspend lambda that posts an exception's message to SessionViewModel.messageData and turns a
 * null message into a blank string. SendUserData runs it on the main dispatcher when its request
 * or its reply handling fails. The body has no suspension point, so one invokeSuspend call
 * completes it.
 */
package app.renretec.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PostFailureText extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionViewModel viewModel;
    public final Exception error;

    public PostFailureText(SessionViewModel sessionViewModel, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sessionViewModel;
        this.error = exception;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostFailureText(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PostFailureText) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableLiveData messageData = this.viewModel.messageData;
        String messageText = this.error.getMessage();
        // Exception.getMessage returns null when no message was given. Replacing that null means
        // this lambda never posts null, so observers can treat the value as text.
        if (messageText == null) {
            messageText = "";
        }
        messageData.postValue(messageText);
        return Unit.INSTANCE;
    }
}
