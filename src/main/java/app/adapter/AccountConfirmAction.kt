/*
 * Runs one confirm step picked by kind, casting target to the type that step needs: a role page
 * starts a background picture load, the account screen deletes the account, and any other kind
 * starts a coroutine on a conversation view model. A target of the wrong type throws
 * ClassCastException.
 */
package app.adapter

import androidx.lifecycle.viewModelScope
import app.billing.AnalyticsTracker
import app.renretec.viewmodel.ConversationEmptyCoroutine
import app.renretec.viewmodel.ConversationViewModel2
import app.renretec.viewmodel.LoadAllPicturesJob
import com.apps.expert.xzzm.view.role.ViewRoleEncyclopedia
import com.apps.expert.xzzm.view.setting.ViewAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Confirm actions: [kind] 1 unlocks all pictures of the role page, 2 deletes the account,
 * 7 ends a streamed AI reply (the event stream closed).
 */
class AccountConfirmAction(val target: Any, val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> {
                val view = target as ViewRoleEncyclopedia
                AnalyticsTracker.trackScreen(view)
                val viewModel = view.viewModel
                // The job runs on the IO dispatcher inside the view model's scope, so it is
                // cancelled when that view model is cleared.
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = LoadAllPicturesJob(view.roleId, viewModel, null) as suspend CoroutineScope.() -> Unit
                )
            }

            2 -> {
                val view = target as ViewAccount
                AnalyticsTracker.track(view)
                view.viewModel.deleteAccount()
            }

            else -> {
                // Every kind other than 1 and 2 reaches here.
                val viewModel = target as ConversationViewModel2
                viewModel.viewModelScope.launch(
                    Dispatchers.Main,
                    block = ConversationEmptyCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
