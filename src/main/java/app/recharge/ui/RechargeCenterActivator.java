/*
 * Coroutine body that sets purchaseEnabled on the given ViewRechargeCenter to true;
 * RechargeCenterRefresher runs it on the main dispatcher after a five second delay. create builds
 * a fresh instance bound to the same center for each run, and invoke creates one and runs its body
 * directly.
 */
package app.recharge.ui;

import com.apps.expert.xzzm.view.user.ViewRechargeCenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RechargeCenterActivator extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ViewRechargeCenter center;

    public RechargeCenterActivator(ViewRechargeCenter viewRechargeCenter, Continuation continuation) {
        super(2, continuation);
        this.center = viewRechargeCenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RechargeCenterActivator(center, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RechargeCenterActivator activator = ((RechargeCenterActivator) create((CoroutineScope) obj, (Continuation) obj2));
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke discards its return value and reports Unit.
        activator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here before the flag is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        center.purchaseEnabled = true;
        return Unit.INSTANCE;
    }
}
