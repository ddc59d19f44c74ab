/*
 * Shows a two-button prompt popup. onCreate finds the pink close and remove views, wraps them in
 * ChoiceBinding and registers this popup as their click listener. onClick dismisses for either
 * button, but only the second view first sets the inherited dismissTask to a DelayedClickTask for
 * this popup.
 */
package app.popup

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.popup.BasePopup
import app.databinding.ChoiceBinding
import app.task.DelayedClickTask
import app.dispatch.ViewFinder as ViewUtils
import com.apps.expert.xzzm.R
import com.facebook.appevents.n_2

class PromptPopup(context: Context) : BasePopup(context), View.OnClickListener {

    lateinit var binding: ChoiceBinding

    @LayoutRes
    override fun getImplLayoutId(): Int =
        R.layout.choice

    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        val implView = getPopupImplView()
        // viewId records each id before its lookup, so the thrown message names the missing view.
        var viewId = R.id.pink_close_view
        val pinkCloseView = ViewUtils.findChildViewById(viewId, implView) as TextView?
        if (pinkCloseView != null) {
            viewId = R.id.remove_view
            val removeView = ViewUtils.findChildViewById(viewId, implView) as TextView?
            if (removeView != null) {
                binding = ChoiceBinding(
                    implView as LinearLayout,
                    pinkCloseView,
                    removeView,
                )
                pinkCloseView.setOnClickListener(this)
                binding.secondView.setOnClickListener(this)
                return
            }
        }
        // This is hit only when a lookup returns null. For example, a missing remove_view puts
        // that id's resource name into the message.
        val resourceName = implView.resources.getResourceName(viewId)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.firstView -> {
                dismiss()
            }

            binding.secondView -> {
                // dismissTask is assigned before dismiss() is called, so it is already set when
                // the dismissal starts. firstView dismisses without setting it.
                dismissTask = DelayedClickTask(this, 13)
                dismiss()
            }
        }
    }
}
