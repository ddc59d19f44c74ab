/*
 * Bus event bundling an amount, a reward flag, a level and a message.
 */
package com.apps.expert.xzzm.common.data.bus

class SettlementConversationBusData(
    val amount: Int,
    val hasReward: Boolean,
    val level: Int,
    val message: String
)
