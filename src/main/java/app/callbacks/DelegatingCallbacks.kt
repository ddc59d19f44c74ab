/*
 * Routes paging, reward-ad and billing-connection callbacks to the object held in target, with
 * kind choosing the branch in the two paging methods. Kind 6 treats target as a ListFragment and
 * any other kind as a ViewTokensFlow; each branch sets the view model's page counter and then asks
 * it to load. The billing callbacks treat target as a one-argument function and hand it to tasks
 * launched on BillingManager.scope. The ad callbacks dismiss and clear the shared
 * AnalyticsTracker.overlay dialog, a static slot that every instance reads and writes.
 */
package app.callbacks

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.apps.expert.xzzm.view.role.ViewEncyclopediaPicture
import com.apps.expert.xzzm.view.user.ViewTokensFlow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.adapter.ListFragment
import app.adapter.PageObserver
import app.billing.AnalyticsTracker
import app.billing.BillingManager
import app.billing.BillingReconnectTask
import app.billing.BillingSetupTask
import app.billing.PingHostJob
import app.renretec.viewmodel.PulzCheckedFetch
import app.reward.RewardAdCallback
import app.util.ToastHelper

/**
 * Class representing various delegating interfaces
 *
 * @property target Delegate
 * @property kind Selects which role this instance plays
 * @constructor Create DelegatingCallbacks
 */
class DelegatingCallbacks(var target: Any?, val kind: Int) :
    BillingClientStateListener,
    OnRefreshLoadMoreListener,
    RewardAdCallback {

    /**
     * Loads the next page
     *
     * @param refreshLayout
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // kind is fixed at construction, so an instance always casts target to the same type here;
        // a target of another type fails with ClassCastException.
        when (kind) {
            6 -> {
                val page = target as ListFragment
                val viewModel = page.viewModel
                // The counter is raised before loadStatus runs, so the load sees the new value; a
                // view model on page 2 moves to page 3 first.
                viewModel.page++
                viewModel.loadStatus(page.mode)
            }

            else -> {
                val view = target as ViewTokensFlow
                val viewModel = view.viewModel
                // Same order as the other branch: increment, then loadConsume for the tab at
                // selectedIndex.
                viewModel.page++
                viewModel.loadConsume(view.selectedIndex)
            }
        }
    }

    /**
     * Reward callback: amount and type are ignored, and PulzCheckedFetch is launched on the IO
     * dispatcher in viewModelScope, so it is cancelled when the view model is cleared.
     */
    override fun l(amount: Int, type: String) {
        com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf())
        val viewModel = (target as ViewEncyclopediaPicture).viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO, block = PulzCheckedFetch(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Error callback: the message is ignored; the shared overlay is closed, then a string resource
     * from the picture view is passed to ToastHelper.show.
     */
    override fun o(message: String) {
        com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf())
        val dialog = AnalyticsTracker.overlay
        if (dialog != null) {
            dialog.dismiss()
            // Clearing the slot after dismiss means a later callback finds null and does not
            // dismiss the same dialog again.
            AnalyticsTracker.overlay = null
        }
        ToastHelper.show((target as ViewEncyclopediaPicture).getString(2131951887))
    }

    /**
     * Method which executes on successful ad load
     *
     */
    override fun onAdLoaded() {

        // No kind check here, so every instance closes the shared overlay on ad load.
        val dialog = AnalyticsTracker.overlay
        if (dialog != null) {
            dialog.dismiss()
            AnalyticsTracker.overlay = null
        }
    }

    /**
     * Code executed on Billing service broken / interrupted connection
     *
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBillingServiceDisconnected() {

        // Only the function-type interface is checked by this cast; a target that is not a
        // function fails here with ClassCastException.
        BillingManager.scope.launch(block = BillingReconnectTask(target as (Any?) -> Unit, null))
    }

    /**
     * Forwards the billing setup result to the held callback
     *
     * @param billingResult
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBillingSetupFinished(billingResult: BillingResult) {

        // The setup result is handed to BillingSetupTask together with the held function, so that
        // function receives the outcome.
        BillingManager.scope.launch(block = BillingSetupTask(target as (Any?) -> Unit, billingResult, null))
    }

    /**
     * Same dismiss-and-clear step as the ad callbacks.
     */
    override fun u() {
        val dialog = AnalyticsTracker.overlay
        if (dialog != null) {
            dialog.dismiss()
            AnalyticsTracker.overlay = null
        }
    }

    /**
     * Reloads from the first page
     *
     * @param refreshLayout
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh mirrors onLoadMore: kind 6 is a ListFragment, anything else a ViewTokensFlow.
        when (kind) {
            6 -> {
                // The ListFragment path creates a new CoroutineScope on each refresh, so the
                // PingHostJob is not bound to the fragment's lifecycle.
                val action = PageObserver(target as ListFragment, 3)
                com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf())
                CoroutineScope(Dispatchers.IO).launch(block = PingHostJob(action, null))
            }

            else -> {
                val view = target as ViewTokensFlow
                val viewModel = view.viewModel
                // Resetting to 1 instead of incrementing makes the list load again from its first
                // page.
                viewModel.page = 1
                viewModel.loadConsume(view.selectedIndex)
            }
        }
    }
}
