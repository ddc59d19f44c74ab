/*
 * Gives HomeFragment2 a function value that takes one untyped argument, and the type fixed at
 * construction picks the branch each call runs. Each branch casts the argument to the type it
 * expects, so passing the wrong type throws ClassCastException. The tokens branch refreshes base
 * data after storing tokens, and the float-window branch reads the status saved in AppState.
 */
package app.adapter

import androidx.lifecycle.viewModelScope
import app.billing.AnalyticsTracker
import app.databinding.HomeBinding
import app.navigation.Navigator
import app.config.AppState
import com.apps.expert.xzzm.model.BasePulzData
import com.apps.expert.xzzm.model.TokensData
import app.renretec.viewmodel.FetchBasePulzData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.util.Locale

// type 0: coin count text, 1: tokens result, other: float window state
class UiUpdateHandler(val parent: HomeFragment2, val type: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(type) {

            0 -> {
                val t = p1 as Int
                val b = parent.binding as HomeBinding
                // Always uses US grouping, whatever the device locale: 12345 becomes 12,345.
                b.coinText.text = NumberFormat.getNumberInstance(Locale.US).format(t)
            }
            1 -> {
                val t = p1 as TokensData
                // When the fragment is detached, this branch does nothing at all, not even closing
                // the dialog.
                if (!parent.isAdded) return Unit
                val activity = parent.activity ?: return Unit
                // The shared dialog is dismissed and cleared, so later checks find none open.
                val dialog = AnalyticsTracker.dialog
                if (dialog != null) {
                    dialog.dismiss()
                    AnalyticsTracker.dialog = null
                }
                AppState.setTokens(t.tokens)

                AppState.setFreeTokens(t.freeTokens)

                Navigator.show(activity, t.reward.toString(), true)
                val viewModel = parent.viewModel
                // The cast fits FetchBasePulzData to the block type that launch expects; it runs
                // on IO in the view model's scope.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = FetchBasePulzData(viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                val t = p1 as BasePulzData
                if (parent.isAdded) {
                    // The window changes only while the fragment is attached and AppState is
                    // ready; otherwise the argument is ignored.
                    if (AppState.isReady()) {
                        // Chooses by the status stored in AppState.pulzData, not by the argument;
                        // if that status is missing, a fallback string is used instead.
                        when (AppState.pulzData?.status ?: com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf())) {
                            com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) -> {
                                parent.floatWindow?.updateView(2131558538)
                            }
                            com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) -> {
                                parent.floatWindow?.updateView(2131558539)
                            }

                            com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) -> {
                                parent.floatWindow?.updateView(2131558537)

                            }
                            else -> {
                                // When no status matches, the window is closed and its reference
                                // dropped, so later ?. calls on it here do nothing.
                                parent.floatWindow?.cancel()
                                parent.floatWindow = null
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
