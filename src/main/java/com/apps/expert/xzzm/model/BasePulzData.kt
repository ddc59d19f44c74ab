/*
 * Holds one bundle of languages, home types, config, three ingot entries, a title and a float
 * window type, each defaulting to an empty value. The properties below store nothing; each getter
 * reads a constructor property, so several names alias one value and follow later reassignment.
 */
package com.apps.expert.xzzm.model

data class BasePulzData(
    var languages: List<BasePulzChildLanguageData> = listOf(),
    var homeTypes: List<BasePulzChildHomeTypeData> = listOf(),
    var config: BasePulzChildConfigData = BasePulzChildConfigData(),
    var ingot: BasePulzChildIngotData = BasePulzChildIngotData(),
    var secondIngot: BasePulzChildIngotData = BasePulzChildIngotData(),
    var title: String = "",
    var thirdIngot: BasePulzChildIngotData? = BasePulzChildIngotData(),
    var floatWindowType: String = "",
) {
    val childLanguages: List<BasePulzChildLanguageData>
        get() = languages

    val childConfig: BasePulzChildConfigData
        get() = config

    val child: BasePulzChildConfigData
        get() = config

    /**
     * Renaming this getter on the JVM stops it from taking the name
     * getL01362dc4346a714b3d9c07a3987f64a0, which the function below already declares.
     */
    @get:JvmName("l01362dc4346a714b3d9c07a3987f64a0")
    val l01362dc4346a714b3d9c07a3987f64a0: BasePulzChildConfigData
        get() = config

    fun getL01362dc4346a714b3d9c07a3987f64a0(): BasePulzChildConfigData = config

    val type: String
        get() = floatWindowType

    val promo: BasePulzChildIngotData?
        get() = thirdIngot

    val purchase: BasePulzChildIngotData
        get() = secondIngot

    val homeType: List<BasePulzChildHomeTypeData>
        get() = homeTypes

    val status: String
        get() = floatWindowType

    val kind: String
        get() = floatWindowType

    val defaultChild: BasePulzChildIngotData
        get() = ingot

    val primaryChild: BasePulzChildIngotData
        get() = secondIngot

    val secondaryChild: BasePulzChildIngotData?
        get() = thirdIngot
}
