/*
 * Tests RequestHelper on its own: GET, form POST and multipart upload against the local server,
 * then its handling of error codes. The error codes come from a throwaway JDK HttpServer that
 * echoes the requested code. call runs each request on a new thread while AppRun keeps the main
 * looper going, so work posted to the main thread can finish. Codes 4002 and 4003 must clear the
 * stored session and restart ViewLogin, while other codes leave both alone.
 */
package com.apps.expert.xzzm

import android.content.Intent
import app.billing.SearchHistory
import app.bootstrap.ApiException
import app.bootstrap.RequestHelper
import app.bootstrap.ServiceInitException
import app.config.AppState
import com.apps.expert.xzzm.common.network.PulzApiData
import com.apps.expert.xzzm.view.user.login.ViewLogin
import com.facebook.appevents.n_2
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    @Before
    fun server() = AppRun.server()

    /** Runs [block] off the main thread (the app's 4002/4003 path switches to it) while the main looper runs. */
    private fun call(block: suspend () -> Any?): Any? {
        // Carries the outcome across threads; runCatching keeps any exception, so getOrThrow
        // rethrows it on the test thread.
        val out = AtomicReference<Result<Any?>>()
        Thread { out.set(runCatching { runBlocking { block() } }) }.start()
        AppRun.runUntil { out.get() != null }
        return out.get().getOrThrow()
    }

    private fun data(answer: Any?) = (answer as PulzApiData).data as String

    @Test
    fun getPostAndUploadReachTheLocalServerAndDecrypt() {
        val base = AppState.baseUrl
        assertTrue(data(call { RequestHelper.get(base, mapOf("" to "101")) }).contains("Aria"))
        assertTrue(data(call { RequestHelper.postForm(base, hashMapOf("" to "net@example.com")) }).contains("net@example.com"))
        val file = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        // The upload answer's imageUrl must serve back the same five bytes that were written.
        val url = Gson().fromJson(data(call { RequestHelper.uploadMultipart(base, file) }), Map::class.java)["imageUrl"] as String
        val stored = call { OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes() }
        assertArrayEquals(file.readBytes(), stored as ByteArray)
    }

    @Test
    fun errorCodesTakeTheirPaths() {
        // Port 0 lets the system pick a free port.
        val codes = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        codes.createContext("/") { ex ->
            val code = ex.requestURI.rawQuery.substringAfter("=")
            val body = "{\"code\":$code,\"msg\":\"answer $code\",\"data\":\"\"}".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        codes.start()
        val url = "http://127.0.0.1:${codes.address.port}/"
        val key = n_2.e(byteArrayOf(), byteArrayOf())
        try {
            for (code in listOf("4007", "4001", "4002", "4003")) {
                // The session value is stored before each code, so each pass checks whether that
                // code clears it.
                SearchHistory.putStringPref(key, "session")
                val error = runCatching { call { RequestHelper.get(url, mapOf("" to code)) } }.exceptionOrNull()
                assertEquals("answer $code", error?.message)
                val redirect = code == "4002" || code == "4003"
                // The redirecting codes get 5000 ms to start ViewLogin; the others get 300 ms, in
                // which nothing may start.
                val next = AppRun.nextStarted(if (redirect) 5000 else 300)
                // 4007 raises ServiceInitException and the other codes raise ApiException, each
                // carrying the body's msg.
                if (code == "4007") assertTrue(error is ServiceInitException) else assertTrue(error is ApiException)
                if (!redirect) {
                    assertEquals("session", SearchHistory.getString(key, ""))
                    assertEquals(null, next)
                } else {
                    assertEquals("", SearchHistory.getString(key, ""))
                    assertEquals(ViewLogin::class.java.name, next?.component?.className)
                    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next!!.flags)
                }
            }
        } finally {
            // Clears the stored session and stops the code server, even when an assertion fails.
            SearchHistory.putStringPref(key, "")
            codes.stop(0)
        }
    }
}
