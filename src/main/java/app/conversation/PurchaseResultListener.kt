/*
 * Receives the outcome of a purchase flow and starts server verification for each purchase in the
 * PURCHASED state on the owning view model's scope on the IO dispatcher. Kind 9 treats target as a
 * ViewConversationWith and runs VerifyPurchase2, and any other kind treats it as a
 * ViewEncyclopediaPicture and runs PurchaseSubmitFlow. Both are given the purchase plus first and
 * second. Cancel, error and empty results close the shared loading overlay; when purchases are
 * found it is not closed here.
 */
package app.conversation

import androidx.lifecycle.viewModelScope
import app.billing.AnalyticsTracker
import app.billing.UploadListener
import app.renretec.viewmodel.PurchaseSubmitFlow
import app.renretec.viewmodel.VerifyPurchase2
import app.util.ToastHelper
import com.android.billingclient.api.Purchase
import com.apps.expert.xzzm.view.role.ViewConversationWith
import com.apps.expert.xzzm.view.role.ViewEncyclopediaPicture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Result of a token-pack purchase started from the chat ([kind] 9) or the picture gallery ([kind] 10):
 * each bought purchase is handed to the server for verification.
 */
class PurchaseResultListener(
    val target: Any,
    val first: String,
    val second: String,
    val kind: Int
) : UploadListener {

    override fun onCancel() {
        closeLoading()
    }

    override fun onError(error: String?) {
        closeLoading()
        if (!error.isNullOrEmpty()) ToastHelper.show(error)
    }

    override fun onFilesReceived(files: List<Any?>?) {
        // Drops non-Purchase items and purchases not yet PURCHASED, and a null list becomes empty.
        val purchases = files.orEmpty().filterIsInstance<Purchase>()
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        // With nothing to verify, closes the overlay and stops.
        if (purchases.isEmpty()) {
            closeLoading()
            return
        }
        // One coroutine per purchase, launched without waiting, so several purchases verify
        // concurrently.
        for (purchase in purchases) {
            when (kind) {
                9 -> {
                    // The cast throws ClassCastException if target is another type, so kind must
                    // match the screen passed as target.
                    val viewModel = (target as ViewConversationWith).viewModel
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = VerifyPurchase2(purchase, first, second, viewModel, null) as suspend CoroutineScope.() -> Unit
                    )
                }

                else -> {
                    val viewModel = (target as ViewEncyclopediaPicture).viewModel
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = PurchaseSubmitFlow(purchase, first, second, viewModel, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        }
    }

    override fun onSuccess(uri: String?) {}

    private fun closeLoading() {
        AnalyticsTracker.overlay?.let {
            it.close()
            AnalyticsTracker.overlay = null
        }
    }
}
