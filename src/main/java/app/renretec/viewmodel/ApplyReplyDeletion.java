package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.DeleteReplyData;

import kotlin.coroutines.Continuation;

/**
 * Coroutine that sets the flag on the deleted reply data and posts it.
 */
public final class ApplyReplyDeletion extends Y5.i implements f6.p_2 {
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
        return ((ApplyReplyDeletion) create((q6.z_2) obj, (Continuation) obj2))
                .invokeSuspend(S5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S5.a_2.f(obj);
        reply.setLiked(liked);
        viewModel.profile.f(reply);
        return S5.z_2.a;
    }
}
