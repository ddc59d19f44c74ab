/*
 * Ids, amount, status, tokens and more, all defaulting to 0; coins just reads amount.
 */
package com.apps.expert.xzzm.model

data class PulzCheckedData(
    var checkedId: Int = 0,
    var amount: Int = 0,
    var status: Int = 0,
    var stageId: Int = 0,
    var tokens: Int = 0,
    var displayValue: Int = 0,
    var l90aabbd1a28e7989e066027c0d90ba03: Int = 0,
    var pictureId: Int = 0
) {
    val coins: Int
        get() = amount
}
