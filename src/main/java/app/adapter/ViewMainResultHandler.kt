/*
 * Listens for a loaded Lottie composition and then shows a reward popup in the ViewMain activity.
 * It closes any shared loading popup first, builds the sheet options, and then creates the popup
 * with the composition and two callbacks. The first is a MainActionTask that carries message,
 * requestCode and 1, and the second is ViewMainAction type 3. message and requestCode are only
 * passed on, never read here.
 */
package app.adapter

import app.util.Colors as Color
import app.billing.AnalyticsTracker
import app.popup.DialogOptions
import com.apps.expert.xzzm.view.main.ViewMain
import com.facebook.appevents.n_2
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import app.adapter.AnimationHost as RewardAdHelper

class ViewMainResultHandler(
    val view: ViewMain,
    val message: String,
    val requestCode: Int
) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        val config = result
        // Close the loading popup if one is still showing
        AnalyticsTracker.loadingPopup?.let {
            it.dismiss()
            AnalyticsTracker.loadingPopup = null
        }
        // These match the checkout sheet options in ConversationResultHandler, except that
        // forceMaxSize and allowExpand are false; the color parsed last is the dimColor that is
        // kept.
        val options = DialogOptions().apply {
            useDraggable = true
            maxHeight = null
            isModal = false
            allowDragDismiss = true
            dimColor = 0
            shouldDimBackground = true
            enableTouchOutside = true
            forceMaxSize = false
            allowExpand = false
            useReliableBlur = true
            autoDismiss = true
            dimColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
        }

        // The composition passed to onResult becomes rewardConfig, so the popup is shown only
        // after the animation has finished loading.
        RewardAdHelper(
            activity = view,
            rewardConfig = config,
            onRewardEarned = MainActionTask(view, message, requestCode, 1),
            onRewardDismissed = ViewMainAction(view, 3),
        ).apply {
            this.options = options
            show()
        }
    }
}
