/*
 * Holds four untyped slots plus a callerType tag, so one object can act as either a view binding
 * or a purchase upload listener. The four-string constructor sets type 7 and stores a screen,
 * product id, order id and token. onFilesReceived then casts those slots back and passes the first
 * received Purchase to the screen's view model for verification. The error, success and cancel
 * callbacks each close the tracker's overlay and clear its ad helper when one is set.
 */
package app.support

import app.util.ToastHelper
import app.billing.AnalyticsTracker
import app.billing.UploadListener
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.android.billingclient.api.Purchase
import com.apps.expert.xzzm.view.main.ViewMain

class RequestDispatcher : ViewBinding, UploadListener {
    // The four slots hold different objects depending on callerType.
    @JvmField
    var primary: Any? = null
    @JvmField
    var calls: Any? = null
    @JvmField
    var queue: Any? = null
    @JvmField
    var pending: Any? = null

    /**
     * Fixed at construction and read by getRoot to decide how primary is cast.
     */
    @JvmField
    val callerType: Int

    constructor(primary: Any?, calls: Any?, queue: Any?, pending: Any?, callerType: Int) {
        this.callerType = callerType
        this.primary = primary
        this.calls = calls
        this.queue = queue
        this.pending = pending
    }

    /**
     * Sets type 7. onFilesReceived expects this slot layout: calls holds the screen, and primary,
     * queue and pending hold the three strings.
     */
    constructor(ctx: ViewMain?, productId: String?, orderId: String?, token: String?) {
        this.primary = productId
        this.calls = ctx
        this.queue = orderId
        this.pending = token
        this.callerType = 7
    }

    override fun onError(error: String) {
        if (AnalyticsTracker.adHelper != null) {
            AnalyticsTracker.overlay?.close()
            // Clearing the helper makes a later callback skip the close, so the overlay is closed
            // once per helper.
            AnalyticsTracker.adHelper = null
        }
        ToastHelper.show(error)
    }

    override fun onSuccess(purchaseObj: String) {
        com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf())
        if (AnalyticsTracker.adHelper != null) {
            AnalyticsTracker.overlay?.close()
            AnalyticsTracker.adHelper = null
        }
        ToastHelper.show(purchaseObj)
    }

    /**
     * Types 3 and 4 expect a LinearLayout in primary. Any other type, including 7, casts primary
     * to ConstraintLayout, which fails if primary holds something else.
     */
    override fun getRoot(): View {
        if(callerType==3){
            return primary as LinearLayout
        }else if(callerType==4){
            return primary as LinearLayout
        }
        return primary as ConstraintLayout
    }

    override fun onCancel() {
        if (AnalyticsTracker.adHelper != null) {
            AnalyticsTracker.overlay?.close()
            AnalyticsTracker.adHelper = null
        }
    }

    override fun onFilesReceived(properties: List<Any?>) {
        val viewMain = calls as ViewMain
        AnalyticsTracker.track(viewMain)
        val viewModel = viewMain.viewModel
        // Only the first element of properties is used, and it must be a Purchase.
        viewModel.verifyPurchase(primary as String, queue as String, pending as String, properties[0] as Purchase)
    }
}
