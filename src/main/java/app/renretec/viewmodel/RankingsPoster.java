package app.renretec.viewmodel;

import app.coroutines.CoroutineScope;
import app.functions.BinaryFunction;
import app.lambdas.SuspendBlock;
import app.runtime.ResultUtils;
import app.runtime.UnitValue;
import com.apps.expert.xzzm.model.RankingsData;
import com.apps.expert.xzzm.model.RankingsOutData;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.coroutines.Continuation;

public final class RankingsPoster extends SuspendBlock implements BinaryFunction {
    public final RankingsOutData data;
    public final HomeViewModel viewModel;

    public RankingsPoster(RankingsOutData data, HomeViewModel viewModel, Continuation _continuation_) {
        super(2,_continuation_);
        this.data = data;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object _value_, Continuation _continuation_) {
        return new RankingsPoster(data, viewModel, _continuation_);
    }

    @Override
    public final Object invoke(Object _value_, Object _value__) {
        return ((RankingsPoster) create((CoroutineScope) _value_,(Continuation) _value__)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _value_) {
        ResultUtils.throwOnFailure(_value_);
        if (!((Collection) data.getRankings()).isEmpty()) {
            ArrayList arrayList = new ArrayList();
            arrayList.addAll((Collection) data.getRankings());
            arrayList.add(0, new RankingsData(0, null, null, 0, 15, null));
            this.viewModel.loadState.f(arrayList);
        }else{
            this.viewModel.loadState.f(data.getRankings());
        }

        return UnitValue.INSTANCE;
    }
}
