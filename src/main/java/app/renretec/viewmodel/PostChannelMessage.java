/*
 * Delivers a parsed reply to a ResultViewModel by posting its message text to the result LiveData.
 * It is a suspend block without suspension points. create copies the captured view model and reply
 * data, and invoke runs the new instance once.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCallbackMessageData;

import kotlin.coroutines.Continuation;

public final class PostChannelMessage extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ResultViewModel viewModel;
    public final PulzCallbackMessageData replyData;

    public PostChannelMessage(ResultViewModel viewModel, PulzCallbackMessageData replyData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.replyData = replyData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostChannelMessage(this.viewModel, this.replyData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostChannelMessage postChannelMessage = (PostChannelMessage) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        postChannelMessage.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.lifecycle.MutableLiveData c2;
        kotlin.ResultKt.throwOnFailure(obj);
        c2 = this.viewModel.result;
        // If several posts arrive before the main thread runs, LiveData delivers only the last one
        // to observers.
        c2.postValue(this.replyData.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
