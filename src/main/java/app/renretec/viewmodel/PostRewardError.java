/*
 * Reports a ChatViewModel failure by posting the exception's message to that view model's ranking
 * LiveData. It is a suspend block that never suspends. create copies the captured view model and
 * error, and invoke runs it once to completion.
 */
package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

public final class PostRewardError extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;
    public final Exception error;

    public PostRewardError(ChatViewModel viewModel, Exception error, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostRewardError(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostRewardError postRewardError = (PostRewardError) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        postRewardError.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.lifecycle.MutableLiveData c2;
        kotlin.ResultKt.throwOnFailure(obj);
        c2 = this.viewModel.ranking;
        // The message is posted exactly as getMessage returns it.
        c2.postValue(this.error.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
