/*
 * Forwards AppLovin MAX rewarded-ad events to a RewardAdCallback, running each callback in
 * RewardedAdHelper's main-dispatcher coroutine scope. On load, skip-test mode reports dismissal at
 * once; otherwise the tracker overlay is closed and the shared rewardedAd is shown 300 ms later. A
 * reward calls onEarned, then onDismissed half a second later.
 */
package app.reward

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.billing.AnalyticsTracker
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardAdListener(
    private val callback: RewardAdCallback,
    val activity: Activity
) : MaxRewardedAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        RewardedAdHelper.scope.launch {
            callback.onLoaded()
            if (Constants.isAdSkipTest) {
                callback.onDismissed(ad)
                delay(1000)
            } else {
                AnalyticsTracker.overlay?.dismiss().also { AnalyticsTracker.overlay = null }
                // Shows the ad stored in RewardedAdHelper, not the ad argument, so it depends on
                // loadRewardedAd having stored the instance this listener was attached to.
                Handler(Looper.getMainLooper()).postDelayed({
                    RewardedAdHelper.rewardedAd?.showAd()
                }, 300)
            }
        }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        RewardedAdHelper.scope.launch {
            // onLoaded fires again here, so callers receive it on both load and display.
            callback.onLoaded()
            callback.onDisplayed()
        }
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        RewardedAdHelper.scope.launch {
            callback.onEarned(reward)
            // Being in the same coroutine, this pause keeps onDismissed strictly after onEarned.
            delay(500)
            callback.onDismissed(ad)
        }
    }

    /**
     * Display failures share the onLoadFailed path with load failures.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        RewardedAdHelper.scope.launch {
            callback.onLoadFailed(error)
        }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        RewardedAdHelper.scope.launch {
            callback.onLoadFailed(error)
        }
    }

    override fun onAdClicked(ad: MaxAd) = Unit
    /**
     * onDismissed is sent only after a reward or in skip-test mode, not here.
     */
    override fun onAdHidden(ad: MaxAd) = Unit
}
