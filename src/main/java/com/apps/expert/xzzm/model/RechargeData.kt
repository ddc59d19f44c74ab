/*
 * An id, current and total counts, a list of entries and two further Ints.
 */
package com.apps.expert.xzzm.model

data class RechargeData(
    var id: Int = 0,
    var currentCount: Int = 0,
    var totalCount: Int = 0,
    var ld653b37cd0a67b224407be2180e16fdb: List<BasePulzChildIngotData> = emptyList(),
    var la422123b960de8f85b8987572bd38ffc: Int = 0,
    var l752f5247df7cfdeb0a53e8b95eb85ec0: Int = 0
)
