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
)
