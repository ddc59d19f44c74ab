package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.RankingsOutData;

import core.ResultChecks;
import core.UnitValue;
import functions.BinaryFunction;
import kotlin.coroutines.Continuation;
import lambdas.SuspendBlock;

public final class PostRankings extends SuspendBlock implements BinaryFunction {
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
        return ((PostRankings) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwIfFailure(obj);
        this.viewModel.liveData.f(this.rankings.getItems());
        return UnitValue.INSTANCE;
    }
}
