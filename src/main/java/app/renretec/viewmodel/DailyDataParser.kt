/*
 * Parses the string payload of an API response as a flat JSON object of string values. It copies
 * up to three keys into the caller's map and into string preferences through `SearchHistory`. The
 * class is a suspend function type, so it can be passed straight to `launch` as a block; `invoke`
 * only calls the synchronous `run`.
 */
package app.renretec.viewmodel

import app.billing.SearchHistory
import com.apps.expert.xzzm.common.network.PulzApiData
import com.facebook.appevents.n_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DailyDataParser(

    private val response: PulzApiData,

    private val target: HashMap<String, Any?>,

    completion: Continuation<Unit>? = null

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) = run()

    fun run() {

        val gson = Gson()

        // The payload must already be a `String`; any other type throws a `ClassCastException`
        // here.
        val jsonString = (response.data as String)

        // The anonymous `TypeToken` subclass keeps the generic type at runtime, so Gson builds a
        // `HashMap<String, String>` rather than a map of its default value types.
        val jsonType = object : TypeToken<HashMap<String, String>>() {}.type

        val reportData =
            gson.fromJson<HashMap<String, String>>(jsonString, jsonType)

        // Each block applies only when its key is present. A key mapped to JSON null still passes
        // `containsKey`, and the elvis operator turns its value into an empty string.
        if (reportData.containsKey(n_2.e(byteArrayOf(),byteArrayOf()))) {

            target[n_2.e(byteArrayOf(),byteArrayOf())] =
                reportData[n_2.e(byteArrayOf(),byteArrayOf())] ?: ""

            // Writes the same value into a preference, so the map and the preference receive
            // identical text.
            SearchHistory.putStringPref(

                n_2.e(byteArrayOf(),byteArrayOf()),

                reportData[n_2.e(byteArrayOf(),byteArrayOf())] ?: ""

            )
        }

        if (reportData.containsKey(n_2.e(byteArrayOf(),byteArrayOf()))) {

            target[n_2.e(byteArrayOf(),byteArrayOf())] =
                reportData[n_2.e(byteArrayOf(),byteArrayOf())] ?: ""

            SearchHistory.putStringPref(

                n_2.e(byteArrayOf(),byteArrayOf()),

                reportData[n_2.e(byteArrayOf(),byteArrayOf())] ?: ""

            )
        }

        if (reportData.containsKey(n_2.e(byteArrayOf(),byteArrayOf()))) {

            target[n_2.e(byteArrayOf(),byteArrayOf())] =
                reportData[n_2.e(byteArrayOf(),byteArrayOf())] ?: ""

            SearchHistory.putStringPref(

                n_2.e(byteArrayOf(),byteArrayOf()),

                reportData[n_2.e(byteArrayOf(),byteArrayOf())] ?: ""

            )
        }
    }
}
