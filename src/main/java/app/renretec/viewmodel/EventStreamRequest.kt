package app.renretec.viewmodel

import app.adapter.AccountConfirmAction
import app.bootstrap.RequestHelper
import app.bootstrap.TaskHolder
import app.state.AppState
import com.facebook.appevents.n_2
import com.google.gson.j_2
import java.util.HashMap

class EventStreamRequest(
    private val pageIndex: Int,
    private val pageSize: Int,
    private val query: String,
    private val listener: ConversationViewModel2
) {

    suspend fun run() {
        val params = HashMap<String, Any>()
        params[n_2.e(byteArrayOf(), byteArrayOf())] =
            pageIndex
        params[n_2.e(byteArrayOf(), byteArrayOf())] =
            pageSize
        params[n_2.e(byteArrayOf(), byteArrayOf())] =
            query

        val url = AppState.baseUrl
        val json = j_2().g(params)
        val msgHandler = SocketMessageHandler(listener, 0)
        val deliverHandler = SocketMessageHandler(listener, 1)
        val doneHandler = AccountConfirmAction(listener, 7)

        val requestBuilder = I6.H_2()
        requestBuilder.f(I6.M_2.Companion.b(json, D2.d_2.T(n_2.e(byteArrayOf(), byteArrayOf()))))
        requestBuilder.g(url)
        val request = requestBuilder.b()

        val handler = TaskHolder(msgHandler, deliverHandler, doneHandler, 0)
        val client = RequestHelper.retrofit.value as I6.F_2
        // Server-sent events are requested unless an Accept header is already set
        val finalRequest = if (request.c.a("Accept") == null) {
            val acceptBuilder = request.a()
            acceptBuilder.a("Accept", "text/event-stream")
            acceptBuilder.b()
        } else {
            request
        }

        val tracer = A1.c_2(finalRequest, handler)
        val clientBuilder = client.a()
        clientBuilder.e = F1.d_2(4)
        val call = I6.F_2(clientBuilder).b(finalRequest)
        tracer.c = call
        call.d(tracer)
    }
}
