package app.fragment

import app.billing.AnalyticsTracker
import app.util.ToastHelper

/**
 * The plain observers of the screens (error and state LiveData): closes the loading overlay and
 * shows a message that is not empty; [kind] names the screen's observer.
 */
class ConstantObserverSource(val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        if (kind == 1) return Unit
        AnalyticsTracker.overlay?.let {
            it.close()
            AnalyticsTracker.overlay = null
        }
        if (value is String && value.isNotEmpty()) {
            ToastHelper.show(value)
        }
        return Unit
    }
}
