/*
 * Shows a Lottie animation in a popup and hands the user's choice back through two callbacks;
 * onCreate binds the views and starts playback, and one shared click listener routes the confirm
 * and close buttons.
 */
package app.adapter

import android.view.View
import app.databinding.RewardAnimationBinding
import app.popup.BasePopup
import com.airbnb.lottie.LottieComposition
import com.apps.expert.xzzm.R

/**
 * Popup that plays an offer's Lottie animation ([rewardConfig]); confirming runs [onRewardEarned], closing
 * runs [onRewardDismissed]. After the first play it loops the animation's second half ([LottieEndListener]).
 */
class AnimationHost(
    activity: android.app.Activity,
    val rewardConfig: LottieComposition,
    val onRewardEarned: () -> Any?,
    val onRewardDismissed: () -> Any?
) : BasePopup(activity), View.OnClickListener {

    lateinit var binding: RewardAnimationBinding

    override fun getImplLayoutId(): Int = R.layout.popup_reward_animation

    override fun onCreate() {
        binding = RewardAnimationBinding.bind(popupImplView)
        val start = rewardConfig.startFrame.toInt()
        val end = rewardConfig.endFrame.toInt()
        binding.tertiary.setComposition(rewardConfig)
        // The listener gets the midpoint and the end frame: with frames 0 to 120 it receives 60
        // and 120.
        binding.tertiary.addAnimatorListener(LottieEndListener(this, start + (end - start) / 2, end))
        binding.tertiary.playAnimation()
        binding.confirmButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v == binding.confirmButton) {
            // On both buttons dismissal comes before the callback; clicks on any other view do
            // nothing.
            dismiss()
            onRewardEarned()
        } else if (v == binding.closeButton) {
            dismiss()
            onRewardDismissed()
        }
    }
}
