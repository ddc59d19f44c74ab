package app.adapter

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import app.billing.AnalyticsTracker
import app.bootstrap.ServiceFactory
import app.dialog.DialogOptions
import app.loader.ResultListener
import app.loader.ResultValue
import com.facebook.appevents.n_2

class ResultCallback(
    val activity: FragmentActivity,
    val message: String,
    val owner: HomeFragment2,
    val requestCode: Int
) : ResultListener {

    override fun onResult(result: Any?) {
        val value = result as ResultValue?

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
