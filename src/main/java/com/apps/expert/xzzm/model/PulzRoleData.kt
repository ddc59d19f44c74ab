/*
 * Wraps role items; roles always returns the current items list.
 */
package com.apps.expert.xzzm.model

data class PulzRoleData(
    var items : List<PulzRoleItemData> = emptyList()
) {
    val roles: List<PulzRoleItemData>
        get() = items
}
