/*
 * Stores the given BasePulzData in AppState, then posts it to the view model's basePulzData;
 * running it as a suspend block just calls save.
 */
package app.renretec.viewmodel

import app.config.AppState
import com.apps.expert.xzzm.model.BasePulzData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BasePulzDataSaver(private val basePulzData: BasePulzData?, private val repository: ErrorViewModel, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = save()

    fun save() {
        // A null basePulzData throws here, before anything is posted.
        AppState.setBasePulzData(basePulzData!!)
        repository.basePulzData.postValue(basePulzData)
    }
}
