/*
 * Holds one ranking entry; every field defaults to zero or an empty string.
 */
package com.apps.expert.xzzm.model

data class RankingsData(
    var rank: Int = 0,
    var name: String = "",
    var region: String = "",
    var score: Int = 0
    , var roleId: Int = 0,
    var status: Int = 0
)
