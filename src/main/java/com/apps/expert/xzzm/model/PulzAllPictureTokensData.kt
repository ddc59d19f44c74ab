/*
 * Token counts; totalTokens and remainingTokens only read totalCount and remainingCount, so they
 * always match them.
 */
package com.apps.expert.xzzm.model

data class PulzAllPictureTokensData(
    var tokenCount: Int = 0,
    var totalCount: Int = 0,
    var remainingCount: Int = 0
) {
    val totalTokens: Int
        get() = totalCount

    val remainingTokens: Int
        get() = remainingCount
}
