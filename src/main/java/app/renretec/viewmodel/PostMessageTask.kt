/*
 * Posts a `ConversationAnswerData` with `answerType` 2 carrying the message to `selectedChat`;
 * `postValue` lets it run from any thread.
 */
package app.renretec.viewmodel

import com.apps.expert.xzzm.model.ConversationAnswerData

class PostMessageTask(
    private val viewModel: ConversationViewModel2,
    private val message: String
) {
    fun run() {
        viewModel.selectedChat.postValue(ConversationAnswerData(answerType = 2, message = message))
    }
}
