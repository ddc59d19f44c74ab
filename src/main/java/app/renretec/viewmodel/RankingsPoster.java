/*
 * Publishes ranking data to a HomeViewModel's loadState LiveData. When the ranking list has
 * entries, a copy is posted with one default RankingsData placed in front of them. Otherwise the
 * separate item list is posted instead.
 */
package app.renretec.viewmodel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import com.apps.expert.xzzm.model.RankingsData;
import com.apps.expert.xzzm.model.RankingsOutData;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.coroutines.Continuation;

public final class RankingsPoster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RankingsOutData data;
    public final HomeViewModel viewModel;

    public RankingsPoster(RankingsOutData data, HomeViewModel viewModel, Continuation _continuation_) {
        super(2,_continuation_);
        this.data = data;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object _value_, Continuation _continuation_) {
        // Rebinds the same data and view model to a new continuation.
        return new RankingsPoster(data, viewModel, _continuation_);
    }

    @Override
    public final Object invoke(Object _value_, Object _value__) {
        return ((RankingsPoster) create((CoroutineScope) _value_,(Continuation) _value__)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _value_) {
        ResultKt.throwOnFailure(_value_);
        if (!((Collection) data.getRankings()).isEmpty()) {
            // The rankings are copied into a new list, so inserting the extra entry leaves the
            // list held by data unchanged.
            ArrayList arrayList = new ArrayList();
            arrayList.addAll((Collection) data.getRankings());
            // Inserting at index 0 shifts every ranking back by one position. For example, three
            // rankings are posted as four entries, with the default RankingsData first.
            arrayList.add(0, new RankingsData());
            this.viewModel.loadState.postValue(arrayList);
        }else{
            // An empty ranking list falls back to the items list, so observers receive a different
            // list in each case.
            this.viewModel.loadState.postValue(data.getItems());
        }

        return Unit.INSTANCE;
    }
}
