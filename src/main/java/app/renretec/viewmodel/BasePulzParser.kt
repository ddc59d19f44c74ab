/*
 * Decodes the JSON string in the API data's data field into BasePulzData with Gson and stores it
 * in AppState.
 */
package app.renretec.viewmodel

import app.config.AppState
import com.apps.expert.xzzm.common.network.PulzApiData
import com.apps.expert.xzzm.model.BasePulzData
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BasePulzParser(private val pulzApiData: PulzApiData) {

    fun parse() {
        // A non-string payload fails the cast, and a null result throws at the !! below.
        val data = Gson().fromJson(pulzApiData.data as String, BasePulzData::class.java) as BasePulzData?
        AppState.setBasePulzData(data!!)
    }
}
