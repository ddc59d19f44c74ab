/*
 * Keeps one shared rewarded ad and the main-thread scope used by RewardAdListener. loadRewardedAd
 * replaces the ad for the given unit id, attaches a listener wrapping the callback, and starts
 * loading; results arrive via that listener.
 */
package app.reward

import android.app.Activity
import com.applovin.mediation.ads.MaxRewardedAd
import com.facebook.appevents.n_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object RewardedAdHelper {
    @JvmField
    var rewardedAd: MaxRewardedAd? = null

    val scope = CoroutineScope(Dispatchers.Main)

    @JvmStatic
    fun loadRewardedAd(
        activity: Activity,
        adUnitId: String,
        callback: RewardAdCallback
    ) {

        rewardedAd = MaxRewardedAd.getInstance(adUnitId)
        // On a null instance, onError is called and no listener or load follows.
        if (rewardedAd == null) {
            callback.onError(n_2.e(byteArrayOf(), byteArrayOf()))
            return
        }
        rewardedAd?.setListener(RewardAdListener(callback, activity))
        rewardedAd!!.loadAd()
    }
}
