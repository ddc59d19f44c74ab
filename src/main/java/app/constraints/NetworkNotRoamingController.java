/*
 * Controller for work specs whose network type is 4; a network state counts as constrained when it
 * is disconnected or roaming.
 */
package app.constraints;

import workspec.WorkSpec;

import androidx.work.Logger;

import workconstraints.NetworkState;

import trackers.ConstraintTracker;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }

    @Override // app.constraints.ConstraintController
    public final boolean isConstrained(WorkSpec workSpec) {
        return workSpec.constraints.networkType == 4;
    }

    @Override // app.constraints.ConstraintController
    public final boolean isConstrainedState(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        // Only a connected state that is also not roaming returns false.
        return !networkState.isConnected || !networkState.isNotRoaming;
    }
}
