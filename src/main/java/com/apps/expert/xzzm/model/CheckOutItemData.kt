/*
 * One item: a value, a penalty, and correct and selected flags.
 */
package com.apps.expert.xzzm.model

data class CheckOutItemData(
    var value: Int = 0,
    var penalty: Int = 0,
    var isCorrect: Boolean = false,
    var isSelected: Boolean = false
)
