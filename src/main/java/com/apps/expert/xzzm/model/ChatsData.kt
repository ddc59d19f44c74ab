/*
 * One chat entry's role, name, avatar, ids, time and message; every field has a default.
 */
package com.apps.expert.xzzm.model

data class ChatsData(
    var roleId: Int = 0,
    var name: String = "",
    var avatarUrl: String = "",
    var recentId: Int = 0,
    var itemId: Int = 0,
    var lf9162682131841f7c270cd283261a065: Int = 0,
    var time: String = "",
    var message: String = ""
)
