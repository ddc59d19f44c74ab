/*
 * Runs one of four actions on a conversation reply when invoked as a no-argument function, with
 * kind choosing the branch: 0 deletes, 1 copies text, 2 asks for confirmation before deleting, and
 * any other value updates or resends. Work that reaches the view model is launched in its
 * viewModelScope on the IO dispatcher, so it stops if the view model is cleared. The confirmation
 * path goes through RoleViewAction kind 1, so the two delete routes differ only in the boolean
 * passed to DeleteReplyFetch (false here, true there).
 */
package app.conversation

import app.util.Colors as Color
import androidx.lifecycle.viewModelScope
import app.billing.AnalyticsTracker
import app.popup.DialogOptions
import app.renretec.viewmodel.DeleteReplyFetch
import app.util.ScreenUtil
import app.util.ToastHelper
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.model.ConversationWithData
import com.apps.expert.xzzm.view.role.ViewConversationWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConversationActions(val view: ViewConversationWith,
                          val data: ConversationWithData,
                          val kind: Int) : () -> Unit
{
    // Takes data before view, so callers may pass those two arguments in either order; kind stays
    // last.
    constructor(data: ConversationWithData, view: ViewConversationWith, kind: Int) : this(view, data, kind)

    override fun invoke() {
        when (kind)
        {
            0 -> {
                // The analytics event fires before the delete is launched, so it is recorded even
                // if the delete later fails.
                AnalyticsTracker.triggerEvent(view)
                val viewModel = view.viewModel
                val replyId = data.replyId
                viewModel.viewModelScope.launch(Dispatchers.IO, block = DeleteReplyFetch(replyId, false, viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
            1 -> {
                // Own replies copy pendingText and others copy fallbackContent; the copied toast
                // shows in both cases, even when the copied text is empty.
                if (data.isSelf) {
                    ScreenUtil.copyContent(data.pendingText)
                }
                else {
                    ScreenUtil.copyContent(data.fallbackContent)
                }
                ToastHelper.show(view.getString(R.string.copied))
            }
            2 -> {
                val replyId = data.replyId
                val options = DialogOptions()
                options.autoClose = true
                options.anchor = null
                options.blurBackground = false
                options.requestFocus = true
                options.backgroundColor = 0
                options.animate = true
                options.draggable = true
                options.closeOnOutsideTouch = true
                options.closeOnBack = true
                options.dimBackground = true
                options.showKeyboard = true
                options.backgroundColor = Color.parseColor(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()))
                // Confirming runs RoleViewAction with value replyId and kind 1, which launches
                // DeleteReplyFetch(replyId, true).
                val popup = ConfirmPopup(view, RoleViewAction(view, replyId, 1))
                // The options object is assigned before show(), so show() runs with these
                // settings.
                popup.options = options
                popup.show()
            }
            else -> {
                // Only data whose version equals 20250601 can reach sendMessage; for any other
                // version, an empty pendingText means nothing happens at all.
                if (data.version == 20250601) {
                    if (data.isSelf) {
                        view.adapter.updateItem("", data)
                    }
                    else {
                        // A reply from someone else with pending text is updated locally; with
                        // none, the reply is sent again through the view model for the current
                        // roleId.
                        if (data.pendingText.isNotEmpty()) {
                            view.adapter.updateItem("", data)
                        }
                        else {
                            AnalyticsTracker.triggerEvent(view)
                            val viewModel = view.viewModel
                            viewModel.sendMessage(view.roleId, data.replyId, data)
                        }
                    }
                }
                else {
                    if (data.pendingText.isNotEmpty()) {
                        view.adapter.updateItem("", data)
                    }
                }
            }
        }
    }
}
