/*
 * Amount and coins, both held as strings and empty by default.
 */
package com.apps.expert.xzzm.model

data class RewardData(
    var amount: String = "",
    var coins: String = ""
)
