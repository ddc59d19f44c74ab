/*
 * Shows a confirmation dialog for a cost of amount. initPopupContent checks the required child
 * views, creates the binding, and fills in the current coin balance from AppState, the cost as
 * "-amount" and a formatted balance message. It then wires the cancel and confirm views to
 * onClick. Cancel only dismisses; confirm dismisses and then invokes the RoleViewAction. binding
 * is lateinit and set only when every view is found, so onClick depends on initPopupContent having
 * finished.
 */
package app.recharge.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import app.databinding.RewardDialogBinding
import app.conversation.RoleViewAction
import app.dispatch.ViewFinder
import app.popup.BasePopup as BasePopup2
import app.config.AppState
import com.apps.expert.xzzm.R
import com.facebook.appevents.n_2

import java.text.NumberFormat
import java.util.Locale

class RewardPopup(
    context: Context, val amount: Int,
    val onConfirm: RoleViewAction
) :
    BasePopup2(context), View.OnClickListener {
    /**
     * Assigned only on the success path of initPopupContent; reading it earlier throws.
     */
    lateinit var binding: RewardDialogBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reward
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun initPopupContent() {
        val implView = popupImplView
        // Looks up every child view; the first one missing is reported by its resource name
        var missingId = R.id.ll_confirm
        val confirmLayout = ViewFinder.findChildView(R.id.ll_confirm, implView) as LinearLayout?
        if (confirmLayout != null) {
            missingId = R.id.tv_cancel
            val cancelView = ViewFinder.findChildView(R.id.tv_cancel, implView) as TextView?
            if (cancelView != null) {
                missingId = R.id.tv_amount
                val balanceView = ViewFinder.findChildView(R.id.tv_amount, implView) as AppCompatTextView?
                if (balanceView != null) {
                    missingId = R.id.tv_cost
                    val costView = ViewFinder.findChildView(R.id.tv_cost, implView) as AppCompatTextView?
                    if (costView != null) {
                        missingId = R.id.tv_cost_tip
                        val costTipView = ViewFinder.findChildView(R.id.tv_cost_tip, implView) as TextView?
                        if (costTipView != null) {
                            binding = RewardDialogBinding(implView as LinearLayout, confirmLayout, cancelView, balanceView, costView, costTipView)

                            // A null value shows as a balance of 0.
                            val coins = (AppState.coins.value as Int?) ?: 0
                            // Uses US digit grouping whatever the device locale: 1234567 becomes
                            // "1,234,567".
                            val balance = NumberFormat.getNumberInstance(Locale.US).format(coins)
                            balanceView.text = balance
                            (binding.infoView as AppCompatTextView).text = "-$amount"
                            (binding.contentView as TextView).text = context.getString(R.string.reward_balance, amount)

                            (binding.closeView as TextView).setOnClickListener(this)
                            (binding.confirmView as LinearLayout).setOnClickListener(this)
                            return
                        }
                    }
                }
            }
        }
        // The exception message carries the full resource name of the first view that was not
        // found.
        val resourceName = implView.resources.getResourceName(missingId)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onClick(v: View?) {
        if (v == binding.closeView as TextView) {
            dismiss()
        } else if (v == binding.confirmView as LinearLayout) {
            dismiss()
            // The action runs after dismiss has been called, so the popup is already closing when
            // it executes.
            onConfirm.invoke()
        }
    }
}
