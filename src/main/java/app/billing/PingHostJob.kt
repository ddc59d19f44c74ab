package app.billing

import app.config.AppState
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Checks that the app's server answers at its base address, then hands the answer to [callback] on the
 * main thread.
 */
class PingHostJob(
    val callback: (Boolean) -> Any?,
    val completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val reachable = try {
            val connection = URL(AppState.baseUrl).openConnection() as HttpURLConnection
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            try {
                connection.responseCode
                true
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            false
        }
        withContext(Dispatchers.Main) {
            callback(reachable)
        }
    }
}
