package com.apps.expert.xzzm.model

data class BasePulzChildConfigData(
    var title: String = "",
    var subtitle: String = "",
    var summary: String = "",
    var description: String = "",
    var icon: String = "",

    var count: Int = 0,
    var maxItems: Int = 0,
    var minItems: Int = 0,
    var label: String = "",
    var levelCode: Int = 0,
    var category: String = "",

    var tag: String = "",
    var pageIndex: Int = 0,
    var pageSize: Int = 0,
    var retryCount: Int = 0,

    var timeoutMs: Int = 0,
    var flags: Int = 0,
    var priority: Int = 0,
    var author: String = "",
    var url: String = "",
    var headerText: String = "",
    var version: Int = 0
)
