/*
 * Restyles one of the login dialog's two input fields when its focus changes: a focused field gets
 * 18sp text and the fdp background, an unfocused one 14sp and fdm, each with a text colour parsed
 * from n_2.e. One instance is attached per field, and the variant picks which field it restyles.
 */
package app.login

import app.util.Colors as Color
import android.view.View
import com.apps.expert.xzzm.R
import com.facebook.appevents.n_2

class FocusStyleListener(val dialog: LoginDialog, val variant: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Binding is read on every event, so the dialog's lateinit binding must already be set;
        // LoginDialog.onCreate assigns it before attaching this listener.
        val binding = dialog.binding
        // Variant 0 styles the account field, any other variant the password field
        if (variant == 0) {
            if (hasFocus) {
                binding.account.textSize = 18f
                binding.account.setBackgroundResource(R.drawable.fdp)
                binding.account.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
            } else {
                binding.account.textSize = 14f
                binding.account.setBackgroundResource(R.drawable.fdm)
                binding.account.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
            }
        } else if (hasFocus) {
            binding.password.textSize = 18f
            binding.password.setBackgroundResource(R.drawable.fdp)
            binding.password.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
        } else {
            binding.password.textSize = 14f
            binding.password.setBackgroundResource(R.drawable.fdm)
            binding.password.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
        }
    }
}
