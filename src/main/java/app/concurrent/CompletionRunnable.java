/*
 * Finishes a pending FutureState once the future it waits on is done. It replaces the runnable
 * stored as the state's value with that future's result.
 */
package app.concurrent;

import app.dispatch3.ListenableFuture;

public final class CompletionRunnable implements Runnable {
    public final CompletionOwner owner;
    public final ListenableFuture task;

    public CompletionRunnable(CompletionOwner completionOwner, ListenableFuture listenableFuture) {
        this.owner = completionOwner;
        this.task = listenableFuture;
    }

    @Override
    public final void run() {
        // Another runnable may already have replaced this one as the pending value
        if (this.owner.value != this) return;
        Object result = FutureState.resultOf(this.task);
        // Only a caller whose swap succeeds calls complete, so after a lost race, completion is
        // left to the winner.
        if (FutureState.helper.casValue(this.owner, this, result)) {
            FutureState.complete(this.owner);
        }
    }
}
