package app.network

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Hands an OkHttp answer to [handler] as (success, text). Kind 10: the body is saved to [file]
 * and the handler gets the file's path (or the failure's message).
 */
class ResponseCallback(
    val kind: Int,
    val handler: (Any?, Any?) -> Any?,
    val file: File,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        handler(false, e.message ?: "")
    }

    override fun onResponse(call: Call, response: Response) {
        when (kind) {
            10 -> {
                try {
                    response.use {
                        val body = it.body
                        if (!it.isSuccessful || body == null) {
                            handler(false, it.message)
                            return
                        }
                        FileOutputStream(file).use { out -> body.byteStream().copyTo(out) }
                    }
                    handler(true, file.absolutePath)
                } catch (e: IOException) {
                    handler(false, e.message ?: "")
                }
            }
        }
    }
}
