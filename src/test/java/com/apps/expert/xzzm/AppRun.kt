package com.apps.expert.xzzm

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.billing.SearchHistory
import app.bootstrap.RequestHelper
import app.config.AppState
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pulz.server.PulzServer
import java.time.Duration

/** Runs the app as its start does: against the local server of stubs/server, one screen after another. */
object AppRun {

    /** Starts the local server once and points the app's base address at it; the app starts with no settings. */
    fun server() {
        SearchHistory.getPreferences().edit().clear().commit()
        if (System.getProperty("pulz.baseUrl") == null) {
            val port = PulzServer.start(0)
            System.setProperty("pulz.baseUrl", "http://127.0.0.1:$port/")
        }
    }

    /** Lets the main looper and the app's background work run until [done] holds or [millis] pass. */
    fun runUntil(millis: Long = 10000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return done()
    }

    /** The next activity that the app starts, within [millis]. */
    fun nextStarted(millis: Long = 10000): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        runUntil(millis) { next = app.nextStartedActivity; next != null }
        return next
    }

    /** On the server, opens the page of the character [role] and sends each of [texts] in its chat, reading each streamed reply whole. */
    fun chat(role: String, vararg texts: String) {
        runBlocking { RequestHelper.get(AppState.baseUrl, hashMapOf("" to role)) }
        for (text in texts) OkHttpClient().newCall(Request.Builder().url(AppState.baseUrl).header("Accept", "text/event-stream")
            .post("{\"\":\"$text\"}".toRequestBody()).build()).execute().use { it.body!!.string() }
    }

    /** Starts the screen that [intent] names, as the system would. */
    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent ?: Intent(RuntimeEnvironment.getApplication(), type)).setup().get()
}
