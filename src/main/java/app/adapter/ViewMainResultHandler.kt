package app.adapter

import android.graphics.Color
import app.billing.AnalyticsTracker
import com.apps.expert.xzzm.view.main.ViewMain
import com.facebook.appevents.n_2

class ViewMainResultHandler(
    val view: ViewMain,
    val message: String,
    val requestCode: Int
) : ResultCallback {
    override fun onResult(result: Any) {
        val config = result as ResultValue
        // Close the loading popup if one is still showing
        AnalyticsTracker.loadingPopup?.let {
            it.dismiss()
            AnalyticsTracker.loadingPopup = null
        }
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
