/*
 * Runs queued work specs only inside the default process. schedule starts unconstrained work at
 * once, defers work that is not yet due through DelayedWorkTracker's handler, and hands
 * constrained work to WorkConstraintsTracker. Both schedule and cancel decide process
 * compatibility lazily and register this object as an execution listener the first time they pass
 * that check. pendingWork holds the constrained specs: schedule adds to it and onExecuted removes
 * from it, each under lock, and every change is pushed to the constraints tracker through replace.
 */
package app.scheduling;

import runtime.ExecutionListener;
import runtime.Scheduler;
import runtime.WorkManagerImpl;

import app.bootstrap.TaskHolder;

import model.DelayedStartThread;

import util.ProcessUtils;
import util.TaskExecutor;

import constraints.WorkConstraintsCallback;
import constraints.WorkConstraintsTracker;

import tasks.DispatchRunnable;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class GreedyScheduler implements Scheduler, WorkConstraintsCallback, ExecutionListener {

    static {
        Logger.tagWithPrefix("GreedyScheduler");
    }

    /**
     * Guards pendingWork and the replace calls that publish it.
     */
    public final Object lock;
    public boolean registered;
    public final Context context;
    public final WorkManagerImpl workManagerImpl;
    public final WorkConstraintsTracker workConstraintsTracker;
    /**
     * Null until the first schedule or cancel call, then caches whether this is the default
     * process, so the check runs once.
     */
    public Boolean isCompatible;
    public final DelayedWorkTracker delayedWorkTracker;
    /**
     * Constrained specs being watched. The tracker always receives the whole set, not only the new
     * entries.
     */
    public final HashSet pendingWork = new HashSet();

    public GreedyScheduler(Context context, Configuration configuration, TaskHolder taskExecutor, WorkManagerImpl workManagerImpl) {
        this.context = context;
        this.workManagerImpl = workManagerImpl;
        this.workConstraintsTracker = new WorkConstraintsTracker(context, taskExecutor, this);
        this.delayedWorkTracker = new DelayedWorkTracker(this, configuration.e);
        this.lock = new Object();
    }

    @Override
    public final void schedule(DelayedStartThread... workSpecs) {
        if (this.isCompatible == null) {
            Configuration configuration = this.workManagerImpl.configuration;
            this.isCompatible = ProcessUtils.isDefaultProcess(this.context, configuration);
        }

        if (!this.isCompatible) {
            Logger.get().e();
        } else {
            // Registering only once keeps this object from being added to the processor's
            // listeners more than once.
            if (!this.registered) {
                this.workManagerImpl.processor.addExecutionListener(this);
                this.registered = true;
            }

            HashSet constrainedWorkSpecs = new HashSet();
            HashSet constrainedWorkSpecIds = new HashSet();
            int count = workSpecs.length;

            for (int index = 0; index < count; ++index) {
                DelayedStartThread workSpec = workSpecs[index];
                long nextRunTime = workSpec.nextRunTime();
                long now = System.currentTimeMillis();
                // Only specs whose state is 1 are acted on, and any other state is skipped
                // silently.
                if (workSpec.state == 1) {
                    // Work that is not yet due is delayed. For example, a nextRunTime 30000 ms
                    // after now posts the runnable with a delay of about 30000 ms.
                    if (now < nextRunTime) {
                        DelayedWorkTracker tracker = this.delayedWorkTracker;
                        if (tracker != null) {
                            HashMap runnables = tracker.runnables;
                            // Removing and cancelling an earlier runnable for the same id first
                            // keeps a rescheduled spec from being dispatched twice.
                            Runnable existing = (Runnable) runnables.remove(workSpec.id);
                            TaskExecutor handler = tracker.handler;
                            if (existing != null) {
                                ((Handler) handler.mainHandler).removeCallbacks(existing);
                            }

                            Runnable runnable = new DispatchRunnable(tracker, false, workSpec, 6);
                            runnables.put(workSpec.id, runnable);
                            long currentTime = System.currentTimeMillis();
                            // The delay is recomputed from a fresh clock reading, so time spent
                            // above does not lengthen the wait.
                            long delay = workSpec.nextRunTime() - currentTime;
                            ((Handler) handler.mainHandler).postDelayed(runnable, delay);
                        }
                    } else if (workSpec.hasConstraints()) {
                        Constraints constraints = workSpec.constraints;
                        // Specs that hit either of these constraint checks are only logged, never
                        // started or tracked here.
                        if (constraints.c) {
                            Logger logger = Logger.get();
                            workSpec.toString();
                            logger.b();
                        } else if (constraints.h.a.size() > 0) {
                            Logger logger = Logger.get();
                            workSpec.toString();
                            logger.b();
                        } else {
                            constrainedWorkSpecs.add(workSpec);
                            constrainedWorkSpecIds.add(workSpec.id);
                        }
                    } else {
                        // Work that is due and unconstrained starts immediately, with null passed
                        // as the second argument.
                        Logger.get().b();
                        this.workManagerImpl.startWork(workSpec.id, null);
                    }
                }
            }

            // New constrained specs are collected outside the lock. Merging them into pendingWork
            // and calling replace happen together, so onExecuted cannot interleave.
            synchronized (this.lock) {
                if (!constrainedWorkSpecs.isEmpty()) {
                    Logger logger = Logger.get();
                    TextUtils.join(",", constrainedWorkSpecIds);
                    logger.b();
                    this.pendingWork.addAll(constrainedWorkSpecs);
                    this.workConstraintsTracker.replace(this.pendingWork);
                }
            }
        }
    }

    @Override
    public final void cancel(String workSpecId) {
        WorkManagerImpl workManager = this.workManagerImpl;
        if (this.isCompatible == null) {
            Configuration configuration = workManager.configuration;
            this.isCompatible = ProcessUtils.isDefaultProcess(this.context, configuration);
        }

        if (!this.isCompatible) {
            Logger.get().e();
        } else {
            if (!this.registered) {
                workManager.processor.addExecutionListener(this);
                this.registered = true;
            }

            Logger.get().b();
            DelayedWorkTracker tracker = this.delayedWorkTracker;
            if (tracker != null) {
                // A pending delayed runnable is removed before stopping, so work cancelled before
                // its start time does not start later.
                Runnable runnable = (Runnable) tracker.runnables.remove(workSpecId);
                if (runnable != null) {
                    ((Handler) tracker.handler.mainHandler).removeCallbacks(runnable);
                }
            }

            workManager.stopWork(workSpecId);
        }
    }

    @Override
    public final void cancelAll(ArrayList workSpecIds) {
        // Stops each id in turn, without the compatibility check or the delayed-runnable cleanup
        // that cancel performs.
        for (String workSpecId : (ArrayList<String>) workSpecIds) {
            Logger.get().b();
            this.workManagerImpl.stopWork(workSpecId);
        }
    }

    @Override
    public final boolean canReschedule() {
        return false;
    }

    @Override
    public final void onExecuted(String workSpecId, boolean needsReschedule) {
        synchronized (this.lock) {
            // Specs are matched by id. The break right after remove ends the loop before the
            // iterator of the changed set is advanced again.
            for (DelayedStartThread workSpec : (HashSet<DelayedStartThread>) this.pendingWork) {
                if (workSpec.id.equals(workSpecId)) {
                    Logger.get().b();
                    this.pendingWork.remove(workSpec);
                    this.workConstraintsTracker.replace(this.pendingWork);
                    break;
                }
            }
        }
    }

    @Override
    public final void stopWorks(List workSpecIds) {
        // Each id is passed to startWork with null, one after another.
        for (String workSpecId : (List<String>) workSpecIds) {
            Logger.get().b();
            this.workManagerImpl.startWork(workSpecId, null);
        }
    }
}
