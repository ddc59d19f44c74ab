/*
 * Wraps one popup in a translucent full-screen dialog whose own dim and cancel handling are off,
 * so the popup view draws the shade and its options decide dismissal; however the dialog goes
 * away, the popup's state is settled.
 */
package app.popup

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.WindowManager

/** The full-screen window that holds one [BasePopup]. */
class PopupDialog(context: Context, val popup: BasePopup) :
    Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(popup)
        window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // After dismiss, onDialogDismissed returns early because isShowing is already false, so
        // the dismiss callbacks run once.
        setOnDismissListener { popup.onDialogDismissed() }
    }

    fun applyOptions(options: DialogOptions) {
        window?.setSoftInputMode(
            if (options.i) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (popup.options.a) popup.dismiss()
    }
}
