/*
 * Shows a two-choice prompt popup. onCreate finds two text views, wraps them in
 * CallbackChoiceBinding and registers this popup as their click listener. onClick either just
 * dismisses, or dismisses and then calls the FileSelectionHelper. binding is lateinit and is set
 * only by an onCreate that found both views.
 */
package app.popup

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.popup.BasePopup
import app.databinding.CallbackChoiceBinding
import app.dispatch.ViewFinder as ViewUtils
import com.apps.expert.xzzm.R
import com.facebook.appevents.n_2

class CallbackPromptPopup(
    context: Context,
    val confirmAction: FileSelectionHelper,
) : BasePopup(context), View.OnClickListener {

    lateinit var binding: CallbackChoiceBinding

    @LayoutRes
    override fun getImplLayoutId(): Int =
        R.layout.callback_choice

    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        val implView = getPopupImplView()
        // viewId follows each lookup, so the exception below names the view that was missing.
        var viewId = R.id.pexels_close_view
        val pexelsCloseView = ViewUtils.findChildViewById(viewId, implView) as TextView?
        if (pexelsCloseView != null) {
            viewId = R.id.pink_close_view
            val pinkCloseView = ViewUtils.findChildViewById(viewId, implView) as TextView?
            if (pinkCloseView != null) {
                binding = CallbackChoiceBinding(
                    implView as LinearLayout,
                    pexelsCloseView,
                    pinkCloseView,
                )
                // The pexels close view is registered directly and the second view through the
                // binding, and both lead to onClick.
                pexelsCloseView.setOnClickListener(this)
                binding.secondView.setOnClickListener(this)
                return
            }
        }
        // This is reached only when a lookup fails. For example, a missing pink_close_view makes
        // the message end with that id's resource name.
        val resourceName = implView.resources.getResourceName(viewId)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.secondView -> {
                dismiss()
            }

            // This branch dismisses before invoking confirmAction, while secondView dismisses
            // without calling it.
            binding.firstView -> {
                dismiss()
                confirmAction.invoke()
            }
        }
    }
}
