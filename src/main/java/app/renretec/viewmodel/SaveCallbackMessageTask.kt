package app.renretec.viewmodel

import app.state.AppState
import com.apps.expert.xzzm.model.PulzCallbackMessageData

class SaveCallbackMessageTask(
    private val owner: MessagesViewModel,
    private val message: PulzCallbackMessageData,
    private val sessionToken: String
) {
    suspend fun run() {
        owner.messages.f(message.lb3dec8b1136267ebc88d5dd474ab7797)
        AppState.userData?.ldcc11b8f11644442f8ee3d838b68d8d7 = sessionToken
    }
}
