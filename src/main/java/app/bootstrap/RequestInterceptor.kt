/*
 * In modes 0 and 1, this OkHttp interceptor rebuilds the outgoing request with extra headers and
 * passes it on. The headers carry the current time, the app version, the screen dpi, a fixed
 * value, a language and a stored preference. Any other mode forwards the request untouched. The
 * two modes differ only in the preference key that supplies the language. Every header goes
 * through c, so a header is added only when its name is non-empty.
 */
package app.bootstrap

import app.config.AppState
import app.util.ScreenUtil
import app.billing.SearchHistory
import com.facebook.appevents.n_2
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import java.util.Locale
import java.io.IOException
import java.net.ProtocolException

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

                // The cast expects OkHttp's own chain implementation; any other Chain throws
                // ClassCastException here.
                val ogReq: Request = (chain as RealInterceptorChain).request()
                val reqBuilder: Request.Builder = ogReq.newBuilder()

                // header() replaces any earlier value under the same name, so these values
                // override whatever the caller set.
                reqBuilder.c(timestamp, System.currentTimeMillis().toString())
                reqBuilder.c(versionName, AppState.versionName())
                reqBuilder.c(dpiName, ScreenUtil.dpi().toString())
                reqBuilder.c(fixedHeaderName, n_2.e(byteArrayOf(), byteArrayOf()))

                val languageHeader = n_2.e(byteArrayOf(), byteArrayOf())
                val langKey: String = SearchHistory.prefsFileName
                // A missing key and an empty stored string both give "" and so both trigger the
                // fallback below.
                var registeredLang = SearchHistory.getStringPref(langKey, "")

                // Fall back to the device language when none is stored
                if (registeredLang.isEmpty()) {
                    registeredLang = Locale.getDefault().language
                }

                reqBuilder.c(languageHeader, registeredLang)
                // The stored preference is sent even when it is empty, because c checks only the
                // header name.
                reqBuilder.c(
                    storedHeaderName,
                    SearchHistory.getStringPref(n_2.e(byteArrayOf(), byteArrayOf()), "")
                )

                val finalRequest = reqBuilder.build()
                // The rebuilt request goes on down the chain; the original request object is left
                // unchanged.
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
                // Mode 1 reads the language from SearchHistory.timestampKey instead of
                // prefsFileName; the rest of the branch matches mode 0.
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
                // Unknown modes add no headers.
                return chain.proceed(chain.request())
            }
        }
    }

    init {
        // The property has no initializer, so the constructor argument is copied here.
        this.mode = mode
    }
}

/** Sets the header only when its name is known (hidden names are empty). */
private fun Request.Builder.c(name: String, value: String): Request.Builder =
    if (name.isEmpty()) this else header(name, value)
