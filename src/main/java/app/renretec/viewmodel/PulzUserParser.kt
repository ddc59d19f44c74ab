package app.renretec.viewmodel

import app.state.AppState
import com.apps.expert.xzzm.common.network.PulzApiData
import com.apps.expert.xzzm.model.PulzUserData
import com.google.gson.j_2

class PulzUserParser(private val pulzApiData: PulzApiData) {
    fun parse() {
        val data = j_2().b(PulzUserData::class.java, pulzApiData.data as String) as PulzUserData?
        AppState.setPulzUserData(data!!)
    }
}
