/*
 * A checked flag, an item list, a bonus and counts; the defaults give an unchecked, empty value.
 */
package com.apps.expert.xzzm.model

data class CheckOutData(
    var checked: Boolean = false,
    var items: List<CheckOutItemData> = emptyList(),
    var bonus: Int = 0,
    var currentCount: Int = 0,
    var maxCount: Int = 0,
    var isHidden: Boolean = false
)
