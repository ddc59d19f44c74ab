package com.apps.expert.xzzm.model

data class ConversationWithTypeData(
    var id: String = "",
    var title: String = "",
    var typeId: String = "",
    var typeName: String = "",
    var lastMessage: String = "",
    var lastMessageTime: String = "",
    var avatarUrl: String = "",
    var isOnline: Boolean = false
)
