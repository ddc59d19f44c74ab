/*
 * Posts the answer as an `answerType` 2 `ConversationAnswerData` to `selectedChat` and also pushes
 * the raw string to `typing`, so observers of either stream receive it.
 */
package app.renretec.viewmodel

import com.apps.expert.xzzm.model.ConversationAnswerData

class PublishAnswerTask(
    private val viewModel: ConversationViewModel2,
    private val answer: String
) {
    fun run() {
        viewModel.selectedChat
            .postValue(ConversationAnswerData(answerType = 2, message = answer))
        viewModel.typing.postValue(answer)
    }
}
