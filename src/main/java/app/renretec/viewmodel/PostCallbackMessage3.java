/*
 * Delivers a parsed callback reply to a HomeViewModel2 by posting PulzCallbackMessageData's
 * message text to its conversations LiveData. It runs as a suspend block that never suspends.
 * create rebuilds it with the same view model and message, and invoke runs it straight through.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCallbackMessageData;

import kotlin.coroutines.Continuation;

public final class PostCallbackMessage3 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeViewModel2 viewModel;
    public final PulzCallbackMessageData message;

    public PostCallbackMessage3(HomeViewModel2 viewModel, PulzCallbackMessageData message, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostCallbackMessage3(this.viewModel, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostCallbackMessage3 postCallbackMessage3 = (PostCallbackMessage3) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        postCallbackMessage3.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.lifecycle.MutableLiveData c2;
        kotlin.ResultKt.throwOnFailure(obj);
        c2 = this.viewModel.conversations;
        // postValue hands the value to the main thread, so this works on any dispatcher. Only the
        // message text is posted, not the whole data object.
        c2.postValue(this.message.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
