/*
 * Carries out the compare-and-set and store steps that FutureState relies on, using five
 * AtomicReferenceFieldUpdater instances passed in by the caller instead of locks. casListeners,
 * casValue and casWaiters each swap one field of a FutureState. putNext and putThread write the
 * link and thread fields of a WaiterNode. Each updater is used exactly as given, so the caller
 * must build each one for the field and class its method works on, or the calls fail at run time.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import futures.CasHelper;

public final class AtomicUpdaterHelper extends CasHelper {
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater ownerUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater waiterUpdater;

    public AtomicUpdaterHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waiterUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater ownerUpdater) {
        super(0);
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waiterUpdater = waiterUpdater;
        this.stateUpdater = stateUpdater;
        this.ownerUpdater = ownerUpdater;
    }

    @Override
    public final boolean casListeners(FutureState futureState, ListenerNode expected, ListenerNode update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // The loop retries while the field still holds expected, so it returns false only once a
        // different value is there. casListeners goes through the updater stored in stateUpdater.
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(futureState, expected, update)) return true;
        } while (atomicReferenceFieldUpdater.get(futureState) == expected);
        return false;
    }

    @Override
    public final boolean casValue(FutureState futureState, Object expected, Object update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            // Goes through the updater stored in ownerUpdater and uses the same
            // retry-until-changed loop as casListeners.
            atomicReferenceFieldUpdater = this.ownerUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(futureState, expected, update)) return true;
        } while (atomicReferenceFieldUpdater.get(futureState) == expected);
        return false;
    }

    @Override
    public final boolean casWaiters(FutureState futureState, WaiterNode expected, WaiterNode update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.waiterUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(futureState, expected, update)) return true;
        } while (atomicReferenceFieldUpdater.get(futureState) == expected);
        return false;
    }

    @Override
    public final void putNext(WaiterNode waiterNode, WaiterNode next) {
        // lazySet is an ordered store without a full fence, so other threads may see the new link
        // later than they would after a volatile set.
        this.nextUpdater.lazySet(waiterNode, next);
    }

    @Override
    public final void putThread(WaiterNode waiterNode, Thread thread) {
        this.threadUpdater.lazySet(waiterNode, thread);
    }
}
