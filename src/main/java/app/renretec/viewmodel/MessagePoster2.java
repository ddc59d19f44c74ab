/*
 * Reports a failed request to a ConversationViewModel2. It posts the exception's message to the
 * view model's errorMessage LiveData. A missing message is turned into an empty string first.
 */
package app.renretec.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class MessagePoster2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationViewModel2 viewModel;
    public final Exception error;

    public MessagePoster2(ConversationViewModel2 viewModel, Exception error, Continuation _continuation_) {
        super(2, _continuation_);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object _value_, Continuation _continuation_) {
        // Rebinds the same view model and error to a new continuation.
        return new MessagePoster2(viewModel, error, _continuation_);
    }

    @Override
    public final Object invoke(Object _value_, Object _value__) {
        return ((MessagePoster2) create((CoroutineScope) _value_,(Continuation) _value__)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _value_) {
        ResultKt.throwOnFailure(_value_);
        MutableLiveData liveData = viewModel.errorMessage;
            String message = error.getMessage();
            // Exceptions without a message return null from getMessage. The substitution means
            // observers of this path get "" rather than null.
            if (message == null) {
                message = "";
            }

        // postValue delivers the message to observers asynchronously on the main thread.
        liveData.postValue(message);
        return Unit.INSTANCE;
    }
}
