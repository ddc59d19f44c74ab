/*
 * Builds a two-button confirmation popup: l() binds a cancel and a confirm text view from the
 * inflated layout and makes this popup their click listener. onClick then calls only d() for
 * cancel, and calls d() and then onConfirm.invoke() for confirm.
 */
package app.conversation

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.DialogRotateBinding as ChoiceBinding
import app.popup.BasePopup
import androidx.viewbinding.ViewBindings
import app.conversation.RoleViewAction as VoidCallback

internal class ConfirmPopup(context: Context, private val onConfirm: VoidCallback) :
    BasePopup(context), View.OnClickListener {

    private lateinit var binding: ChoiceBinding

    override fun getImplLayoutId(): Int {
        return com.apps.expert.xzzm.R.layout.dialog_rotate
    }

    override fun l() {
        val rootView = popupImplView
        // 记录当前查找的控件ID，查找失败时用于异常信息
        var missingId = 2131362690
        // The lookups run in order, and the first missing view ends the block with null, so the
        // thrown message names that view's resource. A root that is not a LinearLayout fails the
        // cast instead.
        binding = run bind@{
            val cancelButton = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = 2131362717
            val confirmButton = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            ChoiceBinding(rootView as LinearLayout, cancelButton, confirmButton, 1)
        } ?: throw NullPointerException(
            com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) +
                rootView.resources.getResourceName(missingId)
        )

        binding.cancelButton.setOnClickListener(this)

        binding.confirmButton.setOnClickListener(this)
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onClick(view: View) {
        when (view) {
            binding.cancelButton -> d()

            binding.confirmButton -> {
                // d() runs before onConfirm, so the callback fires only after the popup's own step
                // has run.
                d()
                onConfirm.invoke()
            }
        }
    }
}
