package app.adapter

import android.app.Activity
import android.view.View
import app.databinding.PopupWith2OptionBinding
import app.popup.BasePopup
import com.apps.expert.xzzm.R

/**
 * Two-button offer popup that leads to an outside address (the main screen's and the home tab's promotion): confirming runs [onConfirm], cancelling runs [onClose].
 */
class ExternalLinkDialogFactory(
    activity: Activity,
    val onConfirm: () -> Any?,
    val onClose: () -> Any?
) : BasePopup(activity), View.OnClickListener {

    lateinit var binding: PopupWith2OptionBinding

    override fun getImplLayoutId(): Int = R.layout.popup_with_2_option

    override fun onCreate() {
        binding = PopupWith2OptionBinding.bind(popupImplView)
        binding.confirmButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v == binding.confirmButton) {
            dismiss()
            onConfirm()
        } else if (v == binding.cancelButton) {
            dismiss()
            onClose()
        }
    }
}
