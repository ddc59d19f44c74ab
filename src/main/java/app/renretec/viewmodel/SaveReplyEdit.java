/*
 * Coroutine body that writes a new status and text into a ReplyEditData object and then posts that
 * same object to a ConversationViewModel's progress field.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.ReplyEditData;

import kotlin.coroutines.Continuation;

public final class SaveReplyEdit extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ReplyEditData replyData;
    public final int status;
    public final String text;
    public final ConversationViewModel viewModel;

    public SaveReplyEdit(ReplyEditData replyData, int status, String text, ConversationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.replyData = replyData;
        this.status = status;
        this.text = text;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the references and the int, so every run edits the one ReplyEditData the caller
        // supplied.
        return new SaveReplyEdit(this.replyData, this.status, this.text, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveReplyEdit) create(p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        // The object is changed in place before it is posted, so observers get the updated status
        // and text, and the caller's reference sees the change too.
        replyData.setStatus(status);
        replyData.setText(text);
        viewModel.progress.postValue(replyData);
        return kotlin.Unit.INSTANCE;
    }
}
