/*
 * Base for controllers that follow one shared ConstraintTracker on behalf of a set of work specs.
 * replace keeps the ids of the specs the subclass accepts, then registers with the tracker or
 * removes itself from it; the first controller to register makes the tracker compute its initial
 * state and start tracking. notifyListener then reports those ids to the WorkConstraintsTracker's
 * callback according to the latest state, and state keeps this controller's copy of the tracker
 * state.
 */
package app.constraints;

import workspec.WorkSpec;

import androidx.work.Logger;

import workconstraints.WorkConstraintsCallback;
import workconstraints.WorkConstraintsTracker;

import trackers.ConstraintTracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class ConstraintController {
    /**
     * May be null, in which case notifyListener does nothing.
     */
    public WorkConstraintsTracker listener;
    public final ConstraintTracker tracker;
    /**
     * Ids of the specs from the last replace call that isConstrained accepted; rebuilt from
     * scratch on every call.
     */
    public final ArrayList workSpecIds = new ArrayList();
    /**
     * Stays null until a registration with the tracker copies its state.
     */
    public Object state;

    public ConstraintController(ConstraintTracker constraintTracker) {
        this.tracker = constraintTracker;
    }

    public final void replace(Collection collection) {
        // Clearing first means specs left out of the new collection are no longer reported.
        this.workSpecIds.clear();
        for (WorkSpec workSpec : (Collection<WorkSpec>) collection) {
            if (isConstrained(workSpec)) {
                this.workSpecIds.add(workSpec.id);
            }
        }
        // With no matching specs the controller is removed from the tracker.
        if (this.workSpecIds.isEmpty()) {
            this.tracker.remove(this);
        } else {
            ConstraintTracker constraintTracker = this.tracker;
            synchronized (constraintTracker.lock) {
                // When add reports no change, the state copy and notification in this block are
                // skipped.
                if (constraintTracker.controllers.add(this)) {
                    // Only the first controller added computes the initial state and starts
                    // tracking, all under the tracker's lock.
                    if (constraintTracker.controllers.size() == 1) {
                        constraintTracker.state = constraintTracker.computeInitialState();
                        Logger logger = Logger.get();
                        String.format("%s: initial state = %s", constraintTracker.getClass().getSimpleName(), constraintTracker.state);
                        logger.b();
                        constraintTracker.startTracking();
                    }
                    Object obj = constraintTracker.state;
                    this.state = obj;
                    notifyListener(this.listener, obj);
                }
            }
        }
        // Notifies again with the current state, so a new registration is reported twice and a
        // repeat one once; with an empty id list notifyListener returns at once.
        notifyListener(this.listener, this.state);
    }

    public abstract boolean isConstrained(WorkSpec workSpec);

    public abstract boolean isConstrainedState(Object obj);

    public final void notifyListener(WorkConstraintsTracker workConstraintsTracker, Object obj) {
        // Nothing to report without ids or without a listener.
        if (this.workSpecIds.isEmpty() || workConstraintsTracker == null) {
            return;
        }
        // A null state counts like one that isConstrainedState accepts: the whole id list goes to
        // onUnconstrained in one call, under the listener's lock.
        if (obj == null || isConstrainedState(obj)) {
            ArrayList arrayList = this.workSpecIds;
            synchronized (workConstraintsTracker.lock) {
                WorkConstraintsCallback workConstraintsCallback = workConstraintsTracker.callback;
                if (workConstraintsCallback != null) {
                    workConstraintsCallback.onUnconstrained(arrayList);
                }
            }
            return;
        }
        ArrayList arrayList2 = this.workSpecIds;
        synchronized (workConstraintsTracker.lock) {
            // Otherwise only ids that the tracker's isConstrained accepts are collected; ids [a,
            // b] with only b accepted give onConstrained([b]).
            ArrayList arrayList3 = new ArrayList();
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (workConstraintsTracker.isConstrained(str)) {
                    Logger.get().b();
                    arrayList3.add(str);
                }
            }
            WorkConstraintsCallback workConstraintsCallback2 = workConstraintsTracker.callback;
            if (workConstraintsCallback2 != null) {
                workConstraintsCallback2.onConstrained(arrayList3);
            }
        }
    }
}
