package app.renretec.viewmodel

import app.state.AppState
import com.apps.expert.xzzm.common.network.PulzApiData
import com.apps.expert.xzzm.model.BasePulzData
import com.google.gson.j_2

class BasePulzParser(private val pulzApiData: PulzApiData) {
    fun parse() {
        val data = j_2().b(BasePulzData::class.java, pulzApiData.data as String) as BasePulzData?
        AppState.setBasePulzData(data!!)
    }
}
