package com.apps.expert.xzzm.model

data class BasePulzChildLanguageData(
    var id: Int = 0,
    var label: String = "",
    var title: String = "",
    var subtitle: String = "",
    var caption: String = "",
    var code: String = "",
    var isEnabled: Boolean = false,
    var extra: String = ""
)
