package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Hands the result of connecting to the billing service to [callback]: true only when the setup answered OK.
 */
class BillingSetupTask(
    val callback: (Any?) -> Unit,
    val billingResult: BillingResult,
    val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
    }
}
