/*
 * Runs a recharge screen where the user can buy ingot products through BillingManager, load a
 * rewarded ad, or open the tokens flow. A PaymentViewModel owned by this screen exposes products,
 * purchase state, reward state, token balance, order results, load errors and ad state; each goes
 * to a RechargeCenterLambda with its own selector, and the shared AppState LiveData uses selector
 * 0. navigateNext wires the click listeners and launches RechargeFetch on the view model's scope,
 * whose results reach the screen through those observers. purchaseEnabled gates the purchase
 * button, and viewModel and adapter are lateinit and set only in initData, so initData must run
 * before the other callbacks.
 */
package com.apps.expert.xzzm.view.user

import app.config.AppState
import app.config.AppState as UserConfigurationsHolder
import app.reward.RewardedAdHelper
import app.dispatch.ViewFinder
import app.billing.AnalyticsTracker
import app.billing.BillingManager
import app.databinding.RechargeCenterBinding
import app.fragment.ConstantObserverSource
import app.fragment.FunctionObserver
import app.recharge.ui.IngotAdapter
import app.recharge.ui.RechargeCenterLambda
import app.renretec.viewmodel.PaymentViewModel
import app.renretec.viewmodel.RechargeFetch
import app.util.ToastHelper
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apps.expert.xzzm.view.PulzCommonView
import com.facebook.appevents.n_2

import app.dispatch2.ConversationHolder
import app.dispatch2.TypedWrapper as RewardAdCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


class ViewRechargeCenter : PulzCommonView<RechargeCenterBinding>(), View.OnClickListener {

    /**
     * Starts as true, so the first purchase tap goes to billing; while false the tap only shows a
     * toast.
     */
    @JvmField
    var purchaseEnabled = true
    /**
     * Has no field of its own: reading or writing it reads or writes purchaseEnabled.
     */
    var isRefreshing: Boolean
        get() = purchaseEnabled
        set(value) {
            purchaseEnabled = value
        }

    lateinit var viewModel: PaymentViewModel

    @JvmField
    var selectedPosition: Int = 0

    lateinit var adapter: IngotAdapter

    override fun initData() {
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[PaymentViewModel::class.java]
        // The adapter's item callback is RechargeCenterLambda with selector 8, which none of the
        // observers use.
        adapter = IngotAdapter(RechargeCenterLambda(this, 8))
        binding.ingotList.adapter = adapter
        // Products are laid out two per row.
        binding.ingotList.layoutManager = GridLayoutManager(this, 2)
    }

    override fun getImmersionView(): View {
        n_2.e(byteArrayOf(), byteArrayOf())
        return binding.statusBar
    }

    override fun inflateBinding(): RechargeCenterBinding {
        val view = layoutInflater.inflate(2131558641, null, false)
        // Each lookup records its id so the first missing child view can be reported
        var id = 2131362149
        val ingotButton = ViewFinder.findChildViewById(2131362149, view) as FrameLayout?
        if (ingotButton != null) {
            id = 2131362231
            val backButton = ViewFinder.findChildViewById(2131362231, view) as ImageView?
            if (backButton != null) {
                id = 2131362280
                val iconImage = ViewFinder.findChildViewById(2131362280, view) as ImageView?
                if (iconImage != null) {
                    id = 2131362297
                    val tokensButton = ViewFinder.findChildViewById(2131362297, view) as ImageView?
                    if (tokensButton != null) {
                        id = 2131362333
                        val purchaseButton = ViewFinder.findChildViewById(2131362333, view) as ConstraintLayout?
                        if (purchaseButton != null) {
                            id = 2131362512
                            val ingotList = ViewFinder.findChildViewById(2131362512, view) as RecyclerView?
                            if (ingotList != null) {
                                id = 2131362713
                                val labelText = ViewFinder.findChildViewById(2131362713, view) as TextView?
                                if (labelText != null) {
                                    id = 2131362765
                                    // This lookup, and the ones for the next two ids checked only
                                    // with != null, confirm that the child exists, but the found
                                    // view is not passed into the binding.
                                    if ((ViewFinder.findChildViewById(2131362765, view) as TextView?) != null) {
                                        id = 2131362766
                                        if ((ViewFinder.findChildViewById(2131362766, view) as ImageView?) != null) {
                                            id = 2131362767
                                            val valueText = ViewFinder.findChildViewById(2131362767, view) as TextView?
                                            if (valueText != null) {
                                                id = 2131362799
                                                if ((ViewFinder.findChildViewById(2131362799, view) as TextView?) != null) {
                                                    id = 2131362832
                                                    val statusBar = ViewFinder.findChildViewById(2131362832, view)
                                                    if (statusBar != null) {
                                                        // Reached only after all twelve lookups found a
                                                        // view; the root must be a ConstraintLayout for this
                                                        // cast to succeed.
                                                        val result = RechargeCenterBinding(view as ConstraintLayout, ingotButton, backButton, iconImage,
                                                                tokensButton, purchaseButton, ingotList, labelText, valueText, statusBar)
                                                        n_2.e(byteArrayOf(), byteArrayOf())
                                                        return result
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first id whose lookup came back null, and its resource name is appended to
        // the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun observeViewModel() {
        // App-wide configuration changes are observed alongside the view model, so updates to
        // AppState reach this screen while it is active.
        UserConfigurationsHolder.sharedLiveData.observe(this, FunctionObserver(16, RechargeCenterLambda(this, 0)))
        // The message observer gets a ConstantObserverSource built from a number only, so unlike
        // the other observers it is not given this activity.
        viewModel.message.observe(this, FunctionObserver(16, ConstantObserverSource(18)))
        viewModel.products.observe(this, FunctionObserver(16, RechargeCenterLambda(this, 1)))
        viewModel.purchaseState.observe(this, FunctionObserver(16, RechargeCenterLambda(this, 2)))
        viewModel.rewardState.observe(this, FunctionObserver(16, RechargeCenterLambda(this, 3)))
        viewModel.tokenBalance.observe(this, FunctionObserver(16, RechargeCenterLambda(this, 4)))
        viewModel.orderResult.observe(this, FunctionObserver(16, RechargeCenterLambda(this, 5)))
        viewModel.loadError.observe(this, FunctionObserver(16, RechargeCenterLambda(this, 6)))
        viewModel.adState.observe(this, FunctionObserver(16, RechargeCenterLambda(this, 7)))
    }

    override fun navigateNext() {
        binding.backButton.setOnClickListener(this)
        binding.ingotButton.setOnClickListener(this)
        binding.tokensButton.setOnClickListener(this)
        binding.purchaseButton.setOnClickListener(this)
        AnalyticsTracker.track(this)
        val model = viewModel
        // viewModelScope is cancelled when the view model is cleared, so the fetch survives
        // rotation but stops once the screen is finished for good; the cast gives RechargeFetch
        // the suspend block type that launch expects.
        model.viewModelScope.launch(Dispatchers.IO, block = RechargeFetch(model, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onClick(view: View?) {
        if (view === binding.backButton) {
            finish()
        } else if (view === binding.tokensButton) {
            startActivity(Intent(this, ViewTokensFlow::class.java))
        } else if (view === binding.ingotButton) {
            AnalyticsTracker.track(this)
            // The ad key comes from the shared configuration and falls back to an empty key when
            // data, childConfig or label is null.
            val adKey = UserConfigurationsHolder.data?.childConfig?.label ?: ""
            RewardedAdHelper.loadRewardedAd(this, adKey, RewardAdCallback(this, 8))
        } else if (view === binding.purchaseButton) {
            if (purchaseEnabled) {
                AnalyticsTracker.track(this)
                val handler = ConversationHolder(this, 8)
                n_2.e(byteArrayOf(), byteArrayOf())
                // A client that exists and reports ready is used directly to query purchases.
                if (BillingManager.client != null && BillingManager.client!!.isReady) {
                    BillingManager.queryPurchases(handler)
                } else {
                    // Otherwise the client is created first and a connection is awaited; on
                    // failure the handler's onCancel runs, so the handler gets a callback whether
                    // or not the connection succeeds.
                    BillingManager.initClient(handler)
                    BillingManager.ensureConnected { connected -> if (connected) BillingManager.queryPurchases(handler) else handler.onCancel() }
                }
            } else {
                ToastHelper.show(getString(2131951920))
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
