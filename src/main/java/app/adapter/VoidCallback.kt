package app.adapter

import androidx.fragment.app.FragmentActivity
import com.apps.expert.xzzm.view.main.ViewMain

/**
 * Confirm action of the home tab's offer popups: buys [productId] the way the main screen's own offer
 * does (MainActionTask 1), so the purchase is verified by the main screen's view model.
 */
class VoidCallback(
    val activity: FragmentActivity,
    val productId: String,
    val owner: HomeFragment2,
    val amount: Int
) : () -> Any? {

    override fun invoke(): Any? {
        val main = activity as? ViewMain ?: return Unit
        return MainActionTask(main, productId, amount, 1).invoke()
    }
}
