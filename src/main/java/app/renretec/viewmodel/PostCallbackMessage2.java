/*
 * Coroutine body that, on whatever dispatcher it is started with, posts the message of a
 * PulzCallbackMessageData to a MessagesViewModel's errors field and returns Unit.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCallbackMessageData;

import kotlin.coroutines.Continuation;

public final class PostCallbackMessage2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MessagesViewModel viewModel;
    public final PulzCallbackMessageData callbackData;

    public PostCallbackMessage2(MessagesViewModel viewModel, PulzCallbackMessageData callbackData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.callbackData = callbackData;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies only the two captured references, so the new run reports the same callback
        // object.
        return new PostCallbackMessage2(this.viewModel, this.callbackData, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostCallbackMessage2) create(p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        // postValue may be called from any thread; the text is passed with no null check, so a
        // null message is posted as null.
        this.viewModel.errors.postValue(callbackData.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
