/*
 * Waits for a Lottie animation to end, then makes the owner's tertiary animation view loop over
 * the chosen frame range without stopping. Start, cancel and repeat events are ignored.
 */
package app.adapter

import android.animation.Animator
import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView

class LottieEndListener(val owner: AnimationHost, val startFrame: Int, val endFrame: Int) : Animator.AnimatorListener {
    var played = false

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        // Switch to the looping frame range only once
        if (!played) {
            played = true
            // All three calls act on the same tertiary view: they narrow its frames to startFrame
            // through endFrame, set it to repeat forever and restart playback.
            val host = owner
            (host.binding.tertiary as LottieAnimationView).setMinAndMaxFrame(startFrame, endFrame)
            (host.binding.tertiary as LottieAnimationView).setRepeatCount(ValueAnimator.INFINITE)
            (host.binding.tertiary as LottieAnimationView).playAnimation()
        }
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
