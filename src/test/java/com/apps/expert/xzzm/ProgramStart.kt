package com.apps.expert.xzzm

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.apps.expert.xzzm.view.ViewSplash
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pulz.server.PulzServer
import java.time.Duration

/**
 * The program's start (`mvn -B test -Pstart`, not part of the tests): the launcher activity under
 * Robolectric, against the local server of stubs/server (started here on pulz.server.port, default 8080,
 * unless -Dpulz.baseUrl points at one already running), following the activities that the app starts and
 * printing which screen shows, for pulz.start.seconds (default 20).
 */
@RunWith(RobolectricTestRunner::class)
class ProgramStart {

    @Test
    fun start() {
        if (System.getProperty("pulz.baseUrl") == null) {
            val port = PulzServer.start(Integer.getInteger("pulz.server.port", 8080))
            System.setProperty("pulz.baseUrl", "http://127.0.0.1:$port/")
            println("server: http://127.0.0.1:$port/")
        }
        var activity: Activity = Robolectric.buildActivity(ViewSplash::class.java).setup().get()
        println("screen: ${activity.javaClass.simpleName}")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 1000L * Integer.getInteger("pulz.start.seconds", 20)
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val next: Intent? = app.nextStartedActivity
            if (next?.component != null) {
                val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(type, next).setup().get()
                println("screen: ${type.simpleName}")
            }
            Thread.sleep(50)
        }
        println("last screen: ${activity.javaClass.simpleName}")
    }
}
