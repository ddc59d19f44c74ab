/*
 * Reacts to a rewarded ad shown from the main screen. onAdLoaded, u and o each close the shared
 * loading overlay held by AnalyticsTracker, and o also shows a toast asking the user to try again
 * later. When l receives the reward, the event is first tracked with AnalyticsTracker. Then index
 * 1 launches CheckedFetchCoroutine on the view model's scope on the IO dispatcher, and any other
 * index calls loadReward on the view model.
 */
package app.callbacks

import androidx.lifecycle.viewModelScope
import app.billing.AnalyticsTracker
import app.renretec.viewmodel.CheckedFetchCoroutine
import app.reward.RewardAdCallback
import app.util.ToastHelper
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.view.main.ViewMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Rewarded ad of the main screen: after the reward, [index] 1 claims the day's check-in with the
 * ad bonus, 0 collects the ad's tokens.
 */
class RewardCallback(val index: Int, val kind: Int, val view: ViewMain) : RewardAdCallback {

    override fun onAdLoaded() {
        closeLoading()
    }

    override fun u() {
        closeLoading()
    }

    override fun o(message: String) {
        closeLoading()
        ToastHelper.show(view.getString(R.string.please_try_again_later))
    }

    override fun l(amount: Int, type: String) {
        val viewModel = view.viewModel
        if (index == 1) {
            AnalyticsTracker.track(view)
            // The fetch runs on the view model's scope, so it is cancelled with that view model
            // rather than with this callback.
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = CheckedFetchCoroutine(index, viewModel, null) as suspend CoroutineScope.() -> Unit
            )
        } else {
            AnalyticsTracker.track(view)
            viewModel.loadReward()
        }
    }

    /**
     * Closes the overlay at most once: the field is cleared after close, so a second callback
     * finds null and does nothing.
     */
    private fun closeLoading() {
        AnalyticsTracker.overlay?.let {
            it.close()
            AnalyticsTracker.overlay = null
        }
    }
}
