/*
 * Works as one callback type for the role search screen, with the id choosing which of three
 * handlers runs. Ids 0 and 1 put the query into the input with the cursor at its end, track the
 * screen, set viewModel.retryCount to 1 and load results. Id 1 also saves the query to
 * SearchHistory and refreshes the history list. Any other id takes a result list: a retryCount of
 * 1 means a first page, which replaces the list and switches between the results and empty views,
 * and any other value appends the page.
 */
package app.recharge.ui

import android.view.View
import app.billing.AnalyticsTracker
import app.billing.SearchHistory
import com.apps.expert.xzzm.view.user.ViewRoleSearch
import app.databinding.RoleSearchBinding

class RoleSearchLambda(
    val search: ViewRoleSearch,
    val id: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val query = p1 as String
                (search.binding as RoleSearchBinding).searchInput.setText(query)
                (search.binding as RoleSearchBinding).searchInput.setSelection(query.length)

                AnalyticsTracker.track(search)

                val resultData = search.viewModel
                // Setting retryCount to 1 before loadData sends the next result down the replace
                // path instead of the append path.
                resultData.retryCount = 1
                resultData.loadData(query)
            }
            1 -> {
                val query = p1 as String
                (search.binding as RoleSearchBinding).searchInput.setText(query)
                (search.binding as RoleSearchBinding).searchInput.setSelection(query.length)

                AnalyticsTracker.track(search)

                val resultData = search.viewModel
                resultData.retryCount = 1
                resultData.loadData(query)

                val historyHandler = SearchHistory.instance
                val roleList = historyHandler.addRecentSearch(query)
                // A null from addRecentSearch leaves the history adapter as it was.
                if (roleList != null) {
                    search.historyAdapter.setItems(roleList)
                }
            }
            else -> {
                // Element type is left to the adapter
                @Suppress("UNCHECKED_CAST")
                val roleList = p1 as List<Nothing>
                AnalyticsTracker.currentAd?.release()
                AnalyticsTracker.currentAd = null

                val resultData = search.viewModel
                // On a first page, results show the refresh layout and hide the history, hot and
                // empty views, and an empty result shows only the empty view with load-more turned
                // off.
                if (resultData.retryCount == 1) {
                    if (roleList.isNotEmpty()) {
                        search.roleAdapter.setItems(roleList)
                        (search.binding as RoleSearchBinding).refreshLayout.visibility = View.VISIBLE
                        (search.binding as RoleSearchBinding).historyLayout.visibility = View.GONE
                        (search.binding as RoleSearchBinding).hotLayout.visibility = View.GONE
                        (search.binding as RoleSearchBinding).emptyView.visibility = View.GONE
                        (search.binding as RoleSearchBinding).refreshLayout.setEnableLoadMore(true)
                    } else {
                        (search.binding as RoleSearchBinding).emptyView.visibility = View.VISIBLE
                        (search.binding as RoleSearchBinding).refreshLayout.visibility = View.GONE
                        (search.binding as RoleSearchBinding).historyLayout.visibility = View.GONE
                        (search.binding as RoleSearchBinding).hotLayout.visibility = View.GONE
                        (search.binding as RoleSearchBinding).refreshLayout.setEnableLoadMore(false)
                    }
                } else {
                    (search.binding as RoleSearchBinding).refreshLayout.finishLoadMore(true)
                    
                    // ONLY append if roleList is not empty
                    if (roleList.isNotEmpty()) {
                        // On later pages finishLoadMore(true) is called even for an empty page so
                        // that loading stops, but nothing is appended then.
                        search.roleAdapter.appendItems(roleList)
                    }
                }
            }
        }
        return Unit
    }
}
