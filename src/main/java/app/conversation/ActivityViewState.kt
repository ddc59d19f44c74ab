/*
 * Captures an activity's content view together with a global-layout listener that receives this
 * state object, a replaceable helper and a flags field starting at zero.
 */
package app.conversation

import android.view.View
import android.view.ViewTreeObserver
import app.fragment.ConstantObserverSource
import com.apps.expert.xzzm.view.role.ViewConversationWith

class ActivityViewState {
    @JvmField val view: View
    @JvmField val listener: ViewTreeObserver.OnGlobalLayoutListener
    @JvmField var helper: Any
    @JvmField var flags = 0

    constructor(activity: ViewConversationWith) {
        // The !! throws if the decor view has no content child.
        val content = activity.window.decorView.findViewById<View>(android.R.id.content)!!
        view = content
        listener = WindowClickListener(this)
        helper = ConstantObserverSource(1)
    }
}
