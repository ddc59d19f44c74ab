/*
 * Feeds the results of a paged favourites load into a ViewMyFavorites screen, with `kind` choosing
 * how `items` is read. Kind 1 receives a page of items and uses the view model's `page` to decide
 * whether to replace the adapter's contents or append to them. Kinds 2 and above take a Boolean:
 * true resets `page` to 1 and reloads, and false shows the error view. Kind 0 only ends the
 * refresh and load-more indicators.
 */
package app.recharge.ui

import android.view.View

import com.apps.expert.xzzm.model.PulzRoleItemData
import com.apps.expert.xzzm.view.user.ViewMyFavorites

import app.billing.AnalyticsTracker as LoadingDialog

class MyFavoritesCallback(
    val favorites: ViewMyFavorites,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(items: Any?) {
        when (kind) {
            0 -> {
                // The cast only checks that `items` is a String or null, and its result is not
                // used.
                items as String?
                val popup = LoadingDialog.popup
                if (popup != null) {
                    popup.dismiss()
                    LoadingDialog.popup = null
                }
                // Both indicators are ended because this callback cannot tell whether a refresh or
                // a load-more was running.
                favorites.binding.refreshLayout.finishRefresh()
                favorites.binding.refreshLayout.finishLoadMore(true)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val itemList = items as List<PulzRoleItemData>
                val popup = LoadingDialog.popup
                if (popup != null) {
                    popup.dismiss()
                    LoadingDialog.popup = null
                }

                // the first page replaces the list, later pages are appended
                if (favorites.viewModel.page == 1) {
                    favorites.binding.refreshLayout.finishRefresh()
                    if (itemList.isNotEmpty()) {
                        favorites.binding.emptyView.visibility = View.GONE
                        favorites.binding.errorView.visibility = View.GONE
                        favorites.binding.refreshLayout.visibility = View.VISIBLE
                    } else {
                        favorites.binding.emptyView.visibility = View.VISIBLE
                        favorites.binding.refreshLayout.visibility = View.GONE
                        favorites.binding.errorView.visibility = View.GONE
                    }
                    favorites.adapter.setItems(itemList)
                } else {
                    if (itemList.isNotEmpty()) {
                        // A non-empty later page passes false as the last argument and appends; an
                        // empty one passes true, which tells the layout the data has run out.
                        favorites.binding.refreshLayout.finishLoadMore(0, true, false)
                        favorites.adapter.addItems(itemList)
                    } else {
                        favorites.binding.refreshLayout.finishLoadMore(0, true, true)
                    }
                }
            }

            2 -> {
                if (items as Boolean) {
                    // `page` is reset before `loadFavorites` is called, so the result comes back
                    // through the page-1 path above and replaces the list.
                    favorites.viewModel.page = 1
                    favorites.viewModel.loadFavorites()
                } else {
                    val popup = LoadingDialog.popup
                    if (popup != null) {
                        popup.dismiss()
                        LoadingDialog.popup = null
                    }
                    favorites.binding.errorView.visibility = View.VISIBLE
                    favorites.binding.emptyView.visibility = View.GONE
                    favorites.binding.refreshLayout.visibility = View.GONE
                }
            }

            else -> {
                // This failure path differs from kind 2 only in that it ends the refresh indicator
                // and leaves any loading popup open.
                if (items as Boolean) {
                    favorites.viewModel.page = 1
                    favorites.viewModel.loadFavorites()
                } else {
                    favorites.binding.refreshLayout.finishRefresh()
                    favorites.binding.errorView.visibility = View.VISIBLE
                    favorites.binding.emptyView.visibility = View.GONE
                    favorites.binding.refreshLayout.visibility = View.GONE
                }
            }
        }
    }
}
