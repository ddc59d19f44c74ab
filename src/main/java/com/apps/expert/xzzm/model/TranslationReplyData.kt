/*
 * A position, content text and an optional conversation that is null by default.
 */
package com.apps.expert.xzzm.model

data class TranslationReplyData(
    var position: Int = 0,
    var content: String = "",
    var conversation: ConversationWithData? = null
)
