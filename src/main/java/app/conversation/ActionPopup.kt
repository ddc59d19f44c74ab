/*
 * Shows a three-option confirmation popup whose title and confirm label are built from count, and
 * runs onDone only when the confirm option is tapped. bindViews must run before onClick, because
 * it creates binding and registers this popup as the click listener on the cancel and confirm
 * views. If any required child view is missing, bindViews throws instead of leaving binding half
 * set.
 */
package app.conversation

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.PopupWith3OptionBinding as TaskHolder
import com.apps.expert.xzzm.R
import app.dispatch.ViewFinder
import app.popup.BasePopup as BasePopup2

class ActionPopup(
    context: Context,
    val count: Int,
    val onDone: ConversationActions
): BasePopup2(context), View.OnClickListener {

    /**
     * Assigned only in bindViews, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TaskHolder

    override fun getImplLayoutId(): Int {
        return R.layout.popup_with_3_option
    }

    override fun bindViews() {
        val root = popupImplView
        // Looks up each required view; the last id tried names the missing one.
        var missingId = 2131362157
        // The lookups are nested so a failed one skips straight to the throw below, with missingId
        // still holding its id. This first LinearLayout is only checked for presence and is not
        // kept; binding uses root itself.
        if (ViewFinder.findChild(2131362157, root) as LinearLayout? != null) {
            missingId = 2131362690
            val cancelView = ViewFinder.findChild(2131362690, root) as TextView?
            if (cancelView != null) {
                missingId = 2131362811
                val confirmView = ViewFinder.findChild(2131362811, root) as AppCompatTextView?
                if (confirmView != null) {
                    missingId = 2131362818
                    val titleView = ViewFinder.findChild(2131362818, root) as TextView?
                    if (titleView != null) {
                        binding = TaskHolder(root as LinearLayout, cancelView, confirmView, titleView, 7)
                        // With count 5, the title receives 5 as the string's format argument and
                        // the confirm option reads "-5".
                        titleView.text = context.getString(R.string.a_limit_to_conversations, count)
                        binding.actionPopupOption2.text = "-$count"

                        with(binding) {
                            cancelView.setOnClickListener(this@ActionPopup)
                            actionPopupOption2.setOnClickListener(this@ActionPopup)
                        }
                        return
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of that id is appended to
        // the exception message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    /**
     * Views are matched by identity against the bound ones, so taps on any other view are ignored.
     * Confirm dismisses first and then calls onDone.
     */
    override fun onClick(v: View?) {
        with(binding) {
            when (v) {
                cancelView -> { dismiss() }
                actionPopupOption2 -> {
                    dismiss()
                    onDone.invoke()
                }
            }
        }
    }
}
