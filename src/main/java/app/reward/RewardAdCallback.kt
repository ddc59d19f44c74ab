package app.reward

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward

/**
 * What a rewarded ad reports: loaded, shown, failed, rewarded. [RewardAdListener] calls the
 * listener-side names (onLoaded, onDisplayed, onEarned, ...), which lead to the four events;
 * u/o/l are the same events under their short names.
 */
interface RewardAdCallback {
    fun onAdLoaded() {}

    fun onAdShown() = u()

    fun onAdFailed(str: String?) = o(str ?: "")

    fun onAdRewarded(uc: Int, str: String?) = l(uc, str ?: "")

    fun u() {}

    fun o(message: String) {}

    fun l(amount: Int, type: String) {}

    fun onLoaded() = onAdLoaded()

    fun onDisplayed() = onAdShown()

    fun onLoadFailed(error: MaxError) = onAdFailed(error.message)

    fun onError(error: String) = onAdFailed(error)

    fun onEarned(reward: MaxReward) = onAdRewarded(reward.amount, reward.label)

    fun onDismissed(ad: MaxAd) {}
}
