package com.apps.expert.xzzm.model

data class BasePulzData(
    var languages: List<BasePulzChildLanguageData> = listOf(),
    var homeTypes: List<BasePulzChildHomeTypeData> = listOf(),
    var config: BasePulzChildConfigData = BasePulzChildConfigData(),
    var ingot: BasePulzChildIngotData = BasePulzChildIngotData(),
    var secondIngot: BasePulzChildIngotData = BasePulzChildIngotData(),
    var title: String = "",
    var thirdIngot: BasePulzChildIngotData? = BasePulzChildIngotData(),
)
