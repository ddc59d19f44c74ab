/*
 * Shows a help-message form with title and message fields and hands their trimmed text to
 * onSubmit. bindViews resolves six child views and builds binding from five of them. It then
 * composes the styled description text and attaches click listeners to the icon and action views,
 * plus FocusBackgroundListener instances that restyle each field on focus. onClick dismisses on
 * the icon, or validates and submits on the action view. Both click and focus handling read
 * binding, so bindViews must complete first.
 */
package app.conversation

import app.util.Colors as Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.InputBinding
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.view.PulzCommonView
import app.dispatch.ViewFinder
import app.popup.BasePopup
import app.util.TextStyler
import app.util.ToastHelper

class InputPopup(
    context: PulzCommonView<*>,
    val onSubmit: (title: String, message: String) -> Any?
): BasePopup(context), View.OnClickListener {

    lateinit var binding: InputBinding

    override fun getImplLayoutId(): Int {
        return R.layout.message_send_help_popup
    }

    override fun bindViews() {
        val root = popupImplView
        // Looks up each required view; the last id tried names the missing one.
        var missingId = 2131362087
        // There are six nested lookups; whichever returns null first leaves missingId on its id
        // for the error below.
        val titleInput = ViewFinder.findChild(2131362087, root) as EditText?
        if (titleInput != null) {
            missingId = 2131362094
            val messageInput = ViewFinder.findChild(2131362094, root) as EditText?
            if (messageInput != null) {
                missingId = 2131362231
                val iconView = ViewFinder.findChild(2131362231, root) as ImageView?
                if (iconView != null) {
                    missingId = 2131362732
                    val descTv = ViewFinder.findChild(2131362732, root) as TextView?
                    if (descTv != null) {
                        missingId = 2131362795
                        val actionView = ViewFinder.findChild(2131362795, root) as TextView?
                        if (actionView != null) {
                            missingId = 2131362817
                            // This last view is only checked for presence and is not passed to
                            // InputBinding.
                            if (ViewFinder.findChild(2131362817, root) as TextView? != null) {
                                binding = InputBinding(root as ConstraintLayout, titleInput, messageInput, iconView, descTv, actionView)

                                // Composes the description for descTv from two string resources
                                // joined by a space, with bold and a parsed foreground color set
                                // on the styler.
                                val longerDesc = TextStyler.from(descTv)
                                longerDesc.append(context.getString(R.string.a_you_have))
                                longerDesc.bold = true
                                longerDesc.append(" ")
                                longerDesc.append(context.getString(R.string.a_free_reinstall))
                                longerDesc.foregroundColor = Color.parseColor(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()))
                                longerDesc.create()

                                with(binding) {
                                    iconView.setOnClickListener(this@InputPopup)
                                    actionView.setOnClickListener(this@InputPopup)

                                    // Codes 0 and 1 make these listeners restyle the title field
                                    // and the message field respectively.
                                    edittextInputTitle.onFocusChangeListener = FocusBackgroundListener(this@InputPopup, 0)
                                    edittextInputMessage.onFocusChangeListener = FocusBackgroundListener(this@InputPopup, 1)
                                }
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the exception message ends with that id's resource
        // name.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onClick(p0: View?) {
        with(binding) {
            when (p0) {
                iconView -> {
                    dismiss()
                }
                actionView -> {
                    // Both fields are trimmed, so a message of only spaces counts as empty. The
                    // title may be empty and is still sent.
                    val name = edittextInputTitle.text.toString().trim()
                    val message = edittextInputMessage.text.toString().trim()
                    // On an empty message, the popup stays open with its input intact and onSubmit
                    // is not called.
                    if (message.isEmpty()) {
                        ToastHelper.show(context.getString(R.string.te_send_message_empty))
                        return
                    }

                    // The dismiss happens before onSubmit, and onSubmit's return value is
                    // discarded.
                    dismiss()
                    onSubmit.invoke(name, message)
                }
            }
        }
    }
}
