package app.renretec.viewmodel

import app.state.AppState
import com.apps.expert.xzzm.common.network.PulzApiData
import com.apps.expert.xzzm.model.PulzUserData
import com.google.gson.j_2

class ParseUserDataTask(
    private val response: PulzApiData
) {
    suspend fun run() {
        val data = j_2().b(PulzUserData::class.java, response.data as String) as PulzUserData
        AppState.saveUserData(data)
    }
}
