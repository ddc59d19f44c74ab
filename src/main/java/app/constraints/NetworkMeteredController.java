/*
 * Controller for work specs whose network type is 5; a network state counts as constrained unless
 * it is connected and, on API 26 and later, also metered.
 */
package app.constraints;

import workspec.WorkSpec;

import android.os.Build;

import androidx.work.Logger;

import workconstraints.NetworkState;

import trackers.ConstraintTracker;

public final class NetworkMeteredController extends ConstraintController {
    static {
        Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }

    @Override // app.constraints.ConstraintController
    public final boolean isConstrained(WorkSpec workSpec) {
        return workSpec.constraints.networkType == 5;
    }

    @Override // app.constraints.ConstraintController
    public final boolean isConstrainedState(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        // Below API 26 only connectivity is checked, so any connected network gives false.
        if (Build.VERSION.SDK_INT < 26) {
            Logger.get().b();
            return !networkState.isConnected;
        }
        // On API 26 and later, connected and metered gives false; connected but unmetered, or
        // disconnected, gives true.
        return (networkState.isConnected && networkState.isMetered) ? false : true;
    }
}
