package app.adapter

import android.content.Intent
import android.net.Uri
import com.apps.expert.xzzm.view.main.ViewMain

/**
 * Confirm action of ViewMain's start popups: [kind] 1 opens [url] outside the app,
 * [kind] 0 buys the product [url] names.
 */
class UrlLoaderCallback(
    val view: ViewMain,
    val url: String,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> {
                try {
                    view.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> MainActionTask(view, url, 0, 1).invoke()
        }
    }
}
