/*
 * Holds one page of ranking entries plus its paging fields.
 */
package com.apps.expert.xzzm.model

data class RankingsOutData(
    var items: List<RankingsData> = emptyList(),
    var page: Int = 0,
    var cursor: String = "",
    var total: Int = 0,
    var hasNext: Boolean = false
) {
    /**
     * Alias that returns the same list as items.
     */
    val rankings: List<RankingsData>
        get() = items
}
