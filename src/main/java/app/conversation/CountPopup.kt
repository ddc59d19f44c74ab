/*
 * Shows a confirmation popup with the current balance and the cost of an action, and runs a
 * callback when the user confirms. onCreate looks up five child views one after another, builds
 * the binding from them and fills in the balance, message and cost texts. If any lookup fails, it
 * throws with that view's resource name. onClick reads the binding, so it only works after
 * onCreate has completed; cancel just dismisses, while confirm dismisses and then calls onConfirm.
 */
package app.conversation

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.dispatch.ViewFinder
import app.databinding.DialogJointConBinding as LanguageViewBinding
import app.popup.BasePopup as DialogPopup
import app.config.AppState
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.common.custom.GradientTextView
import com.apps.expert.xzzm.view.PulzCommonView
import com.facebook.appevents.n_2
import java.text.NumberFormat
import java.util.Locale

/**
 * number is the cost: it fills the message string and the negative amount. onConfirm runs once per
 * tap on the confirm layout.
 */
class CountPopup(
    context: PulzCommonView<*>,
    val number: Int,
    val onConfirm: () -> Unit
) : DialogPopup(context), View.OnClickListener {

    /**
     * Assigned only in onCreate after every lookup succeeds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LanguageViewBinding

    override fun getMaxWidth(): Int = 0

    override fun getImplLayoutId(): Int = R.layout.dialog_joint_con

    override fun onCreate() {
        val popupImplView = getPopupImplView()
        // Id of the view that is reported when it is missing from the layout
        var missingId = 2131362157
        // Each lookup sets missingId before it runs, so when the chain falls through, missingId
        // names the first view that was not found.
        val confirmLayout = ViewFinder.findChildViewById(2131362157, popupImplView) as LinearLayout?
        if (confirmLayout != null) {
            missingId = 2131362690
            val cancelView = ViewFinder.findChildViewById(2131362690, popupImplView) as TextView?
            if (cancelView != null) {
                missingId = 2131362767
                val balanceView = ViewFinder.findChildViewById(2131362767, popupImplView) as GradientTextView?
                if (balanceView != null) {
                    missingId = 2131362811
                    val amountView = ViewFinder.findChildViewById(2131362811, popupImplView) as GradientTextView?
                    if (amountView != null) {
                        missingId = 2131362812
                        val descriptionView = ViewFinder.findChildViewById(2131362812, popupImplView) as TextView?
                        if (descriptionView != null) {
                            binding = LanguageViewBinding(
                                popupImplView as LinearLayout,
                                confirmLayout,
                                cancelView,
                                balanceView,
                                amountView,
                                descriptionView,
                                6
                            )

                            // A null balance shows as 0. Locale.US grouping formats 12345 as
                            // "12,345" whatever the device locale is.
                            val balance = AppState.balance.value ?: 0
                            val formattedString = NumberFormat.getNumberInstance(Locale.US).format(balance)
                            balanceView.text = formattedString

                            // number is passed as the format argument of the string resource.
                            val consrintResText = context.getString(R.string.dialogresrt, number)
                            (binding.messageText as TextView).text = consrintResText

                            // With number 50 the cost view shows "-50".
                            val const1ConText = "-$number"
                            (binding.costText as GradientTextView).text = const1ConText

                            (binding.cancelText as TextView).setOnClickListener(this)
                            (binding.confirmLayout as LinearLayout).setOnClickListener(this)
                            return
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into a
        // readable name for the exception message.
        val resourceName = popupImplView.resources.getResourceName(missingId)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onClick(v: View) {
        // Matches the clicked view against the bound views; clicks from any other view do nothing.
        if (v == (binding.cancelText as TextView)) {
            dismiss()
        } else if (v == (binding.confirmLayout as LinearLayout)) {
            // dismiss is called before onConfirm, so the callback runs while the popup is already
            // closing.
            dismiss()
            onConfirm.invoke()
        }
    }
}
