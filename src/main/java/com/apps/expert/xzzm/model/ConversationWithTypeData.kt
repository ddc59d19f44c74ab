/*
 * Holds one conversation row as mutable strings and an online flag, and adds alias properties that
 * read and write those same constructor fields rather than storing values of their own. Because of
 * this, equals, hashCode and copy depend only on the eight constructor fields.
 */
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
) {
    /**
     * Assigning key changes id, and with it equality.
     */
    var key: String
        get() = id
        set(value) {
            id = value
        }

    var textColor: String
        get() = typeId
        set(value) {
            typeId = value
        }

    var tintColor: String
        get() = typeName
        set(value) {
            typeName = value
        }

    var accentColor: String
        get() = lastMessage
        set(value) {
            lastMessage = value
        }

    var highlightColor: String
        get() = lastMessageTime
        set(value) {
            lastMessageTime = value
        }

    /**
     * Setting borderColor overwrites avatarUrl, so backgroundColor and labelTextColor change with
     * it.
     */
    var borderColor: String
        get() = avatarUrl
        set(value) {
            avatarUrl = value
        }

    val backgroundColor: String
        get() = avatarUrl

    val labelTextColor: String
        get() = avatarUrl

    /**
     * This, secondaryTextColor and highlightColor all return lastMessageTime.
     */
    val labelBackgroundColor: String
        get() = lastMessageTime

    val primaryTextColor: String
        get() = lastMessage

    val secondaryTextColor: String
        get() = lastMessageTime

    val highlighted: Boolean
        get() = isOnline

    /**
     * Setting selected writes isOnline, so highlighted and isSelected follow it.
     */
    var selected: Boolean
        get() = isOnline
        set(value) {
            isOnline = value
        }

    val isSelected: Boolean
        get() = selected

    val typeData: String
        get() = typeId
}
