/*
 * Handles a callback result for one of six cases picked by selector, with target and payload cast
 * to the types that case expects. Selectors 0 and 1 take a boolean success flag and either reload
 * a list or show its error state, 2 takes a reward type, 3 submits an edited reply, and 4 and
 * above take a throwable. A null or mistyped argument throws at the first cast.
 */
package app.adapter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.billing.AnalyticsTracker
import app.renretec.viewmodel.RankingsFetchTask
import app.renretec.viewmodel.RewardRequestCoroutine
import app.renretec.viewmodel.SubmitReplyEdit
import com.apps.expert.xzzm.model.ConversationWithData
import com.apps.expert.xzzm.view.role.ViewConversationWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Several callbacks share this class; the selector picks which one runs.
class ConversationWithHandler(
    private val selector: Int,
    private val target: Any,
    private val payload: Any
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (selector) {
            0 -> {
                val booleanValue = o as Boolean
                val homeFragment = payload as HomeFragment
                // On success the rankings fetch is launched on IO and the view model refreshes at
                // once; the two are not ordered against each other.
                if (booleanValue) {
                    AnalyticsTracker.showLoading(target as FragmentActivity)
                    val viewModel = homeFragment.viewModel
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = RankingsFetchTask(viewModel, null)
                    )
                    val viewModel2 = homeFragment.viewModel
                    viewModel2.refresh()
                } else {
                    homeFragment.showError()
                }
                return Unit
            }

            1 -> {
                val booleanValue = o as Boolean
                val pagerFragment = payload as RolePagerFragment
                if (booleanValue) {
                    AnalyticsTracker.showLoading(target as FragmentActivity)
                    val viewModel = pagerFragment.viewModel
                    viewModel.loadData()
                } else {
                    // binding!! throws if the fragment's view is gone. Only the error view ends up
                    // visible, since 8 is View.GONE and 0 is View.VISIBLE.
                    val binding = pagerFragment.binding
                    binding!!.progress.setVisibility(8)
                    binding.pager.setVisibility(8)
                    binding.tabs.setVisibility(8)
                    binding.emptyView.setVisibility(8)
                    binding.errorView.setVisibility(0)
                    binding.container.setVisibility(8)
                }
                return Unit
            }

            2 -> {
                val intValue = o as Int
                val activity = target as FragmentActivity
                val profileFragment = payload as ProfileFragment
                // Type 5 takes a separate path through the activity and a ProfileAction; any other
                // type shows the loading indicator and goes to RewardRequestCoroutine on IO.
                if (intValue == 5) {
                    com.facebook.appevents.i.l(
                        activity,
                        ProfileAction(0, activity, profileFragment)
                    )
                } else {
                    AnalyticsTracker.showLoading(activity)
                    val viewModel = profileFragment.viewModel
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = RewardRequestCoroutine(intValue, viewModel, null)
                    )
                }
                return Unit
            }

            3 -> {
                val str = o as String
                val requestCode = ViewConversationWith.REQUEST_CODE
                val conversationView = target as ViewConversationWith
                AnalyticsTracker.showLoading(conversationView)
                val viewModel = conversationView.viewModel
                // The payload's conversation id and the edited text both go to SubmitReplyEdit.
                val conversationId = (payload as ConversationWithData).getLa6220e8d18533ab4b54265d73e2add8a()
                com.facebook.appevents.n_2.e(
                    byteArrayOf(),
                    byteArrayOf()
                )
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = SubmitReplyEdit(conversationId, viewModel, str, null)
                )
                return Unit
            }

            4 -> {
                // The throwable is only cast, not read; the branch removes the payload from the
                // pending callbacks of the target's b.
                val error = o as Throwable
                (target as r6.d_2).b.removeCallbacks(payload as V3.b_2)
                return Unit
            }

            else -> {
                // As in selector 4 the throwable is unused; the payload cast only checks its type
                // before e(null) is called on the target.
                val error = o as Throwable
                payload as z6.b_2
                (target as z6.c_2).e(null)
                return Unit
            }
        }
    }
}
