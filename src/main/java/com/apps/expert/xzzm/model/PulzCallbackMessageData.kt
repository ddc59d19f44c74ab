/*
 * A payload of texts, a status and further fields, all defaulting to empty or 0. background reads
 * content, so changing content changes background.
 */
package com.apps.expert.xzzm.model

data class PulzCallbackMessageData(
    var content: String = "",
    var message: String = "",
    var messageText: String = "",
    var status: Int = 0,
    var ld101bb4cdadf9dc9ad516f6108acbb3b: Int = 0,
    var le27b9c4ed44dd1dab0b4f84e15cea4ed: String = "",
    var l542f182cf03162f7b2f4aa7bab2630d2: String = "",
    var lb3dec8b1136267ebc88d5dd474ab7797: String = ""
) {
    val background: String
        get() = content
}
