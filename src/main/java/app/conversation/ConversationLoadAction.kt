/*
 * Runs one of two conversation-level actions chosen by kind when invoked: kind 0 launches
 * CallbackFetch for the view's roleId in the view model's scope on the IO dispatcher, and any
 * other kind loads a rewarded ad.
 */
package app.conversation

import androidx.lifecycle.viewModelScope
import app.billing.AnalyticsTracker
import app.dispatch2.TypedWrapper
import app.renretec.viewmodel.CallbackFetch
import app.reward.RewardedAdHelper
import app.config.AppState
import com.apps.expert.xzzm.view.role.ViewConversationWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConversationLoadAction(val view: ViewConversationWith,
                             val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind)
        {
            0 -> {
                AnalyticsTracker.triggerEvent(view)
                val viewModel = view.viewModel
                val roleId = view.roleId
                // Runs on Dispatchers.IO inside viewModelScope, so the fetch stops when the view
                // model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = CallbackFetch(roleId, viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                AnalyticsTracker.triggerEvent(view)
                // An empty ad unit id is passed when AppState.pulzData, its childConfig or
                // adUnitId is null; TypedWrapper(view, 7) receives the ad callbacks.
                RewardedAdHelper.loadRewardedAd(
                    view,
                    AppState.pulzData?.childConfig?.adUnitId ?: "",
                    TypedWrapper(view, 7)
                )
            }
        }
    }
}
