/*
 * Delivers callback reply text to a MessagesViewModel by posting PulzCallbackMessageData's message
 * to its replies LiveData. It is a suspend block that never suspends. create rebuilds it with the
 * same view model and data, and invoke runs it once.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCallbackMessageData;

import kotlin.coroutines.Continuation;

public final class SendCallbackMessage3 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MessagesViewModel viewModel;
    public final PulzCallbackMessageData callbackData;

    public SendCallbackMessage3(MessagesViewModel viewModel, PulzCallbackMessageData callbackData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.callbackData = callbackData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendCallbackMessage3(this.viewModel, this.callbackData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SendCallbackMessage3 sendCallbackMessage3 = (SendCallbackMessage3) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        sendCallbackMessage3.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.lifecycle.MutableLiveData c2;
        kotlin.ResultKt.throwOnFailure(obj);
        c2 = this.viewModel.replies;
        // Only the message string is posted. postValue switches to the main thread itself, so this
        // runs correctly on any dispatcher.
        c2.postValue(this.callbackData.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
