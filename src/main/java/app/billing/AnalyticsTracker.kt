package app.billing

import android.content.Context
import android.graphics.Color
import app.fragment.OverlayDialog
import com.facebook.appevents.n_2
import dialog.DialogOptions

/**
 * Shows the overlay dialog ([OverlayDialog]) configured with [DialogOptions], closing any previous one first.
 */
object AnalyticsTracker {
    var overlay: OverlayDialog? = null

    fun show(appContext: Context) {
        overlay?.close()
        overlay = null

        val opts = DialogOptions().apply {
            cancelOnBack = true
            cancelOnTouchOutside = true
            autoDismiss = true
            blurBackground = false
            anchor = null
            darkMode = false
            requestFocus = true
            dimBackground = true
            dimColor = 0
            animate = true
            draggable = true
            cancelOnBack = false
            cancelOnTouchOutside = false
            dimBackground = true
            dimColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
        }
        n_2.e(byteArrayOf(), byteArrayOf())
        val created = OverlayDialog(appContext)
        created.options = opts
        overlay = created
        created.open()
    }

}
