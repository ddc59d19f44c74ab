/*
 * Stores one string and one boolean, exposed through alias properties that read and write those
 * same two fields.
 */
package com.apps.expert.xzzm.model

data class DeleteReplyData(var text: String = "", var flag: Boolean = true)
{
    var liked: Boolean
        get() = flag
        set(value) {
            flag = value
        }

    var errorMessage: String
        get() = text
        set(value) {
            text = value
        }

    /**
     * success and liked both use flag, so setting either changes the other.
     */
    var success: Boolean
        get() = flag
        set(value) {
            flag = value
        }
}
