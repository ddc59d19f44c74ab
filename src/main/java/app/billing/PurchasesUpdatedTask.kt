package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Hands the result of a purchase flow to [listener]: only purchases in the PURCHASED state go on to
 * [UploadListener.onFilesReceived]; a cancel goes to [UploadListener.onCancel]; anything else is an error.
 */
class PurchasesUpdatedTask(
    val result: BillingResult,
    val purchases: List<Purchase>?,
    val listener: UploadListener,
    val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val responseCode = result.responseCode
        val paid = purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (responseCode == BillingClient.BillingResponseCode.OK && !paid.isNullOrEmpty()) {
            listener.onFilesReceived(paid)
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            listener.onCancel()
        } else {
            listener.onError(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) + responseCode)
        }
    }
}
