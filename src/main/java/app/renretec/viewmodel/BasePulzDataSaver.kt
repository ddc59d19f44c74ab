package app.renretec.viewmodel

import app.state.AppState
import com.apps.expert.xzzm.model.BasePulzData

class BasePulzDataSaver(private val basePulzData: BasePulzData?, private val repository: BasePulzViewModel) {
    fun save() {
        AppState.setBasePulzData(basePulzData!!)
        repository.basePulzData.f(basePulzData)
    }
}
