package app.bootstrap

import D2.d_2

import E2.k_2

import I6.C_2
import I6.D_2
import I6.H_2
import I6.J
import I6.L_2
import I6.v_2
import I6.x_2
import I6.y_2

import J6.b_2

import android.util.Base64

import com.facebook.appevents.n_2
import com.google.gson.Gson

import core.AppState

import k4.e_2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.ScreenUtil

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

object RequestHelper {

    private val dispatcher = Dispatchers.IO

    private val lazyFirst = lazy {
        n_2.e(
            byteArrayOf(),
            byteArrayOf()
        )
    }
    private val lazySecond = lazy { n_2.e(byteArrayOf(), byteArrayOf()) }
    private val lazyThird = lazy { n_2.e(byteArrayOf(), byteArrayOf()) }

    private val gson = Gson()

    private var keyBytes: ByteArray? = null
    private var ivBytes: ByteArray? = null

    /**
     * Decrypts a Base64-encoded DES string.
     * Key and IV are derived from a hash of the app state.
     */
    fun decryptString(encrypted: String): String {
        if (keyBytes == null) {
            val hash = ScreenUtil.hash(AppState.current())
            val substring = hash
                .substring(1, 9)

            keyBytes = substring.lowercase()
                .toByteArray(Charsets.UTF_8)
        }

        if (ivBytes == null) {
            val hash = ScreenUtil.hash(AppState.current())
            val substring = hash
                .substring(3, 11)

            ivBytes = substring.lowercase()
                .toByteArray(Charsets.UTF_8)
        }

        val key = keyBytes
        val iv = ivBytes

        val encrypted = encrypted.toByteArray(Charsets.UTF_8)

        val algorithm = n_2.e(byteArrayOf(), byteArrayOf())
        val keyAlgorithm = "DES"

        // Decode Base64 before decryption
        val data = if (encrypted.isEmpty()) byteArrayOf() else Base64.decode(encrypted, Base64.NO_WRAP)

        var decrypted: ByteArray? = null
        if (data != null && data.isNotEmpty() && key != null && key.isNotEmpty()) {
            try {
                val keySpec = javax.crypto.spec.DESKeySpec(key)
                val keyFactory = javax.crypto.SecretKeyFactory.getInstance(keyAlgorithm)
                val secretKey = keyFactory.generateSecret(keySpec)

                val cipher = javax.crypto.Cipher.getInstance(algorithm)
                if (iv != null && iv.isNotEmpty()) {
                    val ivSpec = javax.crypto.spec.IvParameterSpec(iv)
                    cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secretKey, ivSpec)
                } else {
                    cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secretKey)
                }
                decrypted = cipher.doFinal(data)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        return String(decrypted!!, Charsets.UTF_8)
    }


    suspend fun get(
        url: String,
        mapData: HashMap<String, String> = HashMap()
    ): Any? {
        var httpUrl: y_2? = null
        try {
            val parser = x_2()
            parser.d(url, null)
            httpUrl = parser.b()
        } catch (e: IllegalArgumentException) {
            // invalid URL, rejected below
        }
        if (httpUrl == null) {
            throw IllegalArgumentException(n_2.e(byteArrayOf(), byteArrayOf()))
        }

        // Append the map entries as query parameters
        val urlBuilder = httpUrl.f()
        for ((key, value) in mapData) {
            urlBuilder.a(key, value)
        }

        val requestBuilder = H_2()
        requestBuilder.a = urlBuilder.b()
        requestBuilder.e("GET", null)
        val request = requestBuilder.b()

        return withContext(
            dispatcher,
            ApiCallCoroutine(request, true, null)
        )
    }

    suspend fun postForm(
        url: String,
        mapData: HashMap<String, String>
    ): Any? {
        val json = gson.toJson(mapData)
        val body = L_2.b(json, d_2.T(n_2.e(
            byteArrayOf(),
            byteArrayOf()
        )))
        val requestBuilder = H_2()
        requestBuilder.g(url)
        requestBuilder.f(body)
        val request = requestBuilder.b()
        return withContext(
            dispatcher,
            ApiCallCoroutine(request, true, null)
        )
    }


    suspend fun uploadMultipart(
        url: String,
        file: File
    ): Any? {
        val boundary = UUID.randomUUID().toString()
        val boundaryBytes = e_2.s(boundary)

        // Multipart body with the file as its only part
        val parts = ArrayList<C_2>()
        val type = D_2.e
        if (type.b != "multipart") {
            throw IllegalArgumentException("multipart != $type")
        }

        val name = n_2.e(
            byteArrayOf(),
            byteArrayOf()
        )
        val filename = file.name
        val fileBody = J(d_2.T(n_2.e(
            byteArrayOf(),
            byteArrayOf()
        )), file, 0)

        val disposition = StringBuilder()
        disposition.append("form-data; name=")
        k_2.c(disposition, name)
        if (filename != null) {
            disposition.append("; filename=")
            k_2.c(disposition, filename)
        }

        val headersBuilder = v_2(0)
        headersBuilder.e("Content-Disposition", disposition.toString())
        val headers = headersBuilder.f()
        if (headers.a("Content-Type") != null) {
            throw IllegalArgumentException("Unexpected header: Content-Type")
        }
        if (headers.a("Content-Length") != null) {
            throw IllegalArgumentException("Unexpected header: Content-Length")
        }
        parts.add(C_2(headers, fileBody))

        if (parts.isEmpty()) {
            throw IllegalStateException("Multipart body must have at least one part.")
        }
        val httpsRequestBody = D_2(boundaryBytes, type, b_2.w(parts))


        val requestBuilder = H_2()
        requestBuilder.g(url)
        requestBuilder.f(httpsRequestBody)
        val request = requestBuilder.b()

        return withContext(
            dispatcher,
            ApiCallCoroutine(request, true, null)
        )
    }


}
