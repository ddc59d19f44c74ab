/*
 * A success flag, several counts, ids and a Double, all with defaults. reward, balance and bonus
 * only read grantedTokens, tokens and freeTokens, so changing those fields is how to change them.
 */
package com.apps.expert.xzzm.model

data class TokensData(
    var success: Boolean = false,
    var tokenCount: Int = 0,
    var grantedTokens: Int = 0,
    var amount: Int = 0,
    var displayValue: Int = 0,
    var tokenName: String = "",
    var tokens: Int = 0,
    var freeTokens: Int = 0,
    var l1383b19b25c76e9ada9d3ef11baea8d9: Double = 0.0,
    var stageId: Int = 0,
    var pictureId: Int = 0
) {
    val reward: Int
        get() = grantedTokens

    val balance: Int
        get() = tokens

    val bonus: Int
        get() = freeTokens
}
