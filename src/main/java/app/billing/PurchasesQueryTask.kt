package app.billing

import app.dispatch2.ConversationHolder
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Hands the owned purchases found by a purchase query to [holder] on the billing scope.
 */
class PurchasesQueryTask(
    val result: BillingResult,
    val purchases: List<Purchase>?,
    val holder: ConversationHolder,
    val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onInitBilling(result, purchases, holder)
    }
}
