/*
 * Runs one of three actions picked by the selector. Selector 0 starts CallbackMessageLoader for a
 * HomeFragment's view model. Selector 1 records a purchase from PulzStore data and then starts it
 * through BillingManager with a ClickHandlerPayload. Any other selector forwards extra and intArg
 * to target's a method and returns that result. That is the only path whose result is not Unit.
 */
package app.adapter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.billing.AnalyticsTracker
import app.billing.BillingManager
import app.billing.PurchaseRepository
import app.renretec.viewmodel.CallbackMessageLoader
import app.purchase.ClickHandlerPayload
import app.store.PulzStore
import com.apps.expert.xzzm.view.main.ViewMain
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
                // target must be a FragmentActivity and extra a HomeFragment. The loading
                // indicator is shown before the loader is launched on IO.
                AnalyticsTracker.showLoading(target as FragmentActivity)
                val viewModel = (extra as HomeFragment).viewModel
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = CallbackMessageLoader(intArg, viewModel, null)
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
                // Both getters are null-safe, so a missing pulzData or child object yields an
                // empty string.
                val callbackTokenData =
                    pulzData?.getL580347930d6db100e7659aaa38ce244b()
                        ?.getLa99d1a3853970449e5385cc641093176() ?: ""
                val pulzLimitData =
                    PulzStore.pulzData
                val childData =
                    pulzLimitData?.getL580347930d6db100e7659aaa38ce244b()
                // The getter's integer value is divided by 100.0, so 250 becomes 2.5. A null child
                // gives 0.0.
                val d: Double = (childData?.getLa1f139312e53730737542e06b9211c19() ?: 0) / 100.0
                val productId = extra as String
                // The record is written before BillingManager.purchase starts, using the same
                // product id and label.
                PurchaseRepository.record(
                    productId,
                    callbackTokenData,
                    d
                )
                // intArg as decimal text, for example 7 as "7", is passed to both
                // ClickHandlerPayload and BillingManager.purchase.
                val amountText = intArg.toString()

                BillingManager.purchase(
                    ClickHandlerPayload(viewMain, productId, callbackTokenData, amountText),
                    viewMain,
                    productId,
                    amountText
                )
            }

            else -> {
                // Fallback: target must be an o6.i and extra a String, or the casts throw.
                val matcher =
                    target as o6.i
                val input: String = extra as String
                // Returns a's result directly and skips the Unit return below.
                return matcher.a(input, intArg)
            }
        }
        return Unit
    }
}
