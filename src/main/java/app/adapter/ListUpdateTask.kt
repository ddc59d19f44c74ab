package app.adapter

import android.view.View
import app.billing.AnalyticsTracker

class ListUpdateTask(
    private val fragment: RolePagerFragment,
    private val action: Int,
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                // Remove first item and refresh
                fragment.adapter.items.removeAt(0)
                fragment.adapter.notifyItemRemoved(0)
                fragment.adapter.notifyItemRangeChanged(0, 1)
            }

            else -> {
                // Remove first item and check if more data needed
                fragment.adapter.items.removeAt(0)
                fragment.adapter.notifyItemRemoved(0)
                fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.items.size)

                when {
                    // Load more data if we reach the last item and more are available
                    fragment.adapter.items.size == 1 && fragment.viewModel.hasMore -> {
                        fragment.activity?.let { activity ->
                            AnalyticsTracker.show(activity)
                            fragment.viewModel.page++
                            fragment.viewModel.loadData()
                        }
                    }

                    // Empty state when no more items and all consumed
                    fragment.adapter.items.size == 0 && fragment.viewModel.hasMore.not() -> {
                        fragment.binding.emptyView.visibility = View.VISIBLE
                        fragment.binding.viewPager.visibility = View.GONE
                        fragment.binding.secondaryActionButton.visibility = View.GONE
                        fragment.binding.controlsView.visibility = View.GONE
                        fragment.binding.actionButton.visibility = View.GONE
                    }
                }

                // Enable interaction
                fragment.binding.actionButton.isEnabled = true
                fragment.binding.secondaryActionButton.isEnabled = true
            }
        }
    }
}
