/*
 * Carries out the compare-and-set steps on a FutureState by locking on that instance. Each method
 * compares one field to expected by reference and writes update only on a match, returning whether
 * it wrote.
 */
package app.concurrent;

import futures.CasHelper;

public final class SynchronizedCasHelper extends CasHelper {
    @Override
    public final boolean casListeners(FutureState futureState, ListenerNode expected, ListenerNode update) {
        synchronized (futureState) {
            // The test is by identity, not equals, so an equal but distinct object counts as a
            // mismatch and nothing is written.
            if (futureState.listeners != expected) {
                return false;
            }
            futureState.listeners = update;
        }
        return true;
    }

    @Override
    public final boolean casValue(FutureState futureState, Object expected, Object update) {
        synchronized (futureState) {
            if (futureState.value != expected) {
                return false;
            }
            futureState.value = update;
        }
        return true;
    }

    @Override
    public final boolean casWaiters(FutureState futureState, WaiterNode expected, WaiterNode update) {
        synchronized (futureState) {
            if (futureState.waiters != expected) {
                return false;
            }
            futureState.waiters = update;
        }
        return true;
    }

    @Override
    public final void putNext(WaiterNode waiterNode, WaiterNode next) {
        // This is a plain field write with no lock, so it has no memory-ordering guarantee of its
        // own.
        waiterNode.next = next;
    }

    @Override
    public final void putThread(WaiterNode waiterNode, Thread thread) {
        waiterNode.thread = thread;
    }

    public SynchronizedCasHelper() {
        super(0);
    }
}
