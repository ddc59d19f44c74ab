package app.popup

import android.view.View
import com.apps.expert.xzzm.R

/** Focus style of CredentialsPopup's fields (0 = email, else password), as FocusStyleListener does for sign-in. */
class FocusListener(val popup: CredentialsPopup, val variant: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val field = if (variant == 0) popup.b.emailInput else popup.b.passwordInput
        if (hasFocus) {
            field.textSize = 18f
            field.setBackgroundResource(R.drawable.fdp)
        } else {
            field.textSize = 14f
            field.setBackgroundResource(R.drawable.fdm)
        }
    }
}
