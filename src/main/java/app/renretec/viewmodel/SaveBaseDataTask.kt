package app.renretec.viewmodel

import app.state.AppState
import com.apps.expert.xzzm.model.BasePulzData

class SaveBaseDataTask(
    private val data: BasePulzData,
    private val viewModel: PurchaseViewModel
) {
    suspend fun run() {
        AppState.saveBaseData(data)
        viewModel.syncData.f(data)
    }
}
