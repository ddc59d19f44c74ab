/*
 * Drives a paged list from the refresh layout: a pull sets the page counter to 1 and loads, load
 * more increments it and loads, so the view model reads the counter for the page to fetch.
 * ObserverCallback then treats page 1 as replace and later pages as append.
 */
package app.refresh

import com.apps.expert.xzzm.view.setting.ViewPulzNotification
import com.apps.expert.xzzm.view.user.ViewMyFavorites
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Pull to refresh (first page) and load more (next page) of a paged list:
 * [kind] 8 the favourite roles, any other kind the notifications.
 */
class RefreshListener(val target: Any, val kind: Int) : OnRefreshLoadMoreListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (kind) {
            8 -> {
                // The cast throws ClassCastException if kind 8 is paired with a different target.
                val viewModel = (target as ViewMyFavorites).viewModel
                viewModel.pageIndex = 1
                viewModel.refresh()
            }

            else -> {
                val view = target as ViewPulzNotification
                val viewModel = view.viewModel
                viewModel.page = 1
                viewModel.sendMessage(view.selection)
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            8 -> {
                val viewModel = (target as ViewMyFavorites).viewModel
                viewModel.pageIndex++
                viewModel.refresh()
            }

            else -> {
                val view = target as ViewPulzNotification
                val viewModel = view.viewModel
                // Incremented before the request, so a page 3 load leaves the counter at 3
                // whatever the request returns.
                viewModel.page++
                viewModel.sendMessage(view.selection)
            }
        }
    }
}
