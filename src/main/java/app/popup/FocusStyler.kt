/*
 * Changes the look of one of three inputs on a ChangePasswordPopup as it gains or loses focus,
 * choosing the input by the type given at construction. Gaining focus enlarges the text to 18,
 * applies the focus background and text color, and hides the paired label. Losing focus restores
 * size 14, the normal background and the color only when the popup's matching validity flag is
 * true, so an input whose flag is false keeps its focused look.
 */
package app.popup

import app.util.Colors as Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.apps.expert.xzzm.R

/**
 * One instance is made per input; type 0 selects the second binding input, type 1 the first, and
 * any other value the third.
 */
class FocusStyler(val popup: ChangePasswordPopup, val type: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Each branch returns after styling, so only one input is touched per focus event.
        when (this.type) {
            0 -> {
                // Visibility 4 is View.INVISIBLE, so the label keeps its space in the layout; this
                // listener never makes it visible again.
                if (hasFocus) {
                    (this.popup.binding.secondInput as EditText).setTextSize(18.0f)
                    (this.popup.binding.secondInput as EditText).setBackgroundResource(R.drawable.shape_bg_change_password_input_focus)
                    (this.popup.binding.secondInput as EditText).setTextColor(Color.parseColor(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf())))
                    (this.popup.binding.secondLabel as TextView).setVisibility(4)
                    return
                } else {
                    // Gated on isNewPasswordValid; when it is false, nothing changes on blur.
                    if (this.popup.isNewPasswordValid) {
                        (this.popup.binding.secondInput as EditText).setTextSize(14.0f)
                        (this.popup.binding.secondInput as EditText).setBackgroundResource(R.drawable.shape_bg_change_password_input)
                        (this.popup.binding.secondInput as EditText).setTextColor(Color.parseColor(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf())))
                        return
                    }
                    return
                }
            }
            // Styles the first input and hides firstHint, with the reset gated on
            // isConfirmPasswordValid.
            1 -> {
                if (hasFocus) {
                    (this.popup.binding.firstInput as EditText).setTextSize(18.0f)
                    (this.popup.binding.firstInput as EditText).setBackgroundResource(R.drawable.shape_bg_change_password_input_focus)
                    (this.popup.binding.firstInput as EditText).setTextColor(Color.parseColor(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf())))
                    (this.popup.binding.firstHint as TextView).setVisibility(4)
                    return
                } else {
                    if (this.popup.isConfirmPasswordValid) {
                        (this.popup.binding.firstInput as EditText).setTextSize(14.0f)
                        (this.popup.binding.firstInput as EditText).setBackgroundResource(R.drawable.shape_bg_change_password_input)
                        (this.popup.binding.firstInput as EditText).setTextColor(Color.parseColor(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf())))
                        return
                    }
                    return
                }
            }
            else -> {
                // Reached for type 2 and for any value other than 0 or 1; the reset is gated on
                // isPasswordMatch.
                if (hasFocus) {
                    (this.popup.binding.thirdInput as EditText).setTextSize(18.0f)
                    (this.popup.binding.thirdInput as EditText).setBackgroundResource(R.drawable.shape_bg_change_password_input_focus)
                    (this.popup.binding.thirdInput as EditText).setTextColor(Color.parseColor(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf())))
                    (this.popup.binding.thirdLabel as TextView).setVisibility(4)
                    return
                } else {
                    if (this.popup.isPasswordMatch) {
                        (this.popup.binding.thirdInput as EditText).setTextSize(14.0f)
                        (this.popup.binding.thirdInput as EditText).setBackgroundResource(R.drawable.shape_bg_change_password_input)
                        (this.popup.binding.thirdInput as EditText).setTextColor(Color.parseColor(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf())))
                        return
                    }
                    return
                }
            }
        }
    }
}
