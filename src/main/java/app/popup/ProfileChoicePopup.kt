/*
 * Lets the user choose between two profile options in a popup, starting from the selection passed
 * in. onCreate finds five child views, wraps them in ProfileChoiceBinding, highlights the option
 * matching selection and registers this popup for all five clicks. onClick keeps selection in step
 * with the highlighted option. Both the noneLabel and applyLabel branches dismiss the popup before
 * passing the final selection to selectionAction. binding is lateinit, so clicks rely on onCreate
 * having completed.
 */
package app.popup

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.popup.BasePopup
import app.databinding.ProfileChoiceBinding
import app.dispatch.ViewFinder as ViewUtils
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.view.setting.ViewEditProfile
import com.facebook.appevents.n_2

class ProfileChoicePopup(
    profile: ViewEditProfile,
    var selection: Int,
    val selectionAction: (Int) -> Unit,
) : BasePopup(profile), View.OnClickListener {

    lateinit var binding: ProfileChoiceBinding

    @LayoutRes
    override fun getImplLayoutId(): Int =
        R.layout.popup_profile_choice

    override fun onCreate() {
        val implView = getPopupImplView()
        // viewId is updated before each lookup so the failure path can report which id was not
        // found.
        var viewId = R.id.cross_image_view
        val crossImageView = ViewUtils.findChildViewById(viewId, implView) as ImageView?
        if (crossImageView != null) {
            viewId = R.id.first_option_label
            val firstOptionLabel = ViewUtils.findChildViewById(viewId, implView) as LinearLayout?
            if (firstOptionLabel != null) {
                viewId = R.id.second_option_label
                val secondOptionLabel = ViewUtils.findChildViewById(viewId, implView) as LinearLayout?
                if (secondOptionLabel != null) {
                    viewId = R.id.always_ask_view
                    val alwaysAskView = ViewUtils.findChildViewById(viewId, implView) as TextView?
                    if (alwaysAskView != null) {
                        viewId = R.id.never_view
                        val neverView = ViewUtils.findChildViewById(viewId, implView) as TextView?
                        if (neverView != null) {
                            binding = ProfileChoiceBinding(
                                implView as ConstraintLayout, crossImageView,
                                firstOptionLabel, secondOptionLabel,
                                alwaysAskView, neverView,
                            )
                            // Only 1 and 2 get the highlighted background. Any other value, such
                            // as 0, leaves both options with their layout backgrounds.
                            when (selection) {
                                1 -> firstOptionLabel.setBackgroundResource(R.drawable.gradient_blue_button)
                                2 -> secondOptionLabel.setBackgroundResource(R.drawable.gradient_blue_button)
                            }
                            binding.closeImage.setOnClickListener(this)
                            binding.firstOption.setOnClickListener(this)
                            binding.secondOption.setOnClickListener(this)
                            binding.noneLabel.setOnClickListener(this)
                            binding.applyLabel.setOnClickListener(this)
                            return
                        }
                    }
                }
            }
        }
        // This is reached only if a lookup returned null, and the message ends with the resource
        // name of that id.
        val resourceName = implView.resources.getResourceName(viewId)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onClick(view: View?) {
        when (view) {
            // The close image dismisses without calling selectionAction, so the choice is not
            // reported.
            binding.closeImage -> {
                dismiss()
            }

            // Picking an option highlights it and gives the other the refuse shape, so only one
            // stays highlighted. selection changes here, but it is reported only from the
            // noneLabel or applyLabel branches.
            binding.firstOption -> {
                selection = 1
                binding.firstOption.setBackgroundResource(R.drawable.gradient_blue_button)
                binding.secondOption.setBackgroundResource(R.drawable.refuse_button_shape)
            }

            binding.secondOption -> {
                selection = 2
                binding.secondOption.setBackgroundResource(R.drawable.gradient_blue_button)
                binding.firstOption.setBackgroundResource(R.drawable.refuse_button_shape)
            }

            // This branch overrides whatever option was picked. For example, after tapping the
            // second option and then noneLabel, selectionAction gets 0 rather than 2.
            binding.noneLabel -> {
                selection = 0
                dismiss()
                selectionAction.invoke(selection)
            }

            // Reports the current selection unchanged, which is still the constructor value if no
            // option was tapped.
            binding.applyLabel -> {
                dismiss()
                selectionAction.invoke(selection)
            }
        }
    }
}
