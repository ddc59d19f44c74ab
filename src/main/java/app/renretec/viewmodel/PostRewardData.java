/*
 * Hands a RewardData object to a ChatViewModel by posting it, unchanged, to its image LiveData. It
 * is a suspend block with no suspension points. create copies the captured view model and reward,
 * and invoke runs it once.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.RewardData;

import kotlin.coroutines.Continuation;

public final class PostRewardData extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;
    public final RewardData reward;

    public PostRewardData(ChatViewModel viewModel, RewardData reward, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.reward = reward;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostRewardData(this.viewModel, this.reward, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostRewardData postRewardData = (PostRewardData) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        postRewardData.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.lifecycle.MutableLiveData c2;
        kotlin.ResultKt.throwOnFailure(obj);
        c2 = this.viewModel.image;
        // The whole reward object is posted, not one field of it.
        c2.postValue(this.reward);
        return kotlin.Unit.INSTANCE;
    }
}
