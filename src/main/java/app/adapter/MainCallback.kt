/*
 * Handles the results that ViewMain receives, with kind choosing which result one instance expects
 * and value cast to that branch's type. Reward, check-out and token results update AppState
 * balances and show the amount through Navigator. Some branches instead start a follow-up job on
 * the view model's viewModelScope with the IO dispatcher. AnalyticsTracker.instance is shared
 * state: each branch that shows the amount with a true flag first dismisses and clears it. Kind 4
 * builds a CheckOutPopup whose own callback is a kind 2 instance, so its position choice loops
 * back into this class.
 */
package app.adapter

import app.util.Colors as Color
import androidx.lifecycle.viewModelScope
import app.billing.AnalyticsTracker
import app.billing.SearchHistory
import org.greenrobot.eventbus.EventBus
import app.popup.DialogOptions
import app.navigation.Navigator
import app.popup.CheckOutPopup
import app.renretec.viewmodel.CheckedFetchCoroutine
import app.renretec.viewmodel.FetchBasePulzData
import app.renretec.viewmodel.LoadRewardJob
import app.config.AppState
import com.apps.expert.xzzm.common.data.bus.RateGoneBusData
import com.apps.expert.xzzm.model.CheckOutData
import com.apps.expert.xzzm.model.PulzCheckedData
import com.apps.expert.xzzm.model.RewardData
import com.apps.expert.xzzm.model.TokensData
import com.apps.expert.xzzm.view.main.ViewMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainCallback(
    private val main: ViewMain,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val host = main
        // A value of the wrong type for the chosen kind fails with a ClassCastException at the
        // cast.
        when (kind) {
            0 -> {
                val data = value as TokensData
                // The current tracker instance is dismissed and cleared before the amount is shown
                // with the true flag.
                AnalyticsTracker.instance?.dismiss()
                AnalyticsTracker.instance = null
                AppState.updateBalance(data.balance)
                AppState.updateBonus(data.bonus)
                Navigator.showAmount(host, data.amount.toString(), true)
                val job = FetchBasePulzData(host.viewModel, null)
                // The job object is itself the coroutine body; launching it in viewModelScope ties
                // its lifetime to the view model.
                host.viewModel.viewModelScope.launch(Dispatchers.IO, block = job as suspend CoroutineScope.() -> Unit)
            }
            1 -> {
                val pos = value as Int
                // Position 5 runs ViewMainAction kind 0 instead of loading a reward; every other
                // position tracks and starts LoadRewardJob with that position.
                if (pos == 5) {
                    ViewMainAction(host, 0).invoke()
                } else {
                    AnalyticsTracker.track(host)
                    val job = LoadRewardJob(pos, host.viewModel, null)
                    host.viewModel.viewModelScope.launch(
                        Dispatchers.IO, block = job as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            2 -> {
                val pos = value as Int
                AnalyticsTracker.track(host)
                // Position 1 opens the custom dialog for that position; every other position
                // starts CheckedFetchCoroutine.
                if (pos == 1) {
                    AnalyticsTracker.track(host)
                    host.showCustomDialog(pos)
                } else {
                    val job = CheckedFetchCoroutine(pos, host.viewModel, null)
                    host.viewModel.viewModelScope.launch(
                        Dispatchers.IO, block = job as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            3 -> {
                val data = value as RewardData
                // The current time in milliseconds is stored as a long preference before
                // RateGoneBusData is posted to EventBus subscribers.
                SearchHistory.putLongPref(
                    System.currentTimeMillis(),
                    com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf())
                )
                EventBus.getDefault().post(RateGoneBusData())
                AnalyticsTracker.instance?.dismiss()
                AnalyticsTracker.instance = null
                Navigator.showAmount(host, data.amount, true)
            }
            4 -> {
                val data = value as CheckOutData
                // The popup is shown only for data not yet checked; its three callbacks are
                // MainCallback kind 2 and ViewMainAction kinds 1 and 2.
                if (!data.checked) {
                    val popup = CheckOutPopup(
                        host,
                        data,
                        MainCallback(host, 2),
                        ViewMainAction(host, 1),
                        ViewMainAction(host, 2)
                    )
                    val options = DialogOptions()
                    options.autoClose = true
                    options.anchorView = null
                    options.blurBackground = false
                    options.requestFocus = true
                    options.barColor = 0
                    options.draggable = true
                    options.centered = true
                    options.closeOnBack = true
                    options.closeOnOutsideTouch = true
                    options.dimBackground = true
                    options.animate = true
                    // This parsed color replaces the 0 assigned to barColor above.
                    options.barColor = Color.parseColor(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()))
                    popup.options = options
                    popup.show()
                }
            }
            5 -> {
                val data = value as PulzCheckedData
                // The balance comes from amount, while the displayed number comes from
                // displayValue.
                AppState.updateBalance(data.amount)
                // With status 1 the amount is shown with the false flag and the tracker is left
                // open; any other status dismisses it first.
                if (data.status == 1) {
                    Navigator.showAmount(host, data.displayValue.toString(), false)
                } else {
                    AnalyticsTracker.instance?.dismiss()
                    AnalyticsTracker.instance = null
                    Navigator.showAmount(host, data.displayValue.toString(), true)
                }
            }
            else -> {
                // Every kind from 6 upward, and any negative kind, lands here and shows amount
                // itself rather than displayValue.
                val data = value as PulzCheckedData
                AppState.updateBalance(data.amount)
                Navigator.showAmount(host, data.amount.toString(), false)
            }
        }
    }
}
