package app.bootstrap

import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

/**
 * Listener of a server-sent event stream: each event's data goes to [onMessage], a failure's
 * message to [onError], the end of the stream to [onDone].
 */
class EventStreamHandler(
    private val onMessage: (Any?) -> Unit,
    private val onError: (Any?) -> Unit,
    private val onDone: () -> Unit
) : EventSourceListener() {

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        onMessage(data)
    }

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        t?.printStackTrace()
        onError(t?.message ?: response?.message ?: "")
    }

    override fun onClosed(eventSource: EventSource) {
        onDone()
    }
}
