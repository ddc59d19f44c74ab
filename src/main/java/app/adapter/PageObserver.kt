/*
 * Reacts to ListFragment results, with kind choosing the handler: 0 for error messages, 1 for
 * loaded pages, 2 for the host check, any other kind for a Boolean reload flag. It reads and
 * writes the fragment's binding, adapter, viewModel, mode and autoLoad directly. viewModel.version
 * is the page marker: 1 means the first page replaces the list, while any other value means a page
 * is appended. When autoLoad is false, kind 2 starts AnalyticsTracker tracking and kinds 0 and 1
 * dismiss it once results arrive.
 */
package app.adapter

import android.view.View.GONE
import android.view.View.VISIBLE
import app.billing.AnalyticsTracker
import android.util.Log
import com.apps.expert.xzzm.model.PulzRoleItemData
import app.util.ToastHelper

class PageObserver(
    private val owner: ListFragment,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        with(owner) {
            when (kind) {
                0 -> {
                    val message = value as String
                    // Nothing is touched unless the fragment is still added and has an activity.
                    if (!isAdded || activity == null) return Unit
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore(true)
                    // Manual loads were started with AnalyticsTracker.track in kind 2, so their
                    // tracker is closed here on error.
                    if (!autoLoad) {
                        AnalyticsTracker.instance?.dismiss()
                        AnalyticsTracker.instance = null
                    }
                    ToastHelper.show(message)
                }
                1 -> {
                    val list = value as List<PulzRoleItemData>
                    if (!isAdded || activity == null) return Unit
                    // Kinds 2 and the default set version to 1 before loadStatus, marking a
                    // first-page load.
                    when (viewModel.version) {
                        // First page: replace the whole list
                        1 -> {
                            binding.refreshLayout.finishRefresh()
                            if (!autoLoad && activity != null) {
                                AnalyticsTracker.instance?.dismiss()
                                AnalyticsTracker.instance = null
                            }
                            // An empty first page shows the empty panel in place of the list; a
                            // non-empty one hides both panels.
                            if (list.isNotEmpty()) {
                                binding.errorLayout.visibility = GONE
                                binding.emptyLayout.visibility = GONE
                                binding.refreshLayout.visibility = VISIBLE
                            } else {
                                binding.emptyLayout.visibility = VISIBLE
                                binding.refreshLayout.visibility = GONE
                            }
                            adapter.setData(list)
                        }
                        // Later pages: finish loading more and refresh the trailing items
                        else -> {
                            if (list.isNotEmpty()) {
                                binding.refreshLayout.finishLoadMore(0, true, false)
                                val items = adapter.items
                                if (items.isNotEmpty()) {
                                    adapter.loadingMore = false
                                    // Only the last grid row is refreshed, for example 6 items
                                    // give a range of 2 starting at index 4, 7 items give index 6
                                    // alone, and 1 item gives index 0.
                                    if (items.size == 1) {
                                        adapter.notifyItemChanged(items.lastIndex)
                                    } else if (items.size % 2 == 0) {
                                        Log.d(
                                            com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()),
                                            com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) + (items.size - 2)
                                        )
                                        adapter.notifyItemRangeChanged(items.size - 2, 2)
                                    } else {
                                        adapter.notifyItemChanged(items.lastIndex)
                                    }
                                }
                                // The new page is handed to ListAppendTask, queued on the
                                // RecyclerView so it runs after the change notifications above.
                                binding.recyclerView.post(ListAppendTask(12, this, list))
                            } else {
                                binding.refreshLayout.finishLoadMore(0, true, true)
                            }
                        }
                    }
                }
                2 -> {
                    val available = value as Boolean
                    if (available) {
                        // With autoLoad the refresh layout starts a pull-to-refresh; otherwise
                        // page 1 is requested straight from the view model.
                        if (autoLoad) {
                            binding.refreshLayout.autoRefresh()
                        } else {
                            activity?.let { AnalyticsTracker.track(it) }
                            viewModel.version = 1
                            viewModel.loadStatus(mode)
                        }
                    } else {
                        // A failed host check shows the error panel, whose click handler retries
                        // with autoRefresh.
                        binding.errorLayout.visibility = VISIBLE
                        binding.refreshLayout.visibility = GONE
                    }
                }
                else -> {
                    val flag = value as Boolean
                    // True restarts loading at page 1; false ends the refresh and leaves only the
                    // error panel visible.
                    if (flag) {
                        viewModel.version = 1
                        viewModel.loadStatus(mode)
                    } else {
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.visibility = GONE
                        binding.emptyLayout.visibility = GONE
                        binding.errorLayout.visibility = VISIBLE
                    }
                }
            }
        }
        return Unit
    }
}
