package app.navigation

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.popup.DialogOptions
import app.reward.RewardPopupView

/**
 * Shows the "+N" reward popup ([RewardPopupView]) over the host's screen. The host may be an
 * activity (or other context), a fragment or a view. The flag the callers pass is kept for them;
 * what it changed is not known, so it changes nothing here.
 */
object Navigator {

    @JvmStatic
    fun showAmount(host: Any?, amount: Any?, flag: Boolean) {
        val context: Context = when (host) {
            is Fragment -> host.activity ?: return
            is View -> host.context
            is Context -> host
            else -> return
        }
        val popup = RewardPopupView(context, amount.toString())
        popup.options = DialogOptions()
        popup.show()
    }

    @JvmStatic
    fun navigate(host: Any?, amount: Any?, flag: Boolean) = showAmount(host, amount, flag)

    @JvmStatic
    fun navigateTo(host: Any?, amount: Any?, flag: Boolean) = showAmount(host, amount, flag)

    @JvmStatic
    fun open(host: Any?, amount: Any?, flag: Boolean) = showAmount(host, amount, flag)

    @JvmStatic
    fun show(host: Any?, amount: Any?, flag: Boolean) = showAmount(host, amount, flag)
}
