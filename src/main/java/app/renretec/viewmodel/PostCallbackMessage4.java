/*
 * Suspend lambda that copies a callback message's status into ConversationViewModel2.sendStatus. A
 * coroutine builder calls create to bind the captured view model and message to a new
 * continuation, and invokeSuspend then runs the body in one step, since it has no suspension
 * point.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCallbackMessageData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PostCallbackMessage4 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationViewModel2 viewModel;
    public final PulzCallbackMessageData callbackMessage;

    public PostCallbackMessage4(ConversationViewModel2 conversationViewModel, PulzCallbackMessageData pulzCallbackMessageData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = conversationViewModel;
        this.callbackMessage = pulzCallbackMessageData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostCallbackMessage4(this.viewModel, this.callbackMessage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PostCallbackMessage4) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // postValue may be called from any thread and delivers on the main thread; if several
        // posts land before delivery, observers see only the last.
        this.viewModel.sendStatus.postValue(this.callbackMessage.getStatus());
        return Unit.INSTANCE;
    }
}
