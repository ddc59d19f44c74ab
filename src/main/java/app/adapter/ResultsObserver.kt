/*
 * Reacts to values delivered to a RolePagerFragment, choosing a branch by the action code fixed at
 * construction. Code 0 shows an Int count, 1 shows a message, 2 merges a page of list results into
 * the adapter, and any other code shows a no-jobs toast and moves to the next page. Each branch
 * acts only while the fragment is added and has an activity. Branches 1, 2 and the default first
 * dismiss and clear the shared AnalyticsTracker overlay. Values arrive as Any? and are cast per
 * branch, so the caller must pair each action with the matching value type.
 */
package app.adapter

import com.apps.expert.xzzm.R
import app.billing.AnalyticsTracker
import app.util.ToastHelper
import java.text.NumberFormat
import java.util.Locale

class ResultsObserver(
    private val fragment: RolePagerFragment,
    private val action: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val result = value as Int?
                if (fragment.isAdded && fragment.activity != null) {
                    // Formats with US grouping, so 12345 shows as "12,345"; a null result throws
                    // here.
                    fragment.binding.countText.text = NumberFormat.getNumberInstance(Locale.US).format(result!!)
                }
            }

            1 -> {
                val message = value as String?
                if (fragment.isAdded && fragment.activity != null) {
                    AnalyticsTracker.overlay?.let {
                        it.dismiss()
                        AnalyticsTracker.overlay = null
                    }
                    ToastHelper.show(message)
                }
            }

            2 -> {
                val result = value as List<Any>?
                if (fragment.isAdded && fragment.activity != null) {
                    AnalyticsTracker.overlay?.let {
                        it.dismiss()
                        AnalyticsTracker.overlay = null
                    }

                    when {
                        // On page 1 the list is replaced rather than appended, so a reload never
                        // keeps stale items; the pager or empty layout is chosen by whether the
                        // result has items.
                        fragment.viewModel.page == 1 -> {
                            if (result!!.isNotEmpty()) {
                                fragment.showPagerLayout()
                            } else {
                                fragment.showEmptyLayout()
                            }
                            if (fragment.adapter.items.isEmpty()) {
                                fragment.adapter.items.addAll(result)
                                fragment.adapter.notifyDataSetChanged()
                            } else {
                                fragment.adapter.items.clear()
                                fragment.adapter.items.addAll(result)
                                fragment.adapter.notifyDataSetChanged()
                            }
                        }

                        result!!.isNotEmpty() -> {
                            if (fragment.adapter.items.isEmpty()) {
                                fragment.adapter.items.addAll(result)
                                fragment.adapter.notifyDataSetChanged()
                            } else {
                                // When 3 items exist and 2 arrive, notifyItemRangeInserted(3, 2)
                                // refreshes only the new rows.
                                val prevSize = fragment.adapter.items.size
                                fragment.adapter.items.addAll(result)
                                fragment.adapter.notifyItemRangeInserted(prevSize, result.size)
                            }
                        }

                        else -> {
                            // An empty later page ends paging, so ListUpdateTask's hasMore check
                            // stops asking for another page.
                            fragment.viewModel.hasMore = false
                        }
                    }
                }
            }

            else -> {
                val message = value as String?
                if (fragment.isAdded && fragment.activity != null) {
                    AnalyticsTracker.overlay?.let {
                        it.dismiss()
                        AnalyticsTracker.overlay = null
                    }
                    ToastHelper.show(fragment.getString(R.string.no_jobs_available))
                    fragment.goToNextPage()
                }
            }
        }
    }
}
