/*
 * Stage and item ids; targetValue reads and writes itemId itself.
 */
package com.apps.expert.xzzm.model

data class NewScenarioData(
    var stageId: Int = 0,
    var itemId: Int = 0
) {
    var targetValue: Int
        get() = itemId
        set(value) {
            itemId = value
        }
}
