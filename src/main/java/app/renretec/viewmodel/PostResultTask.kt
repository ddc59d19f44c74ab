/*
 * Posts a result code and answer text as an `answerType` 1 `ConversationAnswerData` to
 * `selectedChat`. It attaches all text in `logBuffer`, as read at the moment `run` executes, as
 * `localMessage`.
 */
package app.renretec.viewmodel

import com.apps.expert.xzzm.model.ConversationAnswerData

class PostResultTask(
    private val code: Int,
    private val viewModel: ConversationViewModel2,
    private val text: String
) {
    fun run() {
        viewModel.selectedChat.postValue(
            ConversationAnswerData(
                code,
                answerType = 1,
                answer = text,
                localMessage = viewModel.logBuffer.toString()
            )
        )
    }
}
