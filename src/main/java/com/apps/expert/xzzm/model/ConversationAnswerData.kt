/*
 * An answer record. Its secondary constructor puts code in sequence, answer in authorName and
 * localMessage in content, with nulls stored as empty strings.
 */
package com.apps.expert.xzzm.model

data class ConversationAnswerData(
    var sequence: Int = 0,
    var authorName: String = "",
    var answerType: Int = 0,
    var content: String = "",
    var message: String = ""
) {
    constructor(code: Int, answerType: Int, answer: String?, localMessage: String?) :
            this(code, answer ?: "", answerType, localMessage ?: "", "")
}
