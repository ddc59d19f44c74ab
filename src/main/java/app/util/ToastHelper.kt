/*
 * Posts each toast to the main looper so that any thread can call it. Null or empty messages are
 * dropped, and a resource id is first resolved against the application.
 */
package app.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Shows a short toast from any thread.
 */
object ToastHelper {

    @JvmStatic
    fun show(message: Any?) {
        val text = message?.toString() ?: return
        if (text.isEmpty()) return
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(AppContextHolder.getApp(), text, Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun show(resId: Int) {
        show(AppContextHolder.getApp().getString(resId))
    }
}
