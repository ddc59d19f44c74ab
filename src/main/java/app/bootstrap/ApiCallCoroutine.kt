package app.bootstrap

import com.apps.expert.xzzm.common.network.PulzApiData
import com.facebook.appevents.n_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response

suspend fun apiCallCoroutine(
    request: Request,
    passOverData: Boolean
): PulzApiData<*> {
    try {
        val response: Response = RequestHelper.client.newCall(request).execute()

        if (response.isSuccessful) {
            val responseBody =
                response.body?.string() ?: throw ApiException(n_2.e(byteArrayOf(), byteArrayOf()))

            if (!passOverData) {
                return PulzApiData(
                    2000, n_2.e(byteArrayOf(), byteArrayOf()), responseBody
                )
            } else {
                val apiData: PulzApiData<*> =
                    RequestHelper.gson.fromJson(PulzApiData::class.java, responseBody)

                return when (apiData.code) {
                    2000 -> {
                        val decryptedData = RequestHelper.decryptString("${apiData.data}")
                        PulzApiData(2000, apiData.msg, decryptedData)
                    }

                    4007 -> {
                        throw LoginRedirect(apiData.msg)
                    }

                    4002, 4003 -> {
                        withContext(Dispatchers.Main, SaveDataLambda(2, null))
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
        e.printStackTrace()
        throw e
    }
}
