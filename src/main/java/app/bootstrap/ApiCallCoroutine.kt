/*
 * Runs one blocking OkHttp call and turns its outcome into a PulzApiData or an exception. When
 * passOverData is false, the raw body is wrapped with code 2000. When it is true, the body is
 * parsed as a PulzApiData envelope, and its code leads to decryption, a ServiceInitException, a
 * login redirect on the main dispatcher, or an ApiException. ApiCallCoroutine wraps the same call
 * as a suspend lambda over a CoroutineScope.
 */
package app.bootstrap

import com.apps.expert.xzzm.common.network.PulzApiData
import com.facebook.appevents.n_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response
import kotlin.coroutines.Continuation

suspend fun apiCallCoroutine(
    request: Request,
    passOverData: Boolean
): PulzApiData {
    try {
        // execute() blocks the calling thread, so callers must reach this from a background
        // dispatcher.
        val response: Response = RequestHelper.client.newCall(request).execute()

        if (response.isSuccessful) {
            // A successful status with no body counts as an error rather than as empty data.
            val responseBody =
                response.body?.string() ?: throw ApiException(n_2.e(byteArrayOf(), byteArrayOf()))

            if (!passOverData) {
                return PulzApiData(
                    2000, n_2.e(byteArrayOf(), byteArrayOf()), responseBody
                )
            } else {
                val apiData: PulzApiData =
                    RequestHelper.gson.fromJson(responseBody, PulzApiData::class.java)

                return when (apiData.code) {
                    2000 -> {
                        // Only code 2000 carries data, which is decrypted from its string form; a
                        // null data field becomes the text "null" through the template.
                        val decryptedData = RequestHelper.decryptString("${apiData.data}")
                        PulzApiData(2000, apiData.msg, decryptedData)
                    }

                    4007 -> {
                        throw ServiceInitException(apiData.msg, null)
                    }

                    4002, 4003 -> {
                        // Codes 4002 and 4003 run the redirect on the main dispatcher and wait for
                        // it to finish before the ApiException reaches the caller.
                        withContext(Dispatchers.Main) { LoginRedirect(2, null).invokeSuspend(Unit) }
                        throw ApiException(apiData.msg)
                    }

                    else -> {
                        throw ApiException(apiData.msg)
                    }
                }
            }
        } else {
            throw ApiException(n_2.e(byteArrayOf(), byteArrayOf()) + response.message)
        }
    } catch (e: Exception) {
        // Every exception, including the ones thrown above, is printed and then rethrown
        // unchanged.
        e.printStackTrace()
        throw e
    }
}

/** The block [RequestHelper] runs on its dispatcher: one call through [apiCallCoroutine]. */
class ApiCallCoroutine(
    val request: Request,
    val passOverData: Boolean,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope argument is ignored; the result is the PulzApiData from apiCallCoroutine.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = apiCallCoroutine(request, passOverData)
}
