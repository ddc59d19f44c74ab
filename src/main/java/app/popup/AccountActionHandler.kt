/*
 * Records the account with AnalyticsTracker, then starts a background job on the account's view
 * model scope, acting as a (title, message) callback. The mode given at construction picks the
 * job: 0 launches PostCallbackMessageJob, and any other value launches SubmitCallbackRequest. Both
 * jobs receive the title, the message, the view model and null.
 */
package app.popup

import androidx.lifecycle.viewModelScope

import app.billing.AnalyticsTracker
import com.apps.expert.xzzm.view.setting.ViewAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.renretec.viewmodel.PostCallbackMessageJob
import app.renretec.viewmodel.SubmitCallbackRequest

class AccountActionHandler(
    val account: ViewAccount,
    val mode: Int
) : (String, String) -> Unit
{
    override fun invoke(title: String, message: String)
    {
        when (mode)
        {
            0 -> {
                val accountId = ViewAccount.DEFAULT_INDEX
                AnalyticsTracker.track(account)
                val viewModel = account.viewModel
                // The job runs on Dispatchers.IO inside viewModelScope, so invoke returns without
                // waiting for it, and the job is cancelled when that view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO,
                    block = PostCallbackMessageJob(title, message, viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
        
            else -> {
                val accountId = ViewAccount.DEFAULT_INDEX
                AnalyticsTracker.track(account)
                val viewModel = account.viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO,
                    block = SubmitCallbackRequest(title, message, viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
