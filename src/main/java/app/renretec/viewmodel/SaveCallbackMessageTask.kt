/*
 * Coroutine body that posts the message's lb3dec8b1136267ebc88d5dd474ab7797 value to the owner's
 * messages LiveData and then writes sessionToken into AppState.userData.
 */
package app.renretec.viewmodel

import app.config.AppState
import com.apps.expert.xzzm.model.PulzCallbackMessageData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveCallbackMessageTask(
    private val owner: MessagesViewModel,
    private val message: PulzCallbackMessageData,
    private val sessionToken: String
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: MessagesViewModel, message: PulzCallbackMessageData, sessionToken: String, completion: Continuation<Unit>?) : this(owner, message, sessionToken)

    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        owner.messages.postValue(message.lb3dec8b1136267ebc88d5dd474ab7797)
        // The ?. skips the write when userData is null, so the token is dropped without an error.
        AppState.userData?.ldcc11b8f11644442f8ee3d838b68d8d7 = sessionToken
    }
}
