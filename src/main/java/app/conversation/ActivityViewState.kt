package app.conversation

import android.view.View
import app.fragment.ConstantObserverSource
import app.listener.TaskCallback
import app.options.RequestOptions
import app.request.TaskRequest
import app.settings.SettingsRecord
import com.apps.expert.xzzm.view.role.ViewConversationWith

class ActivityViewState {
    val view: Any
    val listener: Any
    var helper: Any
    var flags = 0

    constructor(view: SettingsRecord, listener: SettingsRecord, helper: SettingsRecord, flags: Int) {
        this.view = view
        this.listener = listener
        this.helper = helper
        this.flags = flags
    }

    constructor(view: TaskRequest, flags: Int, listener: TaskCallback, helper: RequestOptions) {
        this.view = view
        this.flags = flags
        this.listener = listener
        this.helper = helper
    }

    constructor(activity: ViewConversationWith) {
        val content = activity.window.decorView.findViewById<View>(android.R.id.content)
        view = content
        listener = WindowClickListener(this)
        helper = ConstantObserverSource(1)
    }
}
