/*
 * Suspend lambda that publishes the items of a rankings result to RankingViewModel.liveData.
 * create binds the captured view model and result to a new continuation, and invokeSuspend posts
 * them in one step, with no suspension.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.RankingsOutData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PostRankings extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RankingViewModel viewModel;
    public final RankingsOutData rankings;

    public PostRankings(RankingViewModel rankingViewModel, RankingsOutData rankingsOutData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rankingViewModel;
        this.rankings = rankingsOutData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostRankings(this.viewModel, this.rankings, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PostRankings) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // getItems is read when the body runs, not when the lambda is built. A null rankings
        // object throws NullPointerException to whoever runs the lambda.
        this.viewModel.liveData.postValue(this.rankings.getItems());
        return Unit.INSTANCE;
    }
}
