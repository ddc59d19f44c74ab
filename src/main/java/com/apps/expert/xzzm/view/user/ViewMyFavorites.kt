/*
 * Shows a two-column grid of favorites with pull-to-refresh and load-more, backed by a
 * RefreshViewModel scoped to this screen. viewModel and adapter are lateinit and only assigned in
 * initData, so initData has to run before observeViewModel, navigateNext or onClick, or they throw
 * UninitializedPropertyAccessException. The message and favorites LiveData feed
 * MyFavoritesCallback instances with selectors 0 and 1. Tapping either empty-state panel swaps it
 * for the list, resets paging and posts a FavoritesRefreshTask, while navigateNext also starts a
 * PingHostJob on the IO dispatcher.
 */
package com.apps.expert.xzzm.view.user

import com.scwang.smart.refresh.header.ClassicsHeader
import app.dispatch.ViewFinder
import app.billing.AnalyticsTracker
import app.billing.PingHostJob
import app.databinding.MyFavoritesBinding
import app.fragment.FunctionObserver
import app.adapter.RoleAdapter
import app.recharge.ui.FavoritesRefreshTask as ActionCallback
import app.recharge.ui.MyFavoritesCallback
import app.renretec.viewmodel.RefreshViewModel
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apps.expert.xzzm.view.PulzCommonView
import com.facebook.appevents.n_2
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import app.refresh.RefreshListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


class ViewMyFavorites : PulzCommonView<MyFavoritesBinding>(), View.OnClickListener {

    lateinit var viewModel: RefreshViewModel

    lateinit var adapter: RoleAdapter

    override fun initData() {
        AnalyticsTracker.track(this)
        // Uses this activity's own ViewModelStore, so the same RefreshViewModel instance is
        // returned across configuration changes for as long as that store lives.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[RefreshViewModel::class.java]
        adapter = RoleAdapter(false)
        // Two spans per row with each item taking one span, so for example 5 favorites fill three
        // rows and the last row holds one item.
        binding.favoritesList.layoutManager = GridLayoutManager(this, 2)
        binding.favoritesList.adapter = adapter
        // The ClassicsHeader supplies the pull-down indicator that the refresh listener set in
        // navigateNext drives.
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
    }

    override fun getImmersionView(): View {
        n_2.e(byteArrayOf(), byteArrayOf())
        return binding.statusBar
    }

    override fun inflateBinding(): MyFavoritesBinding {
        // Inflated with no parent and not attached, so the root must itself be a ConstraintLayout
        // because it is cast when the binding is built.
        val view = layoutInflater.inflate(2131558512, null, false)
        // Each lookup records its id so the first missing child view can be reported
        var id = 2131362231
        val backButton = ViewFinder.findChildViewById(2131362231, view) as ImageView?
        if (backButton != null) {
            id = 2131362321
            val emptyState1 = ViewFinder.findChildViewById(2131362321, view) as LinearLayout?
            if (emptyState1 != null) {
                id = 2131362331
                val emptyState2 = ViewFinder.findChildViewById(2131362331, view) as LinearLayout?
                if (emptyState2 != null) {
                    id = 2131362509
                    val favoritesList = ViewFinder.findChildViewById(2131362509, view) as RecyclerView?
                    if (favoritesList != null) {
                        id = 2131362579
                        val refreshLayout = ViewFinder.findChildViewById(2131362579, view) as SmartRefreshLayout?
                        if (refreshLayout != null) {
                            id = 2131362832
                            val statusBar = ViewFinder.findChildViewById(2131362832, view)
                            if (statusBar != null) {
                                // Reached only when all six lookups returned a view; a root that
                                // is not a ConstraintLayout fails here with ClassCastException.
                                val result = MyFavoritesBinding(view as ConstraintLayout, backButton, emptyState1, emptyState2, favoritesList, refreshLayout, statusBar)
                                n_2.e(byteArrayOf(), byteArrayOf())
                                return result
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id whose lookup returned null, for example the list's id if the
        // RecyclerView is missing, so the resource name of that first missing view goes into the
        // exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun observeViewModel() {
        // Both observers are tied to this lifecycle owner, so LiveData only delivers while the
        // screen is at least started and drops them when it is destroyed.
        viewModel.message.observe(this, FunctionObserver(15, MyFavoritesCallback(this, 0)))
        viewModel.favorites.observe(this, FunctionObserver(15, MyFavoritesCallback(this, 1)))
    }

    override fun navigateNext() {
        binding.backButton.setOnClickListener(this)
        binding.emptyState1.setOnClickListener(this)
        binding.emptyState2.setOnClickListener(this)
        // One listener object handles both the pull-down refresh and the load-more gesture.
        binding.refreshLayout.setOnRefreshLoadMoreListener(RefreshListener(this, 8))
        val callback = MyFavoritesCallback(this, 2)
        n_2.e(byteArrayOf(), byteArrayOf())
        // The coroutine runs in a newly created scope on the IO dispatcher; PingHostJob receives
        // MyFavoritesCallback with selector 2 to report through.
        CoroutineScope(Dispatchers.IO).launch(block = PingHostJob(callback, null))
    }

    override fun onClick(view: View?) {
        // Views are matched by identity against the binding, so clicks from any other view fall
        // through and do nothing.
        if (view === binding.backButton) {
            finish()
        } else if (view === binding.emptyState1) {
            binding.emptyState1.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
            // Resetting pageIndex to 1 makes the reload start from the first page instead of
            // continuing the previous pagination.
            viewModel.pageIndex = 1
            // Posting queues the task on the main thread after this click returns, so it runs once
            // the visibility change above has been applied.
            binding.refreshLayout.post(ActionCallback(this, 0))
        } else if (view === binding.emptyState2) {
            binding.emptyState2.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
            viewModel.pageIndex = 1
            // Same reset as the first panel, but the posted task uses selector 1.
            binding.refreshLayout.post(ActionCallback(this, 1))
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
