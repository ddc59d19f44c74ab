/*
 * Popup showing "+amount" with a button that closes it. initViews builds ImageTextPopupBinding by
 * hand from two child views and throws, naming the missing resource, if either lookup fails.
 * onClick relies on the binding set there.
 */
package app.reward

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.facebook.appevents.n_2
import app.databinding.ImageTextPopupBinding
import com.apps.expert.xzzm.R
import app.popup.BasePopup as BasePopup2
import app.dispatch.ViewFinder

@Suppress("unused")
class RewardPopupView(context: Context, private val amount: String) : BasePopup2(context),
    View.OnClickListener {

    companion object {
        private const val maxWidth = 0
    }

    /**
     * Returns the companion's zero constant.
     */
    override fun getMaxWidth(): Int = maxWidth

    override fun getImplLayoutId(): Int = R.layout.image_text_popup

    private lateinit var binding: ImageTextPopupBinding

    override fun initViews() {
        val implView = popupImplView
        // id of the view that is looked up; reported when it is missing
        var id = 2131362758
        val btnGetIt = ViewFinder.findChildViewById(id, implView) as TextView?
        if (btnGetIt != null) {
            // id is reassigned before each lookup so the failure message below names the view that
            // was not found.
            id = 2131362767
            val txtTextTop = ViewFinder.findChildViewById(id, implView) as AppCompatTextView?
            if (txtTextTop != null) {
                // The cast assumes the popup's root view is a LinearLayout; any other root throws
                // ClassCastException.
                binding = ImageTextPopupBinding(implView as LinearLayout, btnGetIt, txtTextTop)
                txtTextTop.text = "+$amount"
                binding.btnGetIt.setOnClickListener(this)
                return
            }
        }
        val resourceName = implView.resources.getResourceName(id)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }


    override fun onClick(v: View?) {
        // Only btnGetIt closes the popup; clicks from other views are ignored.
        when (v) {
            binding.btnGetIt -> {
                dismiss()
            }
        }
    }
}
