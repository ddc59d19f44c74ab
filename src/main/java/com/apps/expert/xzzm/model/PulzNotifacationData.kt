/*
 * A notification's texts and time plus an Int kind; every field defaults to empty or 0.
 */
package com.apps.expert.xzzm.model

data class PulzNotifacationData(
    var title: String = "",
    var subtitle: String = "",
    var name: String = "",
    var label: String = "",
    var content: String = "",
    var time: String = "",
    var summary: String = "",
    var extra: String = "",
    var kind: Int = 0
)
