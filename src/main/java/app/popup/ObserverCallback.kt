/*
 * Runs when the notification list's request answers: it first closes and clears any overlay held
 * by AnalyticsTracker, then ends the refresh layout's spinners and either toasts the error or
 * fills the adapter according to the view model's page number.
 */
package app.popup

import app.billing.AnalyticsTracker
import app.util.ToastHelper
import com.apps.expert.xzzm.view.setting.ViewPulzNotification

/**
 * Observers of the notification list: [kind] 0 takes an error message, 1 a page of notifications
 * (the first page replaces the list, later pages are appended).
 */
class ObserverCallback(val view: ViewPulzNotification, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        AnalyticsTracker.overlay?.let {
            it.close()
            AnalyticsTracker.overlay = null
        }
        when (kind) {
            0 -> {
                view.binding.refreshLayout.finishRefresh()
                view.binding.refreshLayout.finishLoadMore()
                // A null or empty message only stops the spinners; nothing is shown.
                val message = value as String?
                if (!message.isNullOrEmpty()) {
                    ToastHelper.show(message)
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = (value as List<Any>?) ?: emptyList()
                val adapter = view.adapter
                if (view.viewModel.page == 1) {
                    view.binding.refreshLayout.finishRefresh()
                    adapter.items.clear()
                    adapter.appendItems(list)
                } else {
                    // An empty later page marks the end, so load more stops; an empty first page
                    // just empties the list.
                    if (list.isEmpty()) {
                        view.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        view.binding.refreshLayout.finishLoadMore()
                        adapter.appendItems(list)
                    }
                }
            }
        }
        return Unit
    }
}
