/*
 * Shows an account confirmation popup on top of BasePopup. onCreate looks up the child views one
 * by one, wraps them in AccountPopupBinding and wires the clicks. onClick then routes taps from
 * the close image and the confirm view. binding is lateinit, so onCreate must finish before any
 * click reaches onClick. Only the confirm path calls the AccountConfirmAction, and it does so
 * after dismiss().
 */
package app.popup

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter.AccountConfirmAction
import app.popup.BasePopup
import app.databinding.AccountPopupBinding
import app.dispatch.ViewFinder as ViewUtils
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.view.setting.ViewAccount
import com.facebook.appevents.n_2

class AccountPopup(
    account: ViewAccount,
    val confirmAction: AccountConfirmAction,
) : BasePopup(account), View.OnClickListener {

    lateinit var binding: AccountPopupBinding

    @LayoutRes
    override fun getImplLayoutId(): Int =
        R.layout.account_popup

    override fun onCreate() {
        val implView = getPopupImplView()
        // viewId is reassigned before each lookup, so on the failure path it holds the id of the
        // first view that was not found.
        var viewId = R.id.cross_image_view
        // The nullable cast lets a missing view come back as null and fall through to the
        // exception below. A view of another type would still throw ClassCastException.
        val crossImageView = ViewUtils.findChildViewById(viewId, implView) as ImageView?
        if (crossImageView != null) {
            viewId = R.id.title_view
            val titleView = ViewUtils.findChildViewById(viewId, implView) as TextView?
            if (titleView != null) {
                viewId = R.id.first_line_view
                val firstLineView = ViewUtils.findChildViewById(viewId, implView) as TextView?
                if (firstLineView != null) {
                    viewId = R.id.blue_confirm_view
                    val confirmView = ViewUtils.findChildViewById(viewId, implView) as TextView?
                    if (confirmView != null) {
                        viewId = R.id.last_line_view
                        val lastLineView = ViewUtils.findChildViewById(viewId, implView) as TextView?
                        if (lastLineView != null) {
                            binding = AccountPopupBinding(
                                implView as ConstraintLayout, crossImageView,
                                firstLineView, confirmView,
                            )
                            // The confirm view starts disabled, and it is disabled before
                            // DelayedStartThread is started with this popup, so the thread begins
                            // with it off.
                            binding.confirmView.isEnabled = false
                            DelayedStartThread(this).start()
                            binding.closeImage.setOnClickListener(this)
                            binding.confirmView.setOnClickListener(this)
                            return
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. For example, if title_view is missing,
        // viewId is still R.id.title_view and its full resource name ends the exception message.
        val resourceName = implView.resources.getResourceName(viewId)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.closeImage -> {
                dismiss()
            }

            binding.confirmView -> {
                // The popup is dismissed first and the action invoked second, while the close
                // image only dismisses.
                dismiss()
                confirmAction.invoke()
            }
        }
    }
}
