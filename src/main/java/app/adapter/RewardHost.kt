package app.adapter

/**
 * A fragment that starts a rewarded ad and is told when the reward is earned and when the ad closes.
 */
interface RewardHost {
    fun onRewardEarned()

    fun onRewardDismissed()
}
