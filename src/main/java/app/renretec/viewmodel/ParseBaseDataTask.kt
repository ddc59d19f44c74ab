package app.renretec.viewmodel

import app.state.AppState
import com.apps.expert.xzzm.common.network.PulzApiData
import com.apps.expert.xzzm.model.BasePulzData
import com.google.gson.j_2

class ParseBaseDataTask(
    private val response: PulzApiData
) {
    suspend fun run() {
        val data = j_2().b(BasePulzData::class.java, response.data as String) as BasePulzData
        AppState.saveBaseData(data)
    }
}
