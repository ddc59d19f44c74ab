/*
 * Sends a paged query as a JSON POST to AppState.baseUrl and reads the reply as a server-sent
 * event stream. run puts pageIndex, pageSize and query into a map, serializes it with Gson, and
 * wraps three callbacks bound to the same listener in one EventStreamHandler: two
 * SocketMessageHandler instances built with 0 and 1, and an AccountConfirmAction built with 7. The
 * request gets an event-stream Accept header before RealEventSource connects it through the client
 * held by RequestHelper.
 */
package app.renretec.viewmodel

import app.adapter.AccountConfirmAction
import app.bootstrap.RequestHelper
import app.bootstrap.EventStreamHandler
import app.config.AppState
import com.facebook.appevents.n_2
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.sse.RealEventSource
import java.util.HashMap

class EventStreamRequest(
    private val pageIndex: Int,
    private val pageSize: Int,
    private val query: String,
    private val listener: ConversationViewModel2
) {

    /**
     * Returns once the connection has started; events reach the listener later through the
     * handler, not through a return value.
     */
    suspend fun run() {
        val params = HashMap<String, Any>()
        params[n_2.e(byteArrayOf(), byteArrayOf())] =
            pageIndex
        params[n_2.e(byteArrayOf(), byteArrayOf())] =
            pageSize
        params[n_2.e(byteArrayOf(), byteArrayOf())] =
            query

        val url = AppState.baseUrl
        val json = Gson().toJson(params)
        val msgHandler = SocketMessageHandler(listener, 0)
        val deliverHandler = SocketMessageHandler(listener, 1)
        val doneHandler = AccountConfirmAction(listener, 7)

        val requestBuilder = Request.Builder()
        requestBuilder.post(json.toRequestBody(n_2.e(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()))
        requestBuilder.url(url)
        val request = requestBuilder.build()

        val handler = EventStreamHandler(msgHandler, deliverHandler, doneHandler)
        // The value held by RequestHelper.retrofit is cast directly, so a value of any other type
        // throws ClassCastException before a request is sent.
        val client = RequestHelper.retrofit.value as OkHttpClient
        // Server-sent events are requested unless an Accept header is already set
        val finalRequest = if (request.header("Accept") == null) {
            val acceptBuilder = request.newBuilder()
            acceptBuilder.addHeader("Accept", "text/event-stream")
            acceptBuilder.build()
        } else {
            request
        }

        // connect sends finalRequest on the client and reports open, event, close and failure to
        // the handler.
        val tracer = RealEventSource(finalRequest, handler)
        tracer.connect(client)
    }
}
