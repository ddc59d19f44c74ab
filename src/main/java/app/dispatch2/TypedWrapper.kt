/*
 * Routes rewarded-ad callbacks to a screen selected by kind. With kind 6, earn and dismiss events
 * go to a RewardHost target. With kind 7 and other kinds, a reward starts a check in the target's
 * view model. The load, show and failure callbacks all close and clear the shared overlay dialog
 * held in AnalyticsTracker, and a failure also shows a retry toast using the target's strings.
 * Each kind casts target to a fixed type, so a mismatched target throws ClassCastException.
 */
package app.dispatch2

import androidx.lifecycle.viewModelScope
import app.adapter.RewardHost
import app.billing.AnalyticsTracker
import app.renretec.viewmodel.CheckDataRequest
import app.renretec.viewmodel.FetchPulzChecked
import app.reward.RewardAdCallback
import app.util.ToastHelper
import androidx.fragment.app.Fragment
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.view.role.ViewConversationWith
import com.apps.expert.xzzm.view.user.ViewRechargeCenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared implementation of several callback roles.
 *
 * [kind] selects the role and [target] holds the object that role works on.
 */
open class TypedWrapper(@JvmField val target: Any, @JvmField val kind: Int) :
    RewardAdCallback {

    /**
     * With kind 6 the reward amount and label are dropped; other kinds pass them on, but
     * onAdRewarded does not read them.
     */
    override fun onEarned(reward: MaxReward) {
        if (kind == 6) {
            onRewardEarned()
        } else {
            onAdRewarded(reward.amount, reward.label)
        }
    }

    /**
     * Only kind 6 reacts to dismissal; every other kind ignores it.
     */
    override fun onDismissed(ad: MaxAd) {
        if (kind == 6) {
            onAdDismissed()
        }
    }

    override fun onAdLoaded() {
        // Setting the field to null after closing means a later load, show or failure callback
        // finds nothing and does not close the same dialog again.
        val dialog = AnalyticsTracker.overlay
        if (dialog != null) {
            dialog.close()
            AnalyticsTracker.overlay = null
        }
    }

    override fun onAdShown() {
        val dialog = AnalyticsTracker.overlay
        if (dialog != null) {
            dialog.close()
            AnalyticsTracker.overlay = null
        }
    }

    /**
     * Every branch closes the overlay first and then needs the target's context for the string, so
     * kind 6 expects a Fragment.
     */
    override fun onAdFailed(str: String?) {
        when (kind) {
            7 -> {
                val dialog = AnalyticsTracker.overlay
                if (dialog != null) {
                    dialog.close()
                    AnalyticsTracker.overlay = null
                }

                ToastHelper.show(
                    (target as ViewConversationWith).getString(R.string.please_try_again_later)
                )
            }

            6 -> {
                val dialog = AnalyticsTracker.overlay
                if (dialog != null) {
                    dialog.close()
                    AnalyticsTracker.overlay = null
                }

                ToastHelper.show(
                    (target as Fragment).getString(R.string.please_try_again_later)
                )
            }

            else -> {
                val dialog = AnalyticsTracker.overlay
                if (dialog != null) {
                    dialog.close()
                    AnalyticsTracker.overlay = null
                }

                ToastHelper.show(
                    (target as ViewRechargeCenter).getString(R.string.please_try_again_later)
                )
            }
        }
    }

    override fun onAdRewarded(uc: Int, str: String?) {
        when (kind) {
            7 -> {
                val viewModel = (target as ViewConversationWith).viewModel
                // The work runs in viewModelScope on Dispatchers.IO, so it stays off the main
                // thread and is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = CheckDataRequest(viewModel, null) as suspend CoroutineScope.() -> Unit)
            }

            else -> {
                val viewModel = (target as ViewRechargeCenter).viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO, block = FetchPulzChecked(viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * Kind 6 targets must implement RewardHost, or this cast fails.
     */
    fun onRewardEarned() {
        (target as RewardHost).onRewardEarned()
    }

    fun onAdDismissed() {
        (target as RewardHost).onRewardDismissed()
    }
}
