package app.subscription

import android.app.Activity
import android.content.Intent
import com.apps.expert.xzzm.view.setting.ViewPremium

/** Opens the subscription (premium) screen; [onOpened] runs once it is started, [onFailed] if it cannot be. */
fun OpenFiles(activity: Activity, onOpened: () -> Unit, onFailed: () -> Unit) {
    try {
        activity.startActivity(Intent(activity, ViewPremium::class.java))
        onOpened()
    } catch (e: Exception) {
        e.printStackTrace()
        onFailed()
    }
}
