/*
 * Shows a two-button choice popup. bindViews finds the cancel and confirm views in the popup
 * layout, stores them in binding and makes this object their click listener. onClick runs the
 * supplied callback only after a confirm click. The listeners are attached only after binding is
 * assigned.
 */
package app.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.databinding.PopupChoiceBinding as ChoiceBinding
import app.popup.BasePopup as BasePopup2
import app.dispatch.ViewFinder

class ChatPopup(activity: FragmentActivity, val callback: MainActionTask) : BasePopup2(activity), View.OnClickListener {
    lateinit var binding: ChoiceBinding

    override fun getImplLayoutId() = 2131558486

    override fun getMaxWidth() = 0

    override fun bindViews() {
        val v = popupImplView
        // missingId holds the id of the view being looked up, so when a lookup returns null the
        // thrown NullPointerException ends with that resource's name.
        var missingId = 2131362690
        val cancel = ViewFinder.findView(2131362690, v) as TextView?
        if (cancel != null) {
            missingId = 2131362717
            val confirm = ViewFinder.findView(2131362717, v) as TextView?
            if (confirm != null) {
                binding = ChoiceBinding(v as LinearLayout, cancel, confirm, 0)
                binding.confirmButton.setOnClickListener(this)
                binding.cancelButton.setOnClickListener(this)
                return
            }
        }
        val resourceName = v.resources.getResourceName(missingId)
        throw NullPointerException(
            com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) + resourceName
        )
    }

    override fun onClick(viewParent: View) {
        // Confirm dismisses the popup before invoking the callback, cancel only dismisses it, and
        // clicks from any other view do nothing.
        if (viewParent == this.binding.confirmButton) {
            dismiss()
            this.callback.invoke()
        } else if (viewParent == this.binding.cancelButton) {
            dismiss()
        }
    }
}
