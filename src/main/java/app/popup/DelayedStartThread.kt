package app.popup

import android.os.Handler
import android.os.Looper

/** Starts the delete-account popup's 5 s countdown ([ResendCountdownTimer]) on the main thread. */
class DelayedStartThread(val host: AccountPopup) : Thread() {
    override fun run() {
        Handler(Looper.getMainLooper()).post { ResendCountdownTimer(host).start() }
    }
}
