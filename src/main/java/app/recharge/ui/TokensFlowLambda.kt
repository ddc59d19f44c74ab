/*
 * Works as one callback type for the token flow list, with id 0 as the error handler and any other
 * id taking a page of items. The error handler ends both refresh and load-more, releases the
 * shared ad and shows the message as a toast. The page handler uses viewModel.pageIndex to choose:
 * page 1 replaces the adapter's items and switches between the list and the empty view, and later
 * pages append items or end load-more when the page is empty. The adapter's items list is changed
 * directly, so each change is followed by a notify call.
 */
package app.recharge.ui

import android.view.View
import app.billing.AnalyticsTracker
import com.apps.expert.xzzm.view.user.ViewTokensFlow
import app.databinding.TokensFlowBinding
import app.util.ToastHelper

class TokensFlowLambda(
    val flow: ViewTokensFlow,
    val id: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val flow = flow
        when (id) {
            0 -> {
                val str = p1 as String
                (flow.binding as TokensFlowBinding).refreshLayout.finishRefresh()
                (flow.binding as TokensFlowBinding).refreshLayout.finishLoadMore(true)

                AnalyticsTracker.currentAd?.release()
                AnalyticsTracker.currentAd = null

                // Both refresh states are finished before the toast, so a failed request does not
                // leave a spinner running.
                ToastHelper.show(str)
            }
            else -> {
                // Element type is left to the adapter
                @Suppress("UNCHECKED_CAST")
                val chatHistoryGroupList = p1 as List<Nothing>
                AnalyticsTracker.currentAd?.release()
                AnalyticsTracker.currentAd = null

                // A page index of 1 means a fresh load, so the list is replaced rather than
                // extended.
                if (flow.viewModel.pageIndex == 1) {
                    (flow.binding as TokensFlowBinding).refreshLayout.finishRefresh()
                    if (chatHistoryGroupList.isNotEmpty()) {
                        (flow.binding as TokensFlowBinding).refreshLayout.visibility = View.VISIBLE
                        (flow.binding as TokensFlowBinding).emptyView.visibility = View.GONE
                    } else {
                        (flow.binding as TokensFlowBinding).refreshLayout.visibility = View.GONE
                        (flow.binding as TokensFlowBinding).emptyView.visibility = View.VISIBLE
                    }
                    val adapter = flow.adapter
                    val items = adapter.items
                    // Both branches end with the items equal to the new page and a full
                    // notifyDataSetChanged; clearing first drops the old page.
                    if (items.isEmpty()) {
                        items.addAll(chatHistoryGroupList)
                        adapter.notifyDataSetChanged()
                    } else {
                        items.clear()
                        items.addAll(chatHistoryGroupList)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    if (chatHistoryGroupList.isNotEmpty()) {
                        (flow.binding as TokensFlowBinding).refreshLayout.finishLoadMore(0, true, false)
                        val adapter = flow.adapter
                        val items = adapter.items
                        if (items.isEmpty()) {
                            items.addAll(chatHistoryGroupList)
                            adapter.notifyDataSetChanged()
                        } else {
                            // With 20 items already shown and 10 arriving,
                            // notifyItemRangeInserted(20, 10) updates just the new rows.
                            val size = items.size
                            items.addAll(chatHistoryGroupList)
                            adapter.notifyItemRangeInserted(size, chatHistoryGroupList.size)
                        }
                    } else {
                        (flow.binding as TokensFlowBinding).refreshLayout.finishLoadMore(0, true, true)
                    }
                }
            }
        }
        return Unit
    }
}
