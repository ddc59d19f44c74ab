/*
 * Records each caller passed to report while enabled, then, if L_2.c() is true, hands the
 * throwable to g_2.i and sends a CrashShield report built by i.e.
 */
package app.crash

import com.facebook.L_2
import com.facebook.appevents.g_2
import com.facebook.appevents.i
import com.facebook.u_2
import report.ReportType
import java.util.Collections
import java.util.WeakHashMap

object CrashReporter {
    @JvmField
    var enabled: Boolean = false
    /**
     * Backed by a WeakHashMap, so entries vanish once callers are garbage-collected.
     */
    @JvmField
    val reportedObjects: MutableSet<Any> = Collections.newSetFromMap<Any>(
        WeakHashMap<Any, Boolean>()
    )


    @JvmStatic
    fun report(caller: Any, e: Throwable?) {
        if (!enabled) {
            return // CrashReporter is disabled.
        }

        reportedObjects.add(caller)
        val manager = u_2.a
        if (L_2.c()) {
            g_2.i(e)
            i.e(e, ReportType.CrashShield)
                .b()
        }
    }

    @JvmStatic
    fun isReported(obj: Any): Boolean {
        return reportedObjects.contains(obj)
    }
}
