/*
 * Delivers a parsed callback message to a ConversationViewModel2. It posts the message's content
 * to the view model's loading LiveData. It is meant to run through withContext on the main
 * dispatcher, but postValue would also accept a call from any thread.
 */
package app.renretec.viewmodel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import com.apps.expert.xzzm.model.PulzCallbackMessageData;

import kotlin.coroutines.Continuation;

public final class CallbackMessagePoster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationViewModel2 viewModel;
    public final PulzCallbackMessageData data;

    public CallbackMessagePoster(ConversationViewModel2 viewModel, PulzCallbackMessageData data, Continuation _continuation_) {
        super(2,_continuation_);
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public final Continuation create(Object _value_, Continuation _continuation_) {
        // Rebinds the same view model and data to a new continuation, so the post can run as its
        // own coroutine.
        return new CallbackMessagePoster(viewModel, data, _continuation_);
    }

    @Override
    public final Object invoke(Object _value_, Object _value__) {
        return ((CallbackMessagePoster) create((CoroutineScope) _value_,(Continuation) _value__)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _value_) {
        ResultKt.throwOnFailure(_value_);

        // postValue hands the content to observers asynchronously. If several values are posted
        // before they are dispatched, observers see only the last one.
        viewModel.loading.postValue(data.getContent());
        return Unit.INSTANCE;
    }
}
