/*
 * A mutable type id and name pair; the defaults are 0 and empty.
 */
package com.apps.expert.xzzm.model

data class BasePulzChildHomeTypeData(
    var typeId: Int = 0,
    var name: String = ""
)
