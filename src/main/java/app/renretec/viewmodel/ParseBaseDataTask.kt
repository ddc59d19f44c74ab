/*
 * Coroutine body that parses the JSON string in a PulzApiData response into BasePulzData and
 * stores it with AppState.saveBaseData.
 */
package app.renretec.viewmodel

import app.config.AppState
import com.apps.expert.xzzm.common.network.PulzApiData
import com.apps.expert.xzzm.model.BasePulzData
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ParseBaseDataTask(
    private val response: PulzApiData
) : suspend (CoroutineScope) -> Unit {
    constructor(response: PulzApiData, completion: Continuation<Unit>?) : this(response)

    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        // response.data must be a String or the cast throws, and malformed JSON throws before
        // anything is saved.
        val data = Gson().fromJson(response.data as String, BasePulzData::class.java) as BasePulzData
        AppState.saveBaseData(data)
    }
}
