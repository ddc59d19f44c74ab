package app.adapter

import androidx.fragment.app.FragmentActivity
import com.apps.expert.xzzm.view.main.ViewMain

/**
 * Confirm action of the home tab's floating-widget popups: kind 1 buys the product [action] names,
 * kind 0 opens the address [action] outside the app (the main screen's [UrlLoaderCallback] roles).
 */
class ActionHandler(
    val activity: FragmentActivity,
    val action: String,
    val owner: HomeFragment2,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        val main = activity as? ViewMain ?: return Unit
        UrlLoaderCallback(main, action, if (kind == 1) 0 else 1).invoke()
        return Unit
    }
}
