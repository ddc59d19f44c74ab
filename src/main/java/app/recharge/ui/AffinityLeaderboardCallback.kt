/*
 * Turns the results of a leaderboard load into updates on a ViewAffinityLeaderboard screen,
 * picking its behaviour from the `kind` given at construction. Kinds 0 and every value above 1
 * take a Boolean: true starts a new rankings load in the view model's scope, and false ends the
 * loading state. Kind 1 takes the ranking list, puts the first three entries on a podium and sends
 * the rest to the screen's adapter. Every branch that closes the loading popup goes through the
 * shared static `LoadingDialog.popup` and sets it back to null, so a later callback never
 * dismisses the same popup twice.
 */
package app.recharge.ui

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target

import android.view.View
import android.widget.ImageView

import androidx.lifecycle.viewModelScope

import com.apps.expert.xzzm.model.RankingsData
import com.apps.expert.xzzm.view.user.ViewAffinityLeaderboard

import app.billing.AnalyticsTracker as LoadingDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.renretec.viewmodel.RankingsFetch as LoadRankingsTask

/**
 * One instance serves one `kind`, fixed at construction, and is passed as a plain `(Any?) -> Unit`
 * listener; the expected type of `items` depends on that kind.
 */
class AffinityLeaderboardCallback(
    val leaderboard: ViewAffinityLeaderboard,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * The casts inside each branch are the only check on `items`: a null or a value of the wrong
     * type throws here, and no branch catches it.
     */
    override fun invoke(items: Any?) {
        when (kind) {
            0 -> {
                if (items as Boolean) {
                    // reload the rankings on the IO dispatcher
                    val viewModel = leaderboard.viewModel
                    // The block runs in `viewModelScope`, so it is cancelled together with the
                    // view model; this callback does not wait for it or see its result.
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = LoadRankingsTask(viewModel, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    // The popup lives in a static field that other screens can also read, so it is
                    // cleared right after dismissal to stop a second dismiss of the same dialog.
                    val popup = LoadingDialog.popup
                    if (popup != null) {
                        popup.dismiss()
                        LoadingDialog.popup = null
                    }
                    // A failed load shows the error view in place of the content.
                    leaderboard.binding.errorView.visibility = View.VISIBLE
                    leaderboard.binding.contentView.visibility = View.GONE
                }
            }

            1 -> {
                // Unchecked cast: only the List type is verified here, and a wrong element type
                // would fail later, at the first `rankingsList[i]` access.
                val rankingsList = items as List<RankingsData>

                val popup = LoadingDialog.popup
                if (popup != null) {
                    popup.dismiss()
                    LoadingDialog.popup = null
                }
                leaderboard.binding.errorView.visibility = View.GONE
                leaderboard.binding.contentView.visibility = View.VISIBLE

                // the top three go on the podium, everyone after them into the list
                leaderboard.binding.secondPlace.visibility = View.VISIBLE
                // Both lower podium spots are made visible again first, because the size-1 and
                // size-2 branches below hide them and a later, longer list must show them.
                leaderboard.binding.thirdPlace.visibility = View.VISIBLE
                // With three or fewer entries nobody goes below the podium, so earlier rows are
                // dropped; for example, three entries leave the list empty.
                if (rankingsList.size <= 3) {
                    leaderboard.adapter.items.clear()
                    leaderboard.adapter.notifyDataSetChanged()
                }
                when (rankingsList.size) {
                    // An empty list changes nothing more: the podium keeps its earlier names,
                    // avatars and role ids, with second and third left visible.
                    0 -> {}
                    1 -> {
                        // The role ids are stored on the view for its own use; spots that this
                        // branch does not fill keep whatever ids they held before.
                        leaderboard.firstRoleId = rankingsList[0].roleId
                        // INVISIBLE rather than GONE keeps the empty spots' space, so the podium
                        // layout does not shift.
                        leaderboard.binding.secondPlace.visibility = View.INVISIBLE
                        leaderboard.binding.thirdPlace.visibility = View.INVISIBLE

                        val firstAvatar: ImageView = leaderboard.binding.firstAvatar
                        // The `region` field is handed to Coil as the image source; `enqueue`
                        // loads it asynchronously into the avatar view and returns at once.
                        val firstUrl = rankingsList[0].region
                        val firstLoader = SingletonImageLoader.get(firstAvatar.context)
                        val firstRequest = ImageRequest.Builder(firstAvatar.context)
                        firstRequest.data(firstUrl)
                        firstRequest.target(firstAvatar)
                        firstLoader.enqueue(firstRequest.build())
                        leaderboard.binding.firstName.text = rankingsList[0].name
                    }
                    2 -> {
                        leaderboard.firstRoleId = rankingsList[0].roleId
                        leaderboard.secondRoleId = rankingsList[1].roleId
                        leaderboard.binding.thirdPlace.visibility = View.INVISIBLE

                        val firstAvatar: ImageView = leaderboard.binding.firstAvatar
                        val firstUrl = rankingsList[0].region
                        val firstLoader = SingletonImageLoader.get(firstAvatar.context)
                        val firstRequest = ImageRequest.Builder(firstAvatar.context)
                        firstRequest.data(firstUrl)
                        firstRequest.target(firstAvatar)
                        firstLoader.enqueue(firstRequest.build())
                        leaderboard.binding.firstName.text = rankingsList[0].name

                        val secondAvatar: ImageView = leaderboard.binding.secondAvatar
                        val secondUrl = rankingsList[1].region
                        val secondLoader = SingletonImageLoader.get(secondAvatar.context)
                        val secondRequest = ImageRequest.Builder(secondAvatar.context)
                        secondRequest.data(secondUrl)
                        secondRequest.target(secondAvatar)
                        secondLoader.enqueue(secondRequest.build())
                        leaderboard.binding.secondName.text = rankingsList[1].name
                    }
                    3 -> {
                        leaderboard.firstRoleId = rankingsList[0].roleId
                        leaderboard.secondRoleId = rankingsList[1].roleId
                        leaderboard.thirdRoleId = rankingsList[2].roleId

                        val firstAvatar: ImageView = leaderboard.binding.firstAvatar
                        val firstUrl = rankingsList[0].region
                        val firstLoader = SingletonImageLoader.get(firstAvatar.context)
                        val firstRequest = ImageRequest.Builder(firstAvatar.context)
                        firstRequest.data(firstUrl)
                        firstRequest.target(firstAvatar)
                        firstLoader.enqueue(firstRequest.build())
                        leaderboard.binding.firstName.text = rankingsList[0].name

                        val secondAvatar: ImageView = leaderboard.binding.secondAvatar
                        val secondUrl = rankingsList[1].region
                        val secondLoader = SingletonImageLoader.get(secondAvatar.context)
                        val secondRequest = ImageRequest.Builder(secondAvatar.context)
                        secondRequest.data(secondUrl)
                        secondRequest.target(secondAvatar)
                        secondLoader.enqueue(secondRequest.build())
                        leaderboard.binding.secondName.text = rankingsList[1].name

                        val thirdAvatar: ImageView = leaderboard.binding.thirdAvatar
                        val thirdUrl = rankingsList[2].region
                        val thirdLoader = SingletonImageLoader.get(thirdAvatar.context)
                        val thirdRequest = ImageRequest.Builder(thirdAvatar.context)
                        thirdRequest.data(thirdUrl)
                        thirdRequest.target(thirdAvatar)
                        thirdLoader.enqueue(thirdRequest.build())
                        leaderboard.binding.thirdName.text = rankingsList[2].name
                    }
                    else -> {
                        // Four or more entries: the podium is filled exactly as in the three-entry
                        // case, and only the remainder goes to the adapter.
                        leaderboard.firstRoleId = rankingsList[0].roleId
                        leaderboard.secondRoleId = rankingsList[1].roleId
                        leaderboard.thirdRoleId = rankingsList[2].roleId

                        val firstAvatar: ImageView = leaderboard.binding.firstAvatar
                        val firstUrl = rankingsList[0].region
                        val firstLoader = SingletonImageLoader.get(firstAvatar.context)
                        val firstRequest = ImageRequest.Builder(firstAvatar.context)
                        firstRequest.data(firstUrl)
                        firstRequest.target(firstAvatar)
                        firstLoader.enqueue(firstRequest.build())
                        leaderboard.binding.firstName.text = rankingsList[0].name

                        val secondAvatar: ImageView = leaderboard.binding.secondAvatar
                        val secondUrl = rankingsList[1].region
                        val secondLoader = SingletonImageLoader.get(secondAvatar.context)
                        val secondRequest = ImageRequest.Builder(secondAvatar.context)
                        secondRequest.data(secondUrl)
                        secondRequest.target(secondAvatar)
                        secondLoader.enqueue(secondRequest.build())
                        leaderboard.binding.secondName.text = rankingsList[1].name

                        val thirdAvatar: ImageView = leaderboard.binding.thirdAvatar
                        val thirdUrl = rankingsList[2].region
                        val thirdLoader = SingletonImageLoader.get(thirdAvatar.context)
                        val thirdRequest = ImageRequest.Builder(thirdAvatar.context)
                        thirdRequest.data(thirdUrl)
                        thirdRequest.target(thirdAvatar)
                        thirdLoader.enqueue(thirdRequest.build())
                        leaderboard.binding.thirdName.text = rankingsList[2].name

                        // `subList` is a view of the ranking list; for example, ten entries give
                        // indices 3 to 9, so seven rows. `addAll` below copies those elements into
                        // the adapter's own list.
                        val others = rankingsList.subList(3, rankingsList.size)
                        val rankingAdapter = leaderboard.adapter
                        val adapterItems = rankingAdapter.items
                        // Both paths leave the adapter holding exactly `others` and redraw it in
                        // full.
                        if (adapterItems.isEmpty()) {
                            adapterItems.addAll(others)
                            rankingAdapter.notifyDataSetChanged()
                        } else {
                            adapterItems.clear()
                            adapterItems.addAll(others)
                            rankingAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            else -> {
                // Every kind other than 0 and 1 lands here; true reloads just as kind 0 does.
                if (items as Boolean) {
                    // reload the rankings on the IO dispatcher
                    val viewModel = leaderboard.viewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = LoadRankingsTask(viewModel, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    // The action object is built before the popup is checked, but it only runs
                    // through `afterDismiss`; when no popup is showing it is never called.
                    val onDismissed: () -> Unit = LeaderboardActions(leaderboard, 3)
                    val popup = LoadingDialog.popup
                    if (popup != null) {
                        // close the loading popup after 350 ms and run the action once it is gone
                        popup.afterDismiss = Runnable { onDismissed() }
                        // The shared reference is cleared at once, before the 350 ms delay ends,
                        // so code that runs in the meantime already sees no popup.
                        popup.mainHandler.postDelayed({ popup.dismiss() }, 350L)
                        LoadingDialog.popup = null
                    }
                }
            }
        }
    }
}
