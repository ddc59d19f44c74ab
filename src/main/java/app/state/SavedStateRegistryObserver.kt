package app.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

class SavedStateRegistryObserver(@JvmField val registry: SavedStateRegistry) : LifecycleEventObserver {
    // The registry flag is set while the owner is started and cleared once it stops.
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            registry.f = true
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.f = false
        }
    }
}
