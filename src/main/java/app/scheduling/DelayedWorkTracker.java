/*
 * Holds state for GreedyScheduler: the task executor whose main handler runs deferred work, and a
 * map from work spec id to the runnable posted for it. A later schedule or cancel uses the map to
 * find and remove that runnable.
 */
package app.scheduling;

import util.TaskExecutor;

import androidx.work.Logger;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final int ZERO = 0;

    static {
        Logger.tagWithPrefix("DelayedWorkTracker");
    }

    public final GreedyScheduler scheduler;
    public final TaskExecutor handler;
    public final HashMap runnables;

    public DelayedWorkTracker(GreedyScheduler greedyScheduler, TaskExecutor taskExecutor) {
        this.scheduler = greedyScheduler;
        this.handler = taskExecutor;
        this.runnables = new HashMap();
    }
}
