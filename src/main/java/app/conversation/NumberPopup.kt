/*
 * Shows a popup with a negative amount and two actions, calling onCancel when the confirm layout
 * is tapped. onCreate checks four child views in order, builds the binding from three of them plus
 * the root, sets the amount text and wires both clicks. A missing view raises an exception that
 * names it. onClick uses the binding, so it depends on onCreate having finished; the cancel text
 * only dismisses.
 */
package app.conversation

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.AiPopSupportNumberBinding as TaskHolder
import app.dispatch.ViewFinder
import app.popup.BasePopup as DialogPopup
import com.apps.expert.xzzm.R
import com.facebook.appevents.n_2

class NumberPopup(
    context: Context,
    val number: Int,
    val onCancel: () -> Unit
) : DialogPopup(context), View.OnClickListener {

    /**
     * Set only at the end of a successful onCreate.
     */
    lateinit var binding: TaskHolder

    override fun getMaxWidth(): Int = 0

    override fun getImplLayoutId(): Int = R.layout.ai_pop_support_number

    override fun onCreate() {
        val popupImplView = getPopupImplView()
        // Id of the view that is reported when it is missing from the layout
        var missingId = 2131362157
        val confirmLayout = ViewFinder.findChildViewById(2131362157, popupImplView) as LinearLayout?
        if (confirmLayout != null) {
            missingId = 2131362690
            val cancelView = ViewFinder.findChildViewById(2131362690, popupImplView) as TextView?
            if (cancelView != null) {
                missingId = 2131362811
                val numberView: TextView? = ViewFinder.findChildViewById(2131362811, popupImplView) as AppCompatTextView?
                if (numberView != null) {
                    missingId = 2131362812
                    // Checked for presence only; this view is not put into the binding.
                    if ((ViewFinder.findChildViewById(2131362812, popupImplView) as TextView?) != null) {
                        binding = TaskHolder(popupImplView as LinearLayout, confirmLayout, cancelView, numberView, 5)

                        // With number 3 the text becomes "-3".
                        numberView.text = "-" + number

                        (binding.cancelText as TextView).setOnClickListener(this)
                        (binding.confirmLayout as LinearLayout).setOnClickListener(this)
                        return
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with missingId naming that view.
        val resourceName = popupImplView.resources.getResourceName(missingId)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onClick(v: View?) {
        // Matches against the bound views; a null or unrelated view fits no branch and nothing
        // happens.
        when (v) {
            binding.cancelText as TextView -> {
                dismiss()
            }
            binding.confirmLayout as LinearLayout -> {
                // dismiss runs first, then onCancel, once per tap.
                dismiss()
                onCancel.invoke()
            }
        }
    }
}
