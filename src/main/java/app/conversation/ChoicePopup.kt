/*
 * Shows a two-option popup over a conversation screen: cancel just dismisses, while confirm
 * dismisses and then runs onSelect. bindViews finds both option views, builds binding and makes
 * this popup their click listener, so onClick depends on bindViews having run first.
 */
package app.conversation

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.PopupWith2OptionBinding as ChoiceBinding
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.view.role.ViewConversationWith
import app.dispatch.ViewFinder
import app.popup.BasePopup as BasePopup2

class ChoicePopup(
    context: ViewConversationWith,
    val onSelect: ConversationLoadAction
): BasePopup2(context), View.OnClickListener {

    lateinit var binding: ChoiceBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_with_2_option
    }

    override fun bindViews() {
        val root = popupImplView
        // Looks up each required view; the last id tried names the missing one.
        var missingId = 2131362690
        // If the cancel or confirm view is missing, missingId is left on that id and control falls
        // through to the throw below.
        val cancelView = ViewFinder.findChild(2131362690, root) as TextView?
        if (cancelView != null) {
            missingId = 2131362777
            val confirmView = ViewFinder.findChild(2131362777, root) as TextView?
            if (confirmView != null) {
                // root must be a LinearLayout; any other type fails this cast with
                // ClassCastException.
                binding = ChoiceBinding(root as LinearLayout, cancelView, confirmView, 4)

                with(binding) {
                    cancelView.setOnClickListener(this@ChoicePopup)
                    confirmView.setOnClickListener(this@ChoicePopup)
                }
                return
            }
        }
        // Reached only after a failed lookup; the thrown message ends with the missing id's
        // resource name.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    /**
     * Clicks from views other than the two bound options do nothing.
     */
    override fun onClick(v: View?) {
        with(binding) {
            when (v) {
                cancelView -> { dismiss() }
                confirmView -> {
                    dismiss()
                    onSelect.invoke()
                }
            }
        }
    }
}
