/*
 * Holds one role's display fields, with isLiked, id and tags as read-only views of selected,
 * roleId and permissions.
 */
package com.apps.expert.xzzm.model

data class PulzRoleItemData(
    var roleId: Int = 0,
    var roleName: String = "",
    var title: String = "",
    var subtitle: String = "",
    var permissions: List<String> = emptyList(),
    var iconUrl: String = "",
    var note: String = "",
    var selected: Boolean = false
)
{
    /**
     * These body properties stay out of equals and copy.
     */
    val isLiked: Boolean
        get() = selected

    val id: Int
        get() = roleId

    val tags: List<String>
        get() = permissions
}
