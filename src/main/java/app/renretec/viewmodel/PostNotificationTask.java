/*
 * Coroutine body that publishes the notification list held by a PulzNotifacationOutData through a
 * ConversationViewModel's liveData.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzNotifacationOutData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PostNotificationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationViewModel viewModel;
    public final PulzNotifacationOutData data;

    public PostNotificationTask(ConversationViewModel pulzConversationViewModel, PulzNotifacationOutData pulzNotifacationOutData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pulzConversationViewModel;
        this.data = pulzNotifacationOutData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the view model and data into a new instance for each start.
        return new PostNotificationTask(this.viewModel, this.data, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // invoke creates a fresh instance for the continuation and runs it immediately with Unit.
        return ((PostNotificationTask) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // getNotifications is read when the body runs, not at construction, so a null data object
        // throws here; the list is posted as returned.
        this.viewModel.liveData.postValue(this.data.getNotifications());
        return Unit.INSTANCE;
    }
}
