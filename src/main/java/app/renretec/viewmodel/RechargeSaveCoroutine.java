/*
 * Posts the RechargeData it was created with to the view model's errorMessage LiveData and
 * finishes without ever suspending, so it needs no label or resume state.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.RechargeData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RechargeSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed unchanged to postValue.
     */
    public final RechargeData rechargeData;
    /**
     * Owner of the errorMessage LiveData written by invokeSuspend.
     */
    public final PulzViewModel repository;

    public RechargeSaveCoroutine(PulzViewModel pulzViewModel, RechargeData rechargeData, Continuation continuation) {
        super(2, continuation);
        this.repository = pulzViewModel;
        this.rechargeData = rechargeData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy carries the same view model and data, so each launch posts the same value.
        return new RechargeSaveCoroutine(this.repository, this.rechargeData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RechargeSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On a normal start the resume value is Unit and nothing is thrown.
        ResultKt.throwOnFailure(obj);
        // postValue hands the value to the main thread, so this step works whatever dispatcher
        // runs the coroutine.
        this.repository.errorMessage.postValue(this.rechargeData);
        return Unit.INSTANCE;
    }
}
