package app.billing

import android.os.Process
import android.os.SystemClock
import app.bootstrap.ServiceFactory
import com.facebook.appevents.n_2

/**
 * Uncaught exception handler that launches a background task for the crash,
 * then hands the exception to [defaultHandler] or kills the process.
 */
class CrashHandler : Thread.UncaughtExceptionHandler {

    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    constructor()

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        n_2.e(byteArrayOf(), byteArrayOf())
        SystemClock.sleep(1825)
        val detected = defaultHandler
        if (detected == null) {
            SystemClock.sleep(1825)
            Process.killProcess(Process.myPid())
            System.exit(1)
            throw RuntimeException(n_2.e(byteArrayOf(), byteArrayOf()))
        }
        detected.uncaughtException(thread, exception)
    }

    companion object {
        val scope = lazy(ServiceFactory(4))
    }
}
