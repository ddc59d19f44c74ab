/*
 * Delivers a RewardData result to a PurchaseViewModel by posting it into the view model's
 * resultData LiveData from a single-step coroutine body.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.RewardData;

import kotlin.coroutines.Continuation;

public final class RewardPosterD extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PurchaseViewModel callback;
    /**
     * The reward result captured at construction and carried into every copy made by create.
     */
    public final RewardData rewardData;

    public RewardPosterD(PurchaseViewModel callback, RewardData rewardData, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.rewardData = rewardData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RewardPosterD(callback, rewardData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RewardPosterD task = (RewardPosterD) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // postValue defers the update to the main thread, so only the last of several quick posts
        // may reach observers.
        callback.resultData.postValue(rewardData);
        return kotlin.Unit.INSTANCE;
    }
}
