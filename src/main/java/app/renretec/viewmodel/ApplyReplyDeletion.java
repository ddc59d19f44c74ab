/*
 * Stores the captured liked flag on a DeleteReplyData and posts that same object to the
 * ConversationViewModel2 profile LiveData. It is a single-step SuspendLambda that never suspends:
 * invoke builds a fresh copy through create and runs invokeSuspend at once. Because setLiked
 * changes the reply in place, any other holder of that instance also sees the new flag.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.DeleteReplyData;

import kotlin.coroutines.Continuation;

/**
 * Coroutine that sets the flag on the deleted reply data and posts it.
 */
public final class ApplyReplyDeletion extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DeleteReplyData reply;
    public final boolean liked;
    public final ConversationViewModel2 viewModel;

    public ApplyReplyDeletion(DeleteReplyData reply, boolean like, ConversationViewModel2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.reply = reply;
        this.liked = like;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyReplyDeletion(reply, liked, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyReplyDeletion) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before anything changes, so the reply is then neither
        // modified nor posted.
        kotlin.ResultKt.throwOnFailure(obj);
        reply.setLiked(liked);
        // postValue hands the value to the main thread, so observers see the reply some time after
        // this method returns.
        viewModel.profile.postValue(reply);
        return kotlin.Unit.INSTANCE;
    }
}
