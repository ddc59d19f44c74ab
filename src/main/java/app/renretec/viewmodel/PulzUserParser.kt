/*
 * Decodes the JSON string in the API data into PulzUserData with Gson and stores it in AppState; a
 * null result throws.
 */
package app.renretec.viewmodel

import app.config.AppState
import com.apps.expert.xzzm.common.network.PulzApiData
import com.apps.expert.xzzm.model.PulzUserData
import com.google.gson.Gson

class PulzUserParser(private val pulzApiData: PulzApiData) {
    fun parse() {
        val data = Gson().fromJson(pulzApiData.data as String, PulzUserData::class.java) as PulzUserData?
        AppState.setPulzUserData(data!!)
    }
}
