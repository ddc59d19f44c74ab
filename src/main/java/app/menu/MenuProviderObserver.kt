/*
 * Ties a MenuProvider's presence in a MenuHostHelper to a lifecycle. The provider is added when
 * the lifecycle moves up into minState. It is removed when the lifecycle moves back down out of
 * minState, or when it is destroyed.
 */
package app.menu

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class MenuProviderObserver(
    val menuHost: MenuHostHelper,
    val minState: Lifecycle.State,
    val menuProvider: MenuProvider
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // For example, with minState STARTED the provider is added on ON_START, and
        // downFrom(STARTED) is ON_STOP, so it is removed on stop. States not listed here map to
        // null, so no event ever adds the provider.
        val upEvent: Lifecycle.Event? = when (minState) {
            Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
            Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
            Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
            else -> null
        }
        if (event == upEvent) {
            menuHost.addMenuProvider(menuProvider)
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            menuHost.removeMenuProvider(menuProvider)
        } else if (event == Lifecycle.Event.downFrom(minState)) {
            menuHost.removeMenuProvider(menuProvider)
        }
    }
}
