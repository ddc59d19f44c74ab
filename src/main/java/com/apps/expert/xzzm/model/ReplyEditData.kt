/*
 * A message id and new text; status and text are second names that read and write those same two
 * fields.
 */
package com.apps.expert.xzzm.model

data class ReplyEditData(
    var messageId: Int = 0,
    var newText: String = ""
) {
    var status: Int
        get() = messageId
        set(value) {
            messageId = value
        }

    var text: String
        get() = newText
        set(value) {
            newText = value
        }
}
