/*
 * Coroutine body that records a purchase with PurchaseRepository and then posts the TokensData to
 * rewardResult on the PaymentViewModel. Unlike its siblings, it takes no order id from its caller.
 */
package app.renretec.viewmodel

import app.billing.PurchaseRepository
import com.android.billingclient.api.Purchase
import com.apps.expert.xzzm.model.TokensData
import com.facebook.appevents.n_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PurchaseSyncTaskC(
    private val productId: String,
    private val tokens: TokensData,
    private val purchase: Purchase,
    private val viewModel: PaymentViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(productId: String, tokens: TokensData, purchase: Purchase, viewModel: PaymentViewModel, completion: Continuation<Unit>?) : this(productId, tokens, purchase, viewModel)

    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        // The order id is computed here by n_2.e rather than supplied by the caller.
        val orderId = n_2.e(byteArrayOf(), byteArrayOf())
        PurchaseRepository.recordPurchase(productId, orderId, tokens.l1383b19b25c76e9ada9d3ef11baea8d9, purchase)
        // Reached only if recordPurchase returns without throwing.
        viewModel.rewardResult.postValue(tokens)
    }
}
