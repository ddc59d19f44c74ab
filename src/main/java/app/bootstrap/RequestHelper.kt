/*
 * Builds OkHttp requests (a GET with query parameters, a POST carrying a JSON body, and a one-file
 * multipart upload) and runs each one through ApiCallCoroutine on the IO dispatcher, returning its
 * result. It also decrypts Base64 DES strings with a key and IV cut from a hash of the app state,
 * caching both after first use. The static functions that take an explicit Continuation start the
 * suspend methods for callers holding a raw continuation, and the mask on the get bridges marks
 * omitted defaults. Three lazy values are created from ServiceFactory with indices 0, 1 and 2, and
 * client casts the first one's value to OkHttpClient on every access.
 */
package app.bootstrap

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import android.util.Base64

import com.facebook.appevents.n_2
import com.google.gson.Gson

import app.config.AppState

import okio.ByteString.Companion.encodeUtf8

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.util.ScreenUtil

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object RequestHelper {

    /**
     * All three request methods switch to this dispatcher before handing off the request, so the
     * network call runs off the caller's thread.
     */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val lazyFirst: Lazy<Any?> = lazy(ServiceFactory(0))
    /**
     * retrofit below is this same Lazy instance, so both names resolve to one ServiceFactory(1)
     * value.
     */
    @JvmField
    val lazySecond: Lazy<Any?> = lazy(ServiceFactory(1))
    /**
     * httpClient below aliases this instance in the same way.
     */
    @JvmField
    val lazyThird: Lazy<Any?> = lazy(ServiceFactory(2))

    /** The SSE client (no read timeout). */
    @JvmField
    val retrofit: Lazy<Any?> = lazySecond

    /** The plain client (short timeouts, no app headers). */
    @JvmField
    val httpClient: Lazy<Any?> = lazyThird

    /** The main API client. */
    val client: OkHttpClient
        get() = lazyFirst.value as OkHttpClient

    /**
     * Shared by postForm to serialize its map into the request body.
     */
    @JvmField
    val gson = Gson()

    /**
     * Filled on the first decryptString call and reused by every later call for the rest of the
     * process.
     */
    private var keyBytes: ByteArray? = null
    /**
     * Filled and reused the same way as keyBytes.
     */
    private var ivBytes: ByteArray? = null

    /**
     * Decrypts a Base64-encoded DES string.
     * Key and IV are derived from a hash of the app state.
     */
    fun decryptString(encrypted: String): String {
        if (keyBytes == null) {
            val hash = ScreenUtil.hash(AppState.current())
            // Takes the 8 characters at indices 1 through 8, which must exist in the hash;
            // lowercased and UTF-8 encoded, ASCII characters give the 8 bytes DESKeySpec reads.
            val substring = hash
                .substring(1, 9)

            keyBytes = substring.lowercase()
                .toByteArray(Charsets.UTF_8)
        }

        if (ivBytes == null) {
            val hash = ScreenUtil.hash(AppState.current())
            // Indices 3 through 10 overlap the key's characters 3 to 8; the hash must be at least
            // 11 characters, and 8 ASCII bytes match the DES block size the CBC IV needs.
            val substring = hash
                .substring(3, 11)

            ivBytes = substring.lowercase()
                .toByteArray(Charsets.UTF_8)
        }

        val key = keyBytes
        val iv = ivBytes

        val encrypted = encrypted.toByteArray(Charsets.UTF_8)

        // The transformation comes from n_2.e, with DES/CBC/PKCS5Padding used only when that call
        // returns an empty string.
        val algorithm = n_2.e(byteArrayOf(), byteArrayOf()).ifEmpty { "DES/CBC/PKCS5Padding" }
        val keyAlgorithm = "DES"

        // Decode Base64 before decryption
        val data = if (encrypted.isEmpty()) byteArrayOf() else Base64.decode(encrypted, Base64.NO_WRAP)

        var decrypted: ByteArray? = null
        // Decryption is attempted only when both the decoded data and the key are non-empty;
        // otherwise decrypted stays null.
        if (data != null && data.isNotEmpty() && key != null && key.isNotEmpty()) {
            try {
                val keySpec = javax.crypto.spec.DESKeySpec(key)
                val keyFactory = javax.crypto.SecretKeyFactory.getInstance(keyAlgorithm)
                val secretKey = keyFactory.generateSecret(keySpec)

                val cipher = javax.crypto.Cipher.getInstance(algorithm)
                // With an IV the cipher is initialized with it; without one, init receives only
                // the key.
                if (iv != null && iv.isNotEmpty()) {
                    val ivSpec = javax.crypto.spec.IvParameterSpec(iv)
                    cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secretKey, ivSpec)
                } else {
                    cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secretKey)
                }
                decrypted = cipher.doFinal(data)
            } catch (e: Throwable) {
                // The exception is printed and not rethrown, leaving decrypted null.
                e.printStackTrace()
            }
        }

        return String(decrypted!!, Charsets.UTF_8)
    }


    suspend fun get(
        url: String,
        mapData: Map<String, *>? = HashMap<String, Any?>(),
        passOverData: Boolean = true
    ): Any? {
        var httpUrl: HttpUrl? = null
        try {
            httpUrl = url.toHttpUrlOrNull()
        } catch (e: IllegalArgumentException) {
            // invalid URL, rejected below
        }
        // Both a null parse result and the caught exception end here, with a message taken from
        // n_2.e.
        if (httpUrl == null) {
            throw IllegalArgumentException(n_2.e(byteArrayOf(), byteArrayOf()))
        }

        // Append the map entries as query parameters
        val urlBuilder = httpUrl.newBuilder()
        for ((key, value) in mapData ?: emptyMap<String, Any?>()) {
            urlBuilder.addQueryParameter(key, value?.toString())
        }

        val requestBuilder = Request.Builder()
        requestBuilder.url(urlBuilder.build())
        requestBuilder.method("GET", null)
        val request = requestBuilder.build()

        // passOverData is forwarded unchanged; postForm and uploadMultipart always pass true.
        return withContext(
            dispatcher,
            ApiCallCoroutine(request, passOverData, null)
        )
    }

    suspend fun postForm(
        url: String,
        mapData: Map<String, *>?
    ): Any? {
        // The body is the map as JSON, and a null map sends {}; the media type string comes from
        // n_2.e and can parse to null.
        val json = gson.toJson(mapData ?: HashMap<String, Any?>())
        val body = json.toRequestBody(n_2.e(
            byteArrayOf(),
            byteArrayOf()
        ).toMediaTypeOrNull())
        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        requestBuilder.post(body)
        val request = requestBuilder.build()
        return withContext(
            dispatcher,
            ApiCallCoroutine(request, true, null)
        )
    }


    suspend fun uploadMultipart(
        url: String,
        file: File
    ): Any? {
        // A random UUID is the boundary, making a collision with the file's bytes unlikely.
        val boundary = UUID.randomUUID().toString()
        val boundaryBytes = boundary.encodeUtf8()

        // Multipart body with the file as its only part
        val parts = ArrayList<MultipartBody.Part>()
        val type = MultipartBody.FORM
        if (type.type != "multipart") {
            throw IllegalArgumentException("multipart != $type")
        }

        val name = n_2.e(
            byteArrayOf(),
            byteArrayOf()
        )
        val filename = file.name
        val fileBody = file.asRequestBody(n_2.e(
            byteArrayOf(),
            byteArrayOf()
        ).toMediaTypeOrNull())

        // Builds the header by hand: a file named a"b.txt yields filename="a%22b.txt", and the
        // field name comes from n_2.e.
        val disposition = StringBuilder()
        disposition.append("form-data; name=")
        appendQuotedString(disposition, name)
        if (filename != null) {
            disposition.append("; filename=")
            appendQuotedString(disposition, filename)
        }

        val headersBuilder = Headers.Builder()
        // addUnsafeNonAscii lets a non-ASCII file name through where the checked add would reject
        // it.
        headersBuilder.addUnsafeNonAscii("Content-Disposition", disposition.toString())
        val headers = headersBuilder.build()
        if (headers["Content-Type"] != null) {
            throw IllegalArgumentException("Unexpected header: Content-Type")
        }
        if (headers["Content-Length"] != null) {
            throw IllegalArgumentException("Unexpected header: Content-Length")
        }
        parts.add(MultipartBody.Part.create(headers, fileBody))

        if (parts.isEmpty()) {
            throw IllegalStateException("Multipart body must have at least one part.")
        }
        val multipartBuilder = MultipartBody.Builder(boundaryBytes.utf8()).setType(type)
        for (part in parts) {
            multipartBuilder.addPart(part)
        }
        val httpsRequestBody = multipartBuilder.build()


        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        requestBuilder.post(httpsRequestBody)
        val request = requestBuilder.build()

        return withContext(
            dispatcher,
            ApiCallCoroutine(request, true, null)
        )
    }

    /** Appends [key] in quotes, escaping what a form-data header can't hold raw. */
    private fun appendQuotedString(sb: StringBuilder, key: String) {
        // A key such as line1, newline, line2 becomes "line1%0Aline2"; every other character,
        // backslash included, is appended as is.
        sb.append('"')
        for (ch in key) {
            when (ch) {
                '\n' -> sb.append("%0A")
                '\r' -> sb.append("%0D")
                '"' -> sb.append("%22")
                else -> sb.append(ch)
            }
        }
        sb.append('"')
    }

    /**
     * Mask bit 2 means mapData was omitted, so mask 2 replaces even a supplied map with an empty
     * HashMap, and a null map is replaced as well. The result is the value or the suspension
     * marker from startCoroutineUninterceptedOrReturn.
     */
    @JvmStatic
    fun get(
        helper: RequestHelper,
        url: String,
        mapData: Map<String, *>?,
        continuation: Continuation<Any?>,
        mask: Int
    ): Any? {
        val params = if (mask and 2 != 0 || mapData == null) HashMap<String, Any?>() else mapData
        val block: suspend () -> Any? = { helper.get(url, params, true) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * Forwards every argument, mask included, to the bridge above.
     */
    @JvmStatic
    fun `get$default`(
        helper: RequestHelper,
        url: String,
        mapData: Map<String, *>?,
        continuation: Continuation<Any?>,
        mask: Int
    ): Any? = get(helper, url, mapData, continuation, mask)

    /**
     * Same forwarding as get$default.
     */
    @JvmStatic
    fun requestWithDefaults(
        helper: RequestHelper,
        url: String,
        mapData: Map<String, *>?,
        continuation: Continuation<Any?>,
        mask: Int
    ): Any? = get(helper, url, mapData, continuation, mask)

    /**
     * Same forwarding as get$default.
     */
    @JvmStatic
    fun getWithDefaults(
        helper: RequestHelper,
        url: String,
        mapData: Map<String, *>?,
        continuation: Continuation<Any?>,
        mask: Int
    ): Any? = get(helper, url, mapData, continuation, mask)

    /**
     * Has no mask, so a null mapData passes through and postForm turns it into {}.
     */
    @JvmStatic
    fun postForm(
        helper: RequestHelper,
        url: String,
        mapData: Map<String, *>?,
        continuation: Continuation<Any?>
    ): Any? {
        val block: suspend () -> Any? = { helper.postForm(url, mapData) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * Forwards to the postForm bridge unchanged.
     */
    @JvmStatic
    fun `postForm$default`(
        helper: RequestHelper,
        url: String,
        mapData: Map<String, *>?,
        continuation: Continuation<Any?>
    ): Any? = postForm(helper, url, mapData, continuation)

    /**
     * Also forwards to the postForm bridge, so it sends the same JSON POST.
     */
    @JvmStatic
    fun sendRequest(
        helper: RequestHelper,
        url: String,
        mapData: Map<String, *>?,
        continuation: Continuation<Any?>
    ): Any? = postForm(helper, url, mapData, continuation)

    /**
     * Also forwards to the postForm bridge.
     */
    @JvmStatic
    fun post(
        helper: RequestHelper,
        url: String,
        mapData: Map<String, *>?,
        continuation: Continuation<Any?>
    ): Any? = postForm(helper, url, mapData, continuation)

    /**
     * On a suspended result, the given continuation is resumed later with the upload's response or
     * exception.
     */
    @JvmStatic
    fun uploadMultipart(
        helper: RequestHelper,
        url: String,
        file: File,
        continuation: Continuation<Any?>
    ): Any? {
        val block: suspend () -> Any? = { helper.uploadMultipart(url, file) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }


}
