/*
 * Runs one of three view model jobs chosen by kind, using value as the job's number argument.
 * Kinds 0 and 1 cast the view to ViewConversationWith and any other kind casts it to
 * ViewEncyclopediaPicture, so a mismatched view throws ClassCastException. Each job is logged with
 * AnalyticsTracker first and is launched in viewModelScope on the IO dispatcher.
 */
package app.conversation

import androidx.lifecycle.viewModelScope
import app.billing.AnalyticsTracker
import app.renretec.viewmodel.DeleteReplyFetch
import app.renretec.viewmodel.LoadNewPictureJob
import app.renretec.viewmodel.ScenarioUpdateTaskD as ScenarioUpdateTask
import com.apps.expert.xzzm.view.PulzCommonView
import com.apps.expert.xzzm.view.role.ViewConversationWith
import com.apps.expert.xzzm.view.role.ViewEncyclopediaPicture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RoleViewAction(val view: PulzCommonView<*>,
                     val value: Int,
                     val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val conversationWith = view as ViewConversationWith
                AnalyticsTracker.triggerEvent(conversationWith)
                val viewModel = conversationWith.viewModel
                val roleId = conversationWith.roleId
                // value goes to ScenarioUpdateTask together with the view's roleId.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = ScenarioUpdateTask(roleId, value, viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
            1 -> {
                val conversationWith = view as ViewConversationWith
                AnalyticsTracker.triggerEvent(conversationWith)
                val viewModel = conversationWith.viewModel
                // value is a reply id here; ConversationActions kind 2 passes data.replyId and
                // runs this only after the confirm popup, with the true flag.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = DeleteReplyFetch(value, true, viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                val picture = view as ViewEncyclopediaPicture
                AnalyticsTracker.triggerEvent(picture)
                val viewModel = picture.viewModel
                val pictureIndex = picture.pictureIndex
                // value is passed alongside the view's pictureIndex, so the same pictureIndex can
                // get different jobs depending on value.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = LoadNewPictureJob(pictureIndex, value, viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
