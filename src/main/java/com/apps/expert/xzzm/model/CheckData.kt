/*
 * Holds one entry's title, count, index, description and enabled, visible and selected flags as a
 * mutable data class. Its equality, hash and text form each cover all seven fields in declaration
 * order, so equal instances give equal hashes.
 */
package com.apps.expert.xzzm.model

import com.facebook.appevents.n_2

data class CheckData(

    var title: String ="",

    var count: Int = 0,

    var index: Int = 0,

    var description: String ="",

    var enabled: Boolean = false,

    var visible: Boolean = false,

    var selected: Boolean = false
) {
    /**
     * Folds each field into the running result as result * 31 plus that field's hash, in
     * declaration order. For example, a title hash of 1 and a count of 2 give 1 * 31 + 2 = 33
     * before index is added. Overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + count.hashCode()
        result = result * 31 + index.hashCode()
        result = result * 31 + description.hashCode()
        result = result * 31 + enabled.hashCode()
        result = result * 31 + visible.hashCode()
        return result * 31 + selected.hashCode()
    }

    /**
     * Puts a string from n_2.e before each field value and closes the text with ')'.
     */
    override fun toString(): String {
        return StringBuilder()
            .append(n_2.e(byteArrayOf(), byteArrayOf()))
            .append(title)
            .append(n_2.e(byteArrayOf(), byteArrayOf()))
            .append(count)
            .append(n_2.e(byteArrayOf(), byteArrayOf()))
            .append(index)
            .append(n_2.e(byteArrayOf(), byteArrayOf()))
            .append(description)
            .append(n_2.e(byteArrayOf(), byteArrayOf()))
            .append(enabled)
            .append(n_2.e(byteArrayOf(), byteArrayOf()))
            .append(visible)
            .append(n_2.e(byteArrayOf(), byteArrayOf()))
            .append(selected)
            .append(')')
            .toString()
    }

    /**
     * Returns true at once for the same instance and false for any other type. It then compares
     * the fields in order, stopping at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is CheckData -> return false
            title != other.title -> return false
            count != other.count -> return false
            index != other.index -> return false
            description != other.description -> return false
            enabled != other.enabled -> return false
            visible != other.visible -> return false
            selected != other.selected -> return false
        }
        return true
    }
}
