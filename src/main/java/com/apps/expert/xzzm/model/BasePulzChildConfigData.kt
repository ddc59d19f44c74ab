/*
 * Holds a mutable set of config fields that default to empty strings and zeros, plus read-only
 * aliases that all return label.
 */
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
    , var valueTags: String = "",
    var l7decfa0cf11192e933535cf236d3a43f: Int = 0,
    @get:JvmName("l706941c1940dcb88cf6340e0d5c3419a")
    var l706941c1940dcb88cf6340e0d5c3419a: String = ""
) {
    fun getL706941c1940dcb88cf6340e0d5c3419a(): String = l706941c1940dcb88cf6340e0d5c3419a

    /**
     * No backing field: this, text and the next property all read label, so setting label changes
     * all three.
     */
    val adUnitId: String
        get() = label

    val text: String
        get() = label

    val l4deebcd27728b3b4ed352b79e0a6442c: String
        get() = label
}
