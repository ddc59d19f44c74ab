package com.apps.expert.xzzm.model

data class EncyclopediaSceneData (
    var name: String = "",
    var subtitle: String = "",
    var summary: String = "",
    var tag: String = "",//标签
    var count: Int = 0,//百科条目里面的数量
    var isEnabled: Boolean = false,//是否有权限
    var level: Int = 0//有权限时，是否是精选结果
)
