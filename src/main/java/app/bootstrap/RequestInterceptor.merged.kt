/*
 * This OkHttp interceptor has three behaviours. Modes 0 and 1 rebuild the request with headers for
 * time, app version, dpi, a fixed value, a language and a stored preference, then call proceed.
 * They differ only in the preference key that gives the language. Any other mode does not call
 * proceed: it performs the exchange itself on the chain's connection. It writes headers and an
 * optional body, reads the response headers, skips one interim response, and attaches the body. It
 * also enforces Connection: close and the no-body rule for 204 and 205.
 */
package app.bootstrap

import app.config.AppState
import app.display.ScreenUtil
import app.billing.SearchHistory
import com.facebook.appevents.n_2
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import java.io.IOException
import java.net.ProtocolException
import java.util.Locale

class RequestInterceptor(mode: Int) : Interceptor {
    @JvmField
    val mode: Int

    public override fun intercept(
        chain: Interceptor.Chain
    ): Response {
        when (mode) {
            0 -> {
                val timestamp = n_2.e(byteArrayOf(), byteArrayOf())
                val versionName = n_2.e(byteArrayOf(), byteArrayOf())
                val dpiName = n_2.e(byteArrayOf(), byteArrayOf())
                val fixedHeaderName = n_2.e(byteArrayOf(), byteArrayOf())
                val storedHeaderName = n_2.e(byteArrayOf(), byteArrayOf())

                // The cast expects OkHttp's own chain; any other Chain throws ClassCastException.
                val ogReq: Request = (chain as RealInterceptorChain).request()
                val reqBuilder: Request.Builder = ogReq.newBuilder()

                // Each header is set through c, which skips names that are empty and otherwise
                // replaces existing values of that name.
                reqBuilder.c(timestamp, System.currentTimeMillis().toString())
                reqBuilder.c(versionName, AppState.versionName())
                reqBuilder.c(dpiName, ScreenUtil.dpi().toString())
                reqBuilder.c(fixedHeaderName, n_2.e(byteArrayOf(), byteArrayOf()))

                val languageHeader = n_2.e(byteArrayOf(), byteArrayOf())
                // Mode 0 takes the language from the preference stored under
                // SearchHistory.prefsFileName.
                val langKey: String = SearchHistory.prefsFileName
                var registeredLang = SearchHistory.getStringPref(langKey, "")

                // Fall back to the device language when none is stored
                if (registeredLang.isEmpty()) {
                    registeredLang = Locale.getDefault().language
                }

                reqBuilder.c(languageHeader, registeredLang)
                // This value is sent even when empty, since only the header name is checked.
                reqBuilder.c(
                    storedHeaderName,
                    SearchHistory.getStringPref(n_2.e(byteArrayOf(), byteArrayOf()), "")
                )

                val finalRequest = reqBuilder.build()
                return chain.proceed(finalRequest)
            }

            1 -> {
                val timestamp = n_2.e(byteArrayOf(), byteArrayOf())
                val versionName = n_2.e(byteArrayOf(), byteArrayOf())
                val dpiName = n_2.e(byteArrayOf(), byteArrayOf())
                val fixedHeaderName = n_2.e(byteArrayOf(), byteArrayOf())
                val storedHeaderName = n_2.e(byteArrayOf(), byteArrayOf())

                val ogReq: Request = (chain as RealInterceptorChain).request()
                val reqBuilder: Request.Builder = ogReq.newBuilder()

                reqBuilder.c(timestamp, System.currentTimeMillis().toString())
                reqBuilder.c(versionName, AppState.versionName())
                reqBuilder.c(dpiName, ScreenUtil.dpi().toString())
                reqBuilder.c(fixedHeaderName, n_2.e(byteArrayOf(), byteArrayOf()))

                val languageHeader = n_2.e(byteArrayOf(), byteArrayOf())
                // Mode 1 differs from mode 0 only by reading the language under
                // SearchHistory.timestampKey.
                val langKey: String = SearchHistory.timestampKey
                var registeredLang = SearchHistory.getStringPref(langKey, "")

                // Fall back to the device language when none is stored
                if (registeredLang.isEmpty()) {
                    registeredLang = Locale.getDefault().language
                }

                reqBuilder.c(languageHeader, registeredLang)
                reqBuilder.c(
                    storedHeaderName,
                    SearchHistory.getStringPref(n_2.e(byteArrayOf(), byteArrayOf()), "")
                )

                val finalRequest = reqBuilder.build()
                return chain.proceed(finalRequest)
            }

            else -> {
                // This branch does not call proceed, so no interceptor after it runs. It needs a
                // RealInterceptorChain with an attached exchange, and exchange!! throws
                // NullPointerException when there is none.
                val realChain: RealInterceptorChain = chain as RealInterceptorChain
                val exchange = realChain.exchange!!
                val call = exchange.call
                val codec = exchange.codec
                val connection = exchange.connection
                val request = realChain.request
                val requestBody = request.body
                // Taken before any header is written, so sentRequestAtMillis marks the start of
                // sending.
                val sentRequestMillis = System.currentTimeMillis()
                var invokeStartEvent = true
                var responseBuilder: Response.Builder? = null
                // Keeps a send-side failure so that the response can still be read, because a
                // server may answer before it has read the whole body.
                var sendRequestException: IOException? = null
                try {
                    try {
                        // Each write step records its failure on the exchange before rethrowing;
                        // the outer catch later relies on that record through hasFailure.
                        codec.writeRequestHeaders(request)
                    } catch (e: IOException) {
                        exchange.trackFailure(e)
                        throw e
                    }
                    // A body is sent only when H2.l_2.s accepts the method and a body exists;
                    // otherwise the request message is marked done at once.
                    if (H2.l_2.s(request.method) && requestBody != null) {
                        // With Expect: 100-continue, the headers are flushed and response headers
                        // are read before any body. A non-null builder means the server sent a
                        // final answer instead of 100, so the body is skipped.
                        if ("100-continue".equals(
                                request.headers["Expect"],
                                ignoreCase = true
                            )
                        ) {
                            try {
                                codec.flushRequest()
                            } catch (e: IOException) {
                                exchange.trackFailure(e)
                                throw e
                            }
                            responseBuilder = exchange.readResponseHeaders(true)
                            invokeStartEvent = false
                        }
                        if (responseBuilder == null) {
                            // A duplex body gets a flushed stream and is left open for further
                            // streaming. Any other body is written fully into the wrapped sink,
                            // which is then closed.
                            if (requestBody.isDuplex()) {
                                try {
                                    codec.flushRequest()
                                } catch (e: IOException) {
                                    exchange.trackFailure(e)
                                    throw e
                                }
                                requestBody.writeTo(
                                    R6.d_2.c(exchange.createRequestBody(request, true))
                                )
                            } else {
                                val bufferedRequestBody =
                                    R6.d_2.c(exchange.createRequestBody(request, false))
                                requestBody.writeTo(bufferedRequestBody)
                                bufferedRequestBody.close()
                            }
                        } else {
                            // The body was withheld, so the request side is reported done without
                            // it.
                            call.messageDone(exchange, true, false, null)
                            // Expectation not met: an HTTP/1 connection can't be reused
                            if (!connection.isMultiplexed) {
                                codec.connection.noNewExchanges()
                            }
                        }
                    } else {
                        call.messageDone(exchange, true, false, null)
                    }
                    // A duplex body keeps the request open, so only non-duplex or bodyless
                    // requests are finished here.
                    if (requestBody == null || !requestBody.isDuplex()) {
                        try {
                            codec.finishRequest()
                        } catch (e: IOException) {
                            exchange.trackFailure(e)
                            throw e
                        }
                    }
                } catch (e: IOException) {
                    // P6.a_2 exceptions, and failures not recorded on the exchange, propagate at
                    // once. A recorded failure is kept so the response can still be tried.
                    if (e is P6.a_2) {
                        throw e
                    }
                    if (!exchange.hasFailure) {
                        throw e
                    }
                    sendRequestException = e
                }

                try {
                    if (responseBuilder == null) {
                        // Headers are read here unless the 100-continue path already produced
                        // them; the !! throws if none come back.
                        responseBuilder = exchange.readResponseHeaders(false)!!
                        if (invokeStartEvent) {
                            invokeStartEvent = false
                        }
                    }
                    var response = responseBuilder
                        .request(request)
                        .handshake(connection.handshake())
                        .sentRequestAtMillis(sentRequestMillis)
                        .receivedResponseAtMillis(System.currentTimeMillis())
                        .build()
                    var code = response.code
                    // Skip informational responses and read the real one
                    if (code == 100 || code in 102..199) {
                        responseBuilder = exchange.readResponseHeaders(false)!!
                        response = responseBuilder
                            .request(request)
                            .handshake(connection.handshake())
                            .sentRequestAtMillis(sentRequestMillis)
                            .receivedResponseAtMillis(System.currentTimeMillis())
                            .build()
                        code = response.code
                    }
                    // The body stream is attached last, once the final status is known.
                    response = response.newBuilder()
                        .body(exchange.openResponseBody(response))
                        .build()
                    // A Connection: close header on either the request or the response stops this
                    // connection from taking new exchanges.
                    if ("close".equals(response.request.headers["Connection"], ignoreCase = true) ||
                        "close".equals(response.header("Connection"), ignoreCase = true)
                    ) {
                        codec.connection.noNewExchanges()
                    }
                    // A 204 or 205 response must not carry a body. A known positive length such as
                    // 12 throws ProtocolException, while an unknown length of -1 or a null body
                    // passes.
                    if (code == 204 || code == 205) {
                        val body = response.body
                        if ((body?.contentLength() ?: -1L) > 0L) {
                            throw ProtocolException(
                                "HTTP $code had non-zero Content-Length: ${body?.contentLength()}"
                            )
                        }
                    }
                    return response
                } catch (e: IOException) {
                    // If sending had already failed, the read failure is attached to it as
                    // suppressed and the earlier send failure is thrown.
                    if (sendRequestException != null) {
                        sendRequestException.addSuppressed(e)
                        throw sendRequestException
                    }
                    throw e
                }
            }
        }
    }

    init {
        // The property has no initializer, so the constructor argument is copied here.
        this.mode = mode
    }
}
