/*
 * Shows a popup with two option areas and a close image; every tap dismisses it, and an option tap
 * also runs its matching callback. onCreate looks up the three child views in order, builds the
 * binding around the ConstraintLayout root and registers this popup as the click listener on all
 * three. A missing view aborts with an exception carrying its resource name. onClick compares the
 * clicked view with the bound ones, so it needs onCreate to have completed.
 */
package app.conversation

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dispatch.ViewFinder
import app.popup.BasePopup
import app.databinding.LightestDollBinding
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.view.role.ViewEncyclopediaPicture
import com.facebook.appevents.n_2

class PicturePickerPopup(
    context: ViewEncyclopediaPicture,
    val onOptionOne: () -> Unit,
    val onOptionTwo: () -> Unit
) : BasePopup(context), View.OnClickListener {

    /**
     * Holds the root and the three looked-up views once onCreate succeeds.
     */
    lateinit var binding: LightestDollBinding

    override fun getImplLayoutId(): Int {
        return R.layout.lightest_doll
    }

    override fun onCreate() {
        val popupImplView = getPopupImplView()
        // Id of the view that is reported when it is missing from the layout
        var missingId = 2131362135
        val firstFrame = ViewFinder.findChildViewById(2131362135, popupImplView) as FrameLayout?
        if (firstFrame != null) {
            missingId = 2131362154
            val secondFrame = ViewFinder.findChildViewById(2131362154, popupImplView) as FrameLayout?
            if (secondFrame != null) {
                missingId = 2131362231
                // Kept as a View for the binding even though the lookup casts it to ImageView;
                // onClick casts it back.
                val closeView: View? = ViewFinder.findChildViewById(2131362231, popupImplView) as ImageView?
                if (closeView != null) {
                    binding = LightestDollBinding(popupImplView as ConstraintLayout, firstFrame, secondFrame, closeView, 5)

                    // The close view gets the listener directly; the option frames are wired
                    // through the binding, which holds the same objects.
                    closeView.setOnClickListener(this)
                    (binding.firstOption as FrameLayout).setOnClickListener(this)
                    (binding.secondOption as FrameLayout).setOnClickListener(this)
                    return
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        val resourceName = popupImplView.resources.getResourceName(missingId)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.closeImage as ImageView -> {
                dismiss()
            }
            binding.firstOption as FrameLayout -> {
                // Each option dismisses first and then runs its own callback; the close image only
                // dismisses.
                dismiss()
                onOptionOne.invoke()
            }
            binding.secondOption as FrameLayout -> {
                dismiss()
                onOptionTwo.invoke()
            }
        }
    }
}
