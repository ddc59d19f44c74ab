/*
 * Holds one encyclopedia scene; the body properties are aliases that read or write the constructor
 * fields, so every name shares the same state.
 */
package com.apps.expert.xzzm.model

data class EncyclopediaSceneData (
    var name: String = "",
    var subtitle: String = "",
    var summary: String = "",
    var tag: String = "",//标签
    var count: Int = 0,//百科条目里面的数量
    var isEnabled: Boolean = false,//是否有权限
    var level: Int = 0//有权限时，是否是精选结果
    , var sceneId: Int = 0
) {
    val sceneName: String
        get() = name

    val sceneDescription: String
        get() = summary

    /**
     * Setting this writes isEnabled, so locked and isFavorite change with it.
     */
    var unlocked: Boolean
        get() = isEnabled
        set(value) {
            isEnabled = value
        }

    var title: String
        get() = name
        set(value) {
            name = value
        }

    val altTitle: String
        get() = name

    val altSubtitle: String
        get() = summary

    val locked: Boolean
        get() = !isEnabled

    /**
     * Reads and writes count, not a separate field.
     */
    var roleId: Int
        get() = count
        set(value) {
            count = value
        }

    val isFavorite: Boolean
        get() = unlocked
}
