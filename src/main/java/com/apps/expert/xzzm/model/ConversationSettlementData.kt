/*
 * Holds one conversation's settlement values in a mutable data class, with three body properties
 * that read and write constructor fields rather than storing their own values.
 */
package com.apps.expert.xzzm.model

data class ConversationSettlementData(
    var conversationId: Int = 0,
    var userId: Int = 0,
    var amount: Int = 0,
    var rating: Int = 0,
    var isSettled: Boolean = false,

    var count: Int = 0,
    var note: String = "",

    var status: Int = 0,
    var level: Int = 0,
) {
    /**
     * hasReward, message and remaining share storage with isSettled, note and count, and as body
     * properties they stay out of equals, hashCode, toString and copy.
     */
    var hasReward: Boolean
        get() = isSettled
        set(value) {
            isSettled = value
        }

    var message: String
        get() = note
        set(value) {
            note = value
        }

    var remaining: Int
        get() = count
        set(value) {
            count = value
        }
}
