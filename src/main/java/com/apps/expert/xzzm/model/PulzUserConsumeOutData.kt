/*
 * A list of spending entries, empty by default.
 */
package com.apps.expert.xzzm.model

data class PulzUserConsumeOutData(
    var ld653b37cd0a67b224407be2180e16fdb: List<PulzUserConsumeData> = emptyList()
)
