/*
 * Restyles one sign-in field as its focus changes. Gaining focus sets 18 text with the fdp
 * background, losing it returns to 14 with fdm; the text color is parsed from n_2.e's result in
 * both cases.
 */
package app.login

import app.util.Colors as Color
import android.view.View
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.view.user.login.ViewEmailLogin
import com.facebook.appevents.n_2

/** Focus styling of the e-mail sign-in fields: variant 0 the e-mail field, any other the password field. */
class FocusChangeHandler(val view: ViewEmailLogin, val variant: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // The field is picked again on every call from the screen's current binding.
        val field = if (variant == 0) view.binding.edtEmail else view.binding.edtPassword
        if (hasFocus) {
            // textSize is in scaled pixels, so 18 and 14 follow the user's font scale.
            field.textSize = 18f
            field.setBackgroundResource(R.drawable.fdp)
            field.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
        } else {
            field.textSize = 14f
            field.setBackgroundResource(R.drawable.fdm)
            field.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
        }
    }
}
