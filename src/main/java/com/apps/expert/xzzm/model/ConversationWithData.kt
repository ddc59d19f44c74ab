/*
 * Holds conversation data in generic numbered slots, and the named properties in the class body
 * are views onto those slots, each with no storage of its own. Several names share one slot, so
 * writing through any of them changes what the others return. Equality, hashing, copy and toString
 * come only from the constructor slots, which cover every named value.
 */
package com.apps.expert.xzzm.model

data class ConversationWithData(

    var firstIndex: Int = 0,
    var secondIndex: Int = 0,
    var thirdIndex: Int = 0,
    var fourthIndex: Int = 0,

    var firstLabel: String = "",
    var secondLabel: String = "",
    var thirdLabel: String = "",
    var fourthLabel: String = "",
    var fifthLabel: String = "",
    var sixthLabel: String = "",

    var firstCount: Int = 0,
    var secondCount: Int = 0,
    var thirdCount: Int = 0,
    var fourthCount: Int = 0,
    var fifthCount: Int = 0,
    var sixthCount: Int = 0,
    var seventhCount: Int = 0,
    var eighthCount: Int = 0,

    var firstFlag:Boolean = false,
    var secondFlag: Boolean = false,

    ) {
    /**
     * Reads and writes secondCount, the same slot as kind, viewType and version.
     */
    var date: Int
        get() = secondCount
        set(value) {
            secondCount = value
        }
    /**
     * This and the next four properties all alias firstIndex, so setting messageId = 7 makes id,
     * replyId, conversationId and la6220e8d18533ab4b54265d73e2add8a also read 7.
     */
    var id: Int
        get() = firstIndex
        set(value) {
            firstIndex = value
        }

    var messageId: Int
        get() = firstIndex
        set(value) {
            firstIndex = value
        }

    var replyId: Int
        get() = firstIndex
        set(value) {
            firstIndex = value
        }

    var conversationId: Int
        get() = firstIndex
        set(value) {
            firstIndex = value
        }

    var la6220e8d18533ab4b54265d73e2add8a: Int
        get() = firstIndex
        set(value) {
            firstIndex = value
        }

    /**
     * Shares firstLabel with content, so a timestamp string and message content cannot be held at
     * once.
     */
    var timestamp: String
        get() = firstLabel
        set(value) {
            firstLabel = value
        }

    var content: String
        get() = firstLabel
        set(value) {
            firstLabel = value
        }

    /**
     * text, textValue and tempId all read and write thirdLabel.
     */
    var text: String
        get() = thirdLabel
        set(value) {
            thirdLabel = value
        }

    var textValue: String
        get() = thirdLabel
        set(value) {
            thirdLabel = value
        }

    var tempId: String
        get() = thirdLabel
        set(value) {
            thirdLabel = value
        }

    /**
     * fallbackText and fallbackContent both map to fourthLabel.
     */
    var fallbackText: String
        get() = fourthLabel
        set(value) {
            fourthLabel = value
        }

    var fallbackContent: String
        get() = fourthLabel
        set(value) {
            fourthLabel = value
        }

    /**
     * Only alias of fifthLabel.
     */
    var pendingText: String
        get() = fifthLabel
        set(value) {
            fifthLabel = value
        }

    /**
     * After kind = 3, date, viewType and version also read 3.
     */
    var kind: Int
        get() = secondCount
        set(value) {
            secondCount = value
        }

    var viewType: Int
        get() = secondCount
        set(value) {
            secondCount = value
        }

    var version: Int
        get() = secondCount
        set(value) {
            secondCount = value
        }

    /**
     * Only alias of firstFlag, so it is independent of isSelf.
     */
    var mine: Boolean
        get() = firstFlag
        set(value) {
            firstFlag = value
        }

    /**
     * isSelf and isSending share secondFlag, so marking a message as sending also makes isSelf
     * true.
     */
    var isSelf: Boolean
        get() = secondFlag
        set(value) {
            secondFlag = value
        }

    var isSending: Boolean
        get() = secondFlag
        set(value) {
            secondFlag = value
        }
}
