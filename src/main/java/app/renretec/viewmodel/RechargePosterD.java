/*
 * Publishes a RechargeData result to a ConversationViewModel2 by posting it into the view model's
 * messages LiveData inside a coroutine that finishes in one step.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.RechargeData;

import kotlin.coroutines.Continuation;

public final class RechargePosterD extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ConversationViewModel2 callback;
    /**
     * The result being published; it is passed unchanged to each copy built by create.
     */
    public final RechargeData rechargeData;

    public RechargePosterD(ConversationViewModel2 callback, RechargeData rechargeData, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.rechargeData = rechargeData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RechargePosterD(callback, rechargeData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RechargePosterD rechargePosterD = (RechargePosterD) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        rechargePosterD.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The recharge result goes to messages, so observers of that LiveData receive RechargeData
        // objects, while RechargeErrorPosterD posts error text to the separate errorMessage field.
        callback.messages.postValue(rechargeData);
        return kotlin.Unit.INSTANCE;
    }
}
