/*
 * A screen with three tabs that lists a user's consumption records in a refreshable, pageable
 * list. initData creates the view model and adapter. observeViewModel feeds each page of records
 * into the adapter and toggles between the list and an empty-state layout. navigateNext wires the
 * click and refresh listeners and loads page 1 of the selected tab. onClick restyles the tabs,
 * resets the page to 1 and triggers a refresh. viewModel.pageIndex is shared state: when it is 1,
 * a result replaces the list, and any other value appends to it.
 */
package com.apps.expert.xzzm.view.user

import app.adapter.MultiViewAdapter
import app.billing.AnalyticsTracker
import app.util.Colors as Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.DelegatingCallbacks
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.view.PulzCommonView
import com.facebook.appevents.n_2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.databinding.TokensFlowBinding
import androidx.viewbinding.ViewBinding
import com.apps.expert.xzzm.model.PulzUserConsumeData
import app.fragment.FunctionObserver
import com.scwang.smart.refresh.header.ClassicsHeader
import app.renretec.viewmodel.ConsumeViewModel
import app.dispatch.ViewFinder as ViewLookup

/**
 * The activity handles its own clicks. onClick works out which view was tapped by comparing it to
 * the binding fields.
 */
class ViewTokensFlow : PulzCommonView<TokensFlowBinding>(), View.OnClickListener {
    /**
     * Created in initData. observeViewModel, navigateNext and onClick read it, so they need
     * initData to have run first, or the lateinit access throws.
     */
    lateinit var viewModel: ConsumeViewModel
    // Selected tab: 0, 1 or 2
    var selectedIndex = 0
    /**
     * Holds the rows shown in recyclerView. Page 1 results replace its items and later pages are
     * appended.
     */
    lateinit var adapter: MultiViewAdapter

    override fun initData() {
        AnalyticsTracker.track(this)
        // The model is resolved through this activity's ViewModelStore, so the same instance is
        // returned for as long as that store lives.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(ConsumeViewModel::class.java)
        adapter = MultiViewAdapter(8)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Without a refresh header, the pull-to-refresh gesture on refreshLayout has no header
        // view to show.
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
    }

    /**
     * Hands the base class the view it uses for immersive layout.
     */
    override fun getImmersionView(): View {
        return binding.immersionView
    }

    override fun inflateBinding(): TokensFlowBinding {
        // The binding is built by hand: each required child is looked up in turn, and the first
        // one that is missing ends the chain.
        val view = layoutInflater.inflate(2131558661, null, false)
        // ID of the child currently looked up, reported if it is missing
        var missingId = 2131362231
        val backButton = ViewLookup.findChildViewById(2131362231, view) as ImageView?
        if (backButton != null) {
            missingId = 2131362321
            val emptyLayout = ViewLookup.findChildViewById(2131362321, view) as LinearLayout?
            if (emptyLayout != null) {
                missingId = 2131362324
                // This child is checked only for presence; it is not passed into
                // TokensFlowBinding.
                if (ViewLookup.findChildViewById(2131362324, view) as LinearLayout? != null) {
                    missingId = 2131362517
                    val recyclerView = ViewLookup.findChildViewById(2131362517, view) as RecyclerView?
                    if (recyclerView != null) {
                        missingId = 2131362584
                        val refreshLayout = ViewLookup.findChildViewById(2131362584, view) as SmartRefreshLayout?
                        if (refreshLayout != null) {
                            missingId = 2131362677
                            val tabSecond = ViewLookup.findChildViewById(2131362677, view) as TextView?
                            if (tabSecond != null) {
                                missingId = 2131362681
                                val tabFirst = ViewLookup.findChildViewById(2131362681, view) as TextView?
                                if (tabFirst != null) {
                                    missingId = 2131362701
                                    val tabThird = ViewLookup.findChildViewById(2131362701, view) as TextView?
                                    if (tabThird != null) {
                                        missingId = 2131362832
                                        val immersionView = ViewLookup.findChildViewById(2131362832, view)
                                        if (immersionView != null) {
                                            // The root is cast to ConstraintLayout, so a different
                                            // root type fails here with a ClassCastException
                                            // instead of the message below.
                                            return TokensFlowBinding(
                                                view as ConstraintLayout, backButton, emptyLayout, recyclerView,
                                                refreshLayout, tabSecond, tabFirst, tabThird, immersionView
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nine lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        // The message is the n_2.e prefix followed by the missing child's resource name.
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun observeViewModel() {
        // Ends whichever refresh animation is running: the pull-to-refresh on page 1, or the
        // load-more on later pages.
        viewModel.uiState.observe(this, FunctionObserver(18, { if (viewModel.pageIndex == 1) binding.refreshLayout.finishRefresh() else binding.refreshLayout.finishLoadMore() }))
        // Each emitted list is cast to nullable records. The !! below requires the list itself to
        // be non-null. Null entries are removed by filterNotNull before they reach the adapter.
        viewModel.consumeData.observe(this, FunctionObserver(18, { data: Any? -> val consumeData = data as List<PulzUserConsumeData?>?
            if (viewModel.pageIndex == 1) {
                // An empty first page hides the list and shows the empty layout. Tapping that
                // layout reloads page 1, which is handled in onClick.
                if (consumeData!!.isEmpty()) {
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.refreshLayout.visibility = View.GONE
                } else {
                    // Clearing before appending means a page-1 result replaces the old rows, so
                    // switching tabs does not mix in records from the previous tab.
                    adapter.items.clear()
                    adapter.appendItems(consumeData.filterNotNull())
                    // Scrolls back to the top so a fresh first page is not shown at the old scroll
                    // offset.
                    binding.recyclerView.smoothScrollToPosition(0)
                    binding.emptyLayout.visibility = View.GONE
                    binding.refreshLayout.visibility = View.VISIBLE
                }
            } else {
                // Later pages only append. An empty later page leaves the existing rows and still
                // keeps the list visible.
                adapter.appendItems(consumeData!!.filterNotNull())
                binding.emptyLayout.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
            }
        }))
    }

    override fun navigateNext() {
        // Pull-to-refresh and load-more events both go to this delegating listener.
        binding.refreshLayout.setOnRefreshLoadMoreListener(DelegatingCallbacks(this, 8))
        binding.backButton.setOnClickListener(this)
        binding.tabFirst.setOnClickListener(this)
        binding.tabSecond.setOnClickListener(this)
        binding.tabThird.setOnClickListener(this)
        binding.emptyLayout.setOnClickListener(this)
        // The page is reset before loading, so the consumeData observer treats the result as a
        // replacement.
        viewModel.pageIndex = 1
        viewModel.loadConsume(selectedIndex)
    }

    override fun onClick(view: View) {
        when (view) {
            binding.backButton -> {
                finish()
            }

            binding.tabFirst -> {
                // Un-highlights the previously selected tab. If the tapped tab is already
                // selected, the method returns early and nothing reloads. For example, with
                // selectedIndex 2, tapping tabFirst resets tabThird to bg_transparent, gives
                // tabFirst bg_button, sets selectedIndex to 0 and refreshes.
                when (selectedIndex) {
                    0 -> {
                        return
                    }

                    1 -> {
                        binding.tabSecond.setBackgroundResource(R.drawable.bg_transparent)
                        binding.tabSecond.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                    }

                    2 -> {
                        binding.tabThird.setBackgroundResource(R.drawable.bg_transparent)
                        binding.tabThird.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                    }
                }
                binding.tabFirst.setBackgroundResource(R.drawable.bg_button)
                binding.tabFirst.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                selectedIndex = 0
                // The list is shown again before refreshing, in case an earlier empty result had
                // hidden it.
                binding.emptyLayout.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
                // pageIndex must be 1 before autoRefresh so the results replace the rows and end
                // the refresh animation instead of load-more.
                viewModel.pageIndex = 1
                // autoRefresh starts a refresh through refreshLayout, which hands the refresh to
                // the listener set in navigateNext.
                binding.refreshLayout.autoRefresh()
            }

            binding.tabSecond -> {
                when (selectedIndex) {
                    0 -> {
                        binding.tabFirst.setBackgroundResource(R.drawable.bg_transparent)
                        binding.tabFirst.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                    }

                    1 -> {
                        return
                    }

                    2 -> {
                        binding.tabThird.setBackgroundResource(R.drawable.bg_transparent)
                        binding.tabThird.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                    }
                }
                binding.tabSecond.setBackgroundResource(R.drawable.bg_button)
                binding.tabSecond.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                selectedIndex = 1
                binding.emptyLayout.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
                viewModel.pageIndex = 1
                binding.refreshLayout.autoRefresh()
            }

            binding.tabThird -> {
                when (selectedIndex) {
                    0 -> {
                        binding.tabFirst.setBackgroundResource(R.drawable.bg_transparent)
                        binding.tabFirst.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                    }

                    1 -> {
                        binding.tabSecond.setBackgroundResource(R.drawable.bg_transparent)
                        binding.tabSecond.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                    }

                    2 -> {
                        return
                    }
                }
                binding.tabThird.setBackgroundResource(R.drawable.bg_button)
                binding.tabThird.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                selectedIndex = 2
                binding.emptyLayout.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
                viewModel.pageIndex = 1
                binding.refreshLayout.autoRefresh()
            }

            // The empty layout works as a retry: tapping it reloads page 1 of the current tab
            // without changing selectedIndex.
            binding.emptyLayout -> {
                binding.emptyLayout.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
                viewModel.pageIndex = 1
                binding.refreshLayout.autoRefresh()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
