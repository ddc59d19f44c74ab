/*
 * Holds chat entries plus a count, label, weight and optional notification, and builds its text
 * form by joining those values with strings returned by n_2.e.
 */
package com.apps.expert.xzzm.model

import com.facebook.appevents.n_2

data class ChatsWithNotificationData(
    var chats: List<ChatsData> = emptyList(),
    var count: Int = 0,
    var label: String = "",
    var weight:Float = 0f,
    var notification: PulzNotifacationData? = null
) {
    override fun toString(): String {
        // String concatenation writes a null notification as null, and a closing parenthesis
        // always ends the result.
        return  n_2.e(byteArrayOf(), byteArrayOf()) + chats + n_2.e(byteArrayOf(), byteArrayOf()) + count + n_2.e(byteArrayOf(), byteArrayOf()) + label + n_2.e(byteArrayOf(), byteArrayOf())+ weight +n_2.e(byteArrayOf(), byteArrayOf()) + notification + ")"
    }


}
