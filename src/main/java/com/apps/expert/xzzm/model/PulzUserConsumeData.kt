/*
 * One spending entry: an amount, a summary and a time.
 */
package com.apps.expert.xzzm.model

data class PulzUserConsumeData(
    var amount: Int = 0,
    var summary: String = "",
    var time: String = ""
)
