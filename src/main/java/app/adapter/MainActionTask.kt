/*
 * Runs one of two actions picked by the selector. One starts CallbackMessageLoader for a
 * HomeFragment's view model. The other records a purchase and then starts it from ViewMain.
 * ConversationUpdateHandler builds this task with selector 0 and passes it to ChatPopup. Both
 * actions show the loading indicator before handing off work, and invoke always returns Unit; any
 * other selector does nothing.
 */
package app.adapter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.billing.AnalyticsTracker
import app.billing.BillingManager
import app.billing.PurchaseRepository
import app.renretec.viewmodel.CallbackMessageLoader
import app.config.AppState as PulzStore
import app.support.RequestDispatcher
import com.apps.expert.xzzm.view.main.ViewMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Several actions share this class; the selector picks which one runs.
class MainActionTask(
    private val target: Any,
    private val extra: Any,
    private val intArg: Int,
    private val selector: Int
) : () -> Any? {
    override fun invoke(): Any? {

        when (selector) {
            0 -> {
                // target must be a FragmentActivity and extra a HomeFragment. intArg is the Int
                // that ConversationUpdateHandler's branch 6 received.
                AnalyticsTracker.showLoading(target as FragmentActivity)
                val viewModel = (extra as HomeFragment).viewModel
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = CallbackMessageLoader(intArg, viewModel, null) as suspend CoroutineScope.() -> Unit
                )
            }

            1 -> {
                val tag = ViewMain.TAG
                val viewMain = target as ViewMain
                AnalyticsTracker.showLoading(
                    viewMain
                )
                val pulzData =
                    PulzStore.pulzData
                // The label falls back to an empty string when pulzData or its ingot is null.
                val callbackTokenData =
                    pulzData?.ingot
                        ?.label ?: ""
                val pulzLimitData =
                    PulzStore.pulzData
                val childData =
                    pulzLimitData?.ingot
                // The integer price is divided by 100.0, so 499 becomes 4.99. A missing price
                // gives 0.0.
                val d: Double = (childData?.price ?: 0) / 100.0
                val productId = extra as String
                // The purchase is recorded in PurchaseRepository before BillingManager.purchase is
                // called.
                PurchaseRepository.record(
                    productId,
                    callbackTokenData,
                    d
                )
                // intArg is passed as plain decimal text, for example 30 as "30", to both
                // RequestDispatcher and BillingManager.purchase.
                val amountText = intArg.toString()

                BillingManager.purchase(
                    RequestDispatcher(viewMain, productId, callbackTokenData, amountText),
                    viewMain,
                    productId,
                    amountText
                )
            }

        }
        return Unit
    }
}
