package app.recharge.ui;

import com.apps.expert.xzzm.view.user.ViewRechargeCenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import q6.B_2;
import q6.K_2;

public final class RechargeCenterRefresher extends SuspendLambda implements Function2 {

    public int label;

    public final ViewRechargeCenter center;

    public RechargeCenterRefresher(ViewRechargeCenter viewRechargeCenter, Continuation continuation) {
        super(2, continuation);
        this.center = viewRechargeCenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RechargeCenterRefresher(center, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RechargeCenterRefresher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                S5.a_2.f(obj);
            } else if (state == 2) {
                S5.a_2.f(obj);
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
            }
        } else {
            S5.a_2.f(obj);
            // Wait five seconds before switching context
            this.label = 1;
            if (B_2.j(5000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        x6.e_2 scheduler = K_2.a;
        r6.d_2 context = v6.n_2.a;
        ViewRechargeCenter rechargeCenter = this.center;
        RechargeCenterActivator activator = new RechargeCenterActivator(rechargeCenter, null);
        this.label = 2;
        if (B_2.I(context, activator, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
