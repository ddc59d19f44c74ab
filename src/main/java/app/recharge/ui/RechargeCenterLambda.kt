/*
 * Works as one callback type for the recharge center screen, with the id given at construction
 * choosing which handler runs. Each branch casts its argument to the type that handler expects, so
 * a payload that does not match the id throws ClassCastException. Most branches first release and
 * clear the shared AnalyticsTracker.currentAd, then update the shared AppState token count, the
 * screen's binding views or its counters. Ids 5 and 6 share center.selectedPosition as a countdown
 * and reload data only when it reaches zero, and any id outside 0 to 7 starts a purchase.
 */
package app.recharge.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.billing.AnalyticsTracker
import app.billing.BillingManager
import app.billing.PurchaseRepository
import app.dispatch2.ConversationHolder
import com.apps.expert.xzzm.model.BasePulzChildIngotData
import com.apps.expert.xzzm.model.PulzCheckedData
import com.apps.expert.xzzm.model.RechargeData
import com.apps.expert.xzzm.model.TokensData
import com.apps.expert.xzzm.view.user.ViewRechargeCenter
import app.databinding.RechargeCenterBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navigation.Navigator
import app.config.AppState
import app.util.ToastHelper
import java.text.NumberFormat
import java.util.Locale

class RechargeCenterLambda(
    val center: ViewRechargeCenter,
    val id: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val center = center
        when (id) {
            0 -> {
                val id = p1 as Int
                // Locale.US groups digits with commas whatever the device locale is, so 1234567 is
                // shown as "1,234,567".
                val df = NumberFormat.getNumberInstance(Locale.US)
                val result = df.format(id)
                (center.binding as RechargeCenterBinding).balanceText.text = result
            }
            1 -> {
                val tokensData = p1 as RechargeData
                AnalyticsTracker.currentAd?.release()
                AnalyticsTracker.currentAd = null

                center.adapter.setItems(tokensData.ld653b37cd0a67b224407be2180e16fdb)
                val pulzData = AppState.pulzData
                val text = pulzData?.childConfig?.text ?: ""
                // The check-in controls are shown only when AppState's pulz child config has
                // non-empty text; otherwise their visibility is left as it was.
                if (text.isNotEmpty()) {
                    (center.binding as RechargeCenterBinding).checkInButton.visibility = View.VISIBLE
                    (center.binding as RechargeCenterBinding).checkInGroup.visibility = View.VISIBLE
                    // A currentCount of 2 and a totalCount of 7 show as "(2/7)"; branch 7 advances
                    // this same text after each check-in.
                    val string = "(${tokensData.currentCount}/${tokensData.totalCount})"
                    (center.binding as RechargeCenterBinding).checkInProgress.text = string
                }
            }
            2 -> {
                val tokensData = p1 as TokensData
                AnalyticsTracker.currentAd?.release()
                AnalyticsTracker.currentAd = null

                AppState.instance.setTokenCount(tokensData.amount)

                // The displayed value is passed as text, with true as the last argument, where
                // branch 7 passes false.
                Navigator.navigate(center, tokensData.displayValue.toString(), true)
            }
            3 -> {
                val id = p1 as Int
                AnalyticsTracker.currentAd?.release()
                AnalyticsTracker.currentAd = null

                AppState.instance.setTokenCount(id)
                center.isRefreshing = false
                // The refresh runs on the IO dispatcher, and the finally block resets isRefreshing
                // on the main thread even when refreshPending throws, so the flag is restored in
                // either case.
                center.lifecycleScope.launch(Dispatchers.IO) {
                    val repository = PurchaseRepository.instance
                    try {
                        repository.refreshPending(center)
                    } finally {
                        withContext(Dispatchers.Main) {
                            center.isRefreshing = true
                        }
                    }
                }
            }
            4 -> {
                val str = p1 as String
                AnalyticsTracker.currentAd?.release()
                AnalyticsTracker.currentAd = null

                ToastHelper.show(str)
                center.isRefreshing = false
                // This does the same refresh as branch 3, after a toast of the message instead of
                // a token count update.
                center.lifecycleScope.launch(Dispatchers.IO) {
                    val repository = PurchaseRepository.instance
                    try {
                        repository.refreshPending(center)
                    } finally {
                        withContext(Dispatchers.Main) {
                            center.isRefreshing = true
                        }
                    }
                }
            }
            5 -> {
                val str = p1 as String
                // Each callback takes one off the countdown and only the one that reaches zero
                // reloads; starting at 2, the first leaves 1 and the second hits 0 and triggers a
                // single fetchData.
                center.selectedPosition--
                if (center.selectedPosition == 0) {
                    center.viewModel.fetchData()
                }
            }
            6 -> {
                val tokensData = p1 as TokensData
                // This branch also stores the token name through AppState.setLabel before counting
                // down like branch 5.
                AppState.instance.setTokenCount(tokensData.amount)
                AppState.setLabel(tokensData.tokenName)
                center.selectedPosition--
                if (center.selectedPosition == 0) {
                    center.viewModel.fetchData()
                }
            }
            7 -> {
                val pulzCheckedData = p1 as PulzCheckedData
                AnalyticsTracker.currentAd?.release()
                AnalyticsTracker.currentAd = null

                AppState.instance.setTokenCount(pulzCheckedData.amount)

                Navigator.navigate(center, pulzCheckedData.displayValue.toString(), false)

                val viewModel = center.viewModel
                // The cast lets a null result through and skips the update, but any other non-null
                // type throws.
                val data = viewModel.loginResult.value as RechargeData?
                if (data != null) {
                    // The count is advanced in place on the cached result, so at (6/7) a check-in
                    // shows "(7/7)" and hides the button because the count has reached the total.
                    data.currentCount++
                    val string = "(${data.currentCount}/${data.totalCount})"
                    (center.binding as RechargeCenterBinding).checkInProgress.text = string
                    if (data.currentCount >= data.totalCount) {
                        (center.binding as RechargeCenterBinding).checkInButton.visibility = View.GONE
                    }
                }
            }
            else -> {
                val childIngotData = p1 as BasePulzChildIngotData
                AnalyticsTracker.track(center)

                val repository = PurchaseRepository.instance
                // The price is divided by 100.0, so a price of 499 is passed as 4.99.
                repository.purchase(childIngotData.label, childIngotData.material, childIngotData.price/100.0)

                val label = childIngotData.label
                val material = childIngotData.material
                // The label is passed to launchPurchase with an empty string as its last argument,
                // and the holder is built with the screen and the value 8.
                BillingManager.launchPurchase(ConversationHolder(center, 8), center, label, "")
            }
        }
        return Unit
    }
}
