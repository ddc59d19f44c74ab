package app.adapter

import android.content.Intent
import app.billing.AnalyticsTracker
import app.config.AppState
import app.dispatch2.ConversationHolder
import app.reward.RewardedAdHelper
import com.apps.expert.xzzm.view.setting.ViewPremium

/**
 * The two extra buttons of the profile tab's check-in popup: kind 0 opens Premium, kind 1 plays a
 * rewarded ad whose reward goes back to [ProfileFragment].
 */
class ConversationCallback(val fragment: ProfileFragment, val kind: Int) : () -> Unit {

    override fun invoke() {
        val activity = fragment.activity ?: return
        when (kind) {
            0 -> activity.startActivity(Intent(activity, ViewPremium::class.java))
            else -> {
                AnalyticsTracker.show(activity)
                val adUnit = AppState.pulzData?.config?.url ?: ""
                RewardedAdHelper.loadRewardedAd(activity, adUnit, ConversationHolder(fragment, 6))
            }
        }
    }
}
