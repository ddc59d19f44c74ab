/*
 * Suspending state machine that waits five seconds, then switches to the main dispatcher to run
 * RechargeCenterEnabler, which sets the center's purchaseEnabled flag to true. label records the
 * step reached: 0 is a fresh start, 1 means the delay has finished and 2 means the main-thread
 * step has finished. Any other value throws IllegalStateException.
 */
package app.recharge.ui;

import com.apps.expert.xzzm.view.user.ViewRechargeCenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

public final class RechargeCenterPoller extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    public final ViewRechargeCenter center;

    public RechargeCenterPoller(ViewRechargeCenter viewRechargeCenter, Continuation continuation) {
        super(2, continuation);
        this.center = viewRechargeCenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RechargeCenterPoller(center, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the enabler's invoke, this returns the body's result, which is the suspended
        // marker when the delay or the context switch does not finish at once.
        return ((RechargeCenterPoller) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On resume, invokeSuspend is called again with the result of the step that suspended, so
        // each branch rethrows a failure first.
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                kotlin.ResultKt.throwOnFailure(obj);
            } else if (state == 2) {
                kotlin.ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // Wait five seconds before switching context
            this.label = 1;
            if (DelayKt.delay(5000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        kotlinx.coroutines.CoroutineDispatcher scheduler = Dispatchers.getDefault();
        kotlin.coroutines.CoroutineContext context = Dispatchers.getMain();
        ViewRechargeCenter rechargeCenter = this.center;
        RechargeCenterEnabler enabler = new RechargeCenterEnabler(rechargeCenter, null);
        // Likewise, label 2 makes a resume after withContext return Unit at once instead of
        // running the enabler again.
        this.label = 2;
        if (BuildersKt.withContext(context, enabler, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
