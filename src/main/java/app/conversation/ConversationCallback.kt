/*
 * Acts as a two-argument callback whose behaviour is fixed by classId at construction. With
 * classId 0, it takes a clicked view and its conversation data and opens a
 * ConversationOptionsPopup anchored to that view, passing it three ConversationActions built with
 * codes 1 to 3. Any other classId takes a title and a message, records an analytics event and
 * sends them as a help message on the IO dispatcher. Every branch returns Unit.
 */
package app.conversation

import app.billing.AnalyticsTracker
import app.util.Colors as Color
import android.view.View
import androidx.lifecycle.viewModelScope
import com.apps.expert.xzzm.model.ConversationWithData
import com.apps.expert.xzzm.view.role.ViewConversationWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.popup.DialogOptions

class ConversationCallback(val conversation: ViewConversationWith, val classId: Int): Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (classId) {
            0 -> {
                // These casts throw ClassCastException if the caller passes arguments of another
                // type or in another order.
                val view = p1 as View
                val data = p2 as ConversationWithData
                with(conversation) {
                    val options = DialogOptions()
                    options.hasShadow = false
                    options.hasBlur = false
                    options.animated = true
                    // foreground is set to 0 here and then overwritten by the parsed color further
                    // down, so the later value is the one the popup receives.
                    options.foreground = 0
                    options.isAutoDismiss = true
                    options.isFocusable = true
                    options.autoFocusInput = false
                    options.dismissOnBack = false
                    options.dismissOnOutsideTouch = true
                    options.anchorView = view
                    options.touchThrough = true
                    options.foreground = Color.parseColor(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()))

                    // adapter.selectedId is read at the moment of the click, so the popup gets the
                    // selection current then.
                    val controller = ConversationOptionsPopup(
                        this, data, adapter.selectedId,
                        ConversationActions(data, this, 1),
                        ConversationActions(this, data, 2),
                        ConversationActions(data, this, 3))

                    controller.dialogOptions = options
                    controller.show()
                }
            }
            else -> {
                val title = p1 as String
                val message = p2 as String

                with(conversation) {
                    AnalyticsTracker.track(this)
                    // viewModel and roleId are captured before launching, and the send runs off
                    // the main thread in viewModelScope, so it is cancelled if that view model is
                    // cleared.
                    val model = viewModel
                    val id = roleId
                    model.viewModelScope.launch(Dispatchers.IO) {
                        model.sendHelpMessage(id, title, message)
                    }
                }
            }
        }
        return Unit
    }
}
