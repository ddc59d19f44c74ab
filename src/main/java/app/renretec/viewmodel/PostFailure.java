/*
 * Suspend lambda that posts an exception's message to RankingViewModel.messageData. create rebinds
 * the captured view model and exception to the continuation a builder supplies, and invokeSuspend
 * finishes in one step.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PostFailure extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RankingViewModel viewModel;
    public final Exception error;

    public PostFailure(RankingViewModel rankingViewModel, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rankingViewModel;
        this.error = exception;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostFailure(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PostFailure) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // getMessage may return null, and that null is posted unchanged.
        this.viewModel.messageData.postValue(this.error.getMessage());
        return Unit.INSTANCE;
    }
}
