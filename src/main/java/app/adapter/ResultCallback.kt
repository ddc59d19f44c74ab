/*
 * Receives a loaded Lottie composition, dismisses any overlay held in AnalyticsTracker, and shows
 * a non-cancellable AnimationHost dialog that plays the composition. The dialog is wired to a
 * VoidCallback that carries the same activity, message, owner and request code this listener was
 * built with.
 */
package app.adapter

import app.util.Colors as Color
import androidx.fragment.app.FragmentActivity
import app.billing.AnalyticsTracker
import app.bootstrap.ServiceFactory
import app.popup.DialogOptions
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.facebook.appevents.n_2

class ResultCallback(
    val activity: FragmentActivity,
    val message: String,
    val owner: HomeFragment2,
    val requestCode: Int
) : LottieListener<LottieComposition> {

    override fun onResult(result: LottieComposition?) {
        val value = result

        // The overlay is dismissed and the shared field set to null before the dialog appears, so
        // a null check elsewhere sees no overlay.
        val overlay = AnalyticsTracker.overlay
        if(overlay != null)
        {
            overlay.dismiss()
            AnalyticsTracker.overlay = null
        }

        val callback = VoidCallback(
            activity,
            message,
            owner,
            requestCode
        )

        // A null composition throws NullPointerException here, after the overlay has already been
        // dismissed.
        val dialog = AnimationHost(
            activity,
            value!!,
            callback,
            ServiceFactory(5)
        )

        dialog.options = DialogOptions().apply {
            showTitle = true
            message = null
            showIcon = false
            fullWidth = true
            color = 0
            hasShadow = true
            hasDivider = true
            cancellable = false
            cancelOnTouchOutside = false
            showButtons = true
            animated = true
            color = Color.parseColor(
                n_2.e(byteArrayOf(), byteArrayOf())
            )
        }

        dialog.show()
    }
}
