/*
 * Coroutine body that stores BasePulzData with AppState.saveBaseData and then posts the same
 * object to syncData, so observers hear of it only after the save call returns.
 */
package app.renretec.viewmodel

import app.config.AppState
import com.apps.expert.xzzm.model.BasePulzData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveBaseDataTask(
    private val data: BasePulzData,
    private val viewModel: PurchaseViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(data: BasePulzData, viewModel: PurchaseViewModel, completion: Continuation<Unit>?) : this(data, viewModel)

    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        AppState.saveBaseData(data)
        viewModel.syncData.postValue(data)
    }
}
