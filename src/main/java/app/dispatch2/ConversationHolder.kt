package app.dispatch2

import androidx.lifecycle.viewModelScope
import app.billing.AnalyticsTracker
import app.billing.UploadListener
import app.renretec.viewmodel.VerifyPurchase
import com.android.billingclient.api.Purchase
import com.apps.expert.xzzm.view.user.ViewRechargeCenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The rewarded-ad roles of [TypedWrapper] (kind 6 a [app.adapter.RewardHost] fragment, 7 the chat screen,
 * 8 the recharge center) plus the billing role: purchase results and the owned purchases found by a query.
 * Only purchases in the PURCHASED state are handed on for verification by the server.
 */
class ConversationHolder(conversation: Any, kind: Int) : TypedWrapper(conversation, kind), UploadListener {

    val conversation: Any
        get() = target

    override fun onError(error: String) {
        onAdFailed(error)
    }

    override fun onCancel() {
        val dialog = AnalyticsTracker.overlay
        if (dialog != null) {
            dialog.close()
            AnalyticsTracker.overlay = null
        }
    }

    override fun onFilesReceived(files: List<Any?>) {
        onPurchasesQueried(files.filterIsInstance<Purchase>())
    }

    override fun onSuccess(uri: String) {
    }

    fun onPurchasesQueried(purchases: List<Purchase>) {
        onCancel()
        val paid = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (kind == 8 && paid.isNotEmpty()) {
            val viewModel = (target as ViewRechargeCenter).viewModel
            for (purchase in paid) {
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = VerifyPurchase(purchase, viewModel, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
