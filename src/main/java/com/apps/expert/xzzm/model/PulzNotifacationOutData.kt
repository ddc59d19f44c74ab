/*
 * Groups notifications with shared timeout, repeat count, priority, title and message, each
 * defaulting to empty or zero.
 */
package com.apps.expert.xzzm.model

data class PulzNotifacationOutData(
    var notifications : List<PulzNotifacationData> = emptyList(),
    var timeout : Int=0,
    var repeatCount : Int=0,
    var title : String="",
    var priority: Int = 0,
    var message : String=""
)
