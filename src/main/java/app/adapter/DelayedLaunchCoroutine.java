/*
 * Suspendable task that waits three seconds and then runs a DelayedActionBlock for the owning
 * PurchaseDialogFactory on DispatcherLoader's dispatcher. invoke builds a fresh instance through
 * create and starts it with the unit value. invokeSuspend is a state machine driven by label that
 * resumes where it last suspended, first in the delay and then in the dispatcher switch.
 */
package app.adapter;

import kotlin.coroutines.Continuation;

import coroutines.android.ContextDispatcher;
import coroutines.core.CoroutineBuilders;
import coroutines.core.CoroutineDispatchers;
import coroutines.core.CoroutineScope;
import coroutines.functions.TwoArgFunction;
import coroutines.internal.DelayedStartThread;
import coroutines.intrinsics.SuspensionState;
import coroutines.loader.DispatcherLoader;
import coroutines.runtime.ResultChecks;
import coroutines.runtime.UnitValue;
import coroutines.scheduling.CoroutineContextHolder;

/**
 * Waits three seconds, then runs {@link DelayedActionBlock} for the owner on the loaded dispatcher.
 */
public final class DelayedLaunchCoroutine extends DelayedStartThread implements TwoArgFunction {

    /**
     * Resume point: 0 before the delay, 1 after the delay, 2 after the dispatcher switch; any
     * other value throws IllegalStateException.
     */
    public int label;
    public final PurchaseDialogFactory owner;

    public DelayedLaunchCoroutine(PurchaseDialogFactory owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    /**
     * Each start gets a new instance whose label begins at 0, so separate runs never share
     * progress.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DelayedLaunchCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedLaunchCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultChecks.throwOnFailure(result);
            // The label advances before the suspending call, so a resumed run skips the delay
            // instead of waiting again.
            this.label = 1;
            if (CoroutineBuilders.delay(3000L, this) == suspended) {
                return suspended;
            }
        } else {
            if (state != 1) {
                if (state == 2) {
                    // Label 2 means withContext has already finished; only a failure result is
                    // rethrown.
                    ResultChecks.throwOnFailure(result);
                    return UnitValue.instance;
                }
                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
            }
            // Resuming after the delay falls through to the dispatcher switch below.
            ResultChecks.throwOnFailure(result);
        }
        CoroutineContextHolder contextHolder = CoroutineDispatchers.contextHolder;
        ContextDispatcher dispatcher = DispatcherLoader.dispatcher;
        DelayedActionBlock block = new DelayedActionBlock(this.owner, null);
        // Set before withContext so that its completion lands in the label 2 branch.
        this.label = 2;
        if (CoroutineBuilders.withContext(dispatcher, block, this) == suspended) {
            return suspended;
        }
        return UnitValue.instance;
    }
}
