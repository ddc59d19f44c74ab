package app.recharge.ui

import L3.j_2

import U0.A_2
import U0.w_2

import adapter.LeaderboardActions

import android.view.View
import android.widget.ImageView

import androidx.lifecycle.viewModelScope

import com.apps.expert.xzzm.model.RankingsData
import com.apps.expert.xzzm.view.user.ViewAffinityLeaderboard

import dialog.LoadingDialog

import i1.i

import q6.B_2

import viewmodel.LoadRankingsTask

class AffinityLeaderboardCallback(
    val leaderboard: ViewAffinityLeaderboard,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(items: Any?) {
        when (kind) {
            0 -> {
                if (items as Boolean) {
                    // reload the rankings on the IO dispatcher
                    val viewModel = leaderboard.viewModel
                    B_2.v(viewModel.viewModelScope, x6.d_2.b, null, LoadRankingsTask(viewModel, null), 2)
                } else {
                    val popup = LoadingDialog.popup
                    if (popup != null) {
                        popup.p()
                        LoadingDialog.popup = null
                    }
                    leaderboard.binding.errorView.visibility = View.VISIBLE
                    leaderboard.binding.contentView.visibility = View.GONE
                }
            }

            1 -> {
                val rankingsList = items as List<RankingsData>

                val popup = LoadingDialog.popup
                if (popup != null) {
                    popup.p()
                    LoadingDialog.popup = null
                }
                leaderboard.binding.errorView.visibility = View.GONE
                leaderboard.binding.contentView.visibility = View.VISIBLE

                // the top three go on the podium, everyone after them into the list
                when (rankingsList.size) {
                    0 -> {}
                    1 -> {
                        leaderboard.firstRoleId = rankingsList[0].roleId
                        leaderboard.binding.secondPlace.visibility = View.INVISIBLE
                        leaderboard.binding.thirdPlace.visibility = View.INVISIBLE

                        val firstAvatar: ImageView = leaderboard.binding.firstAvatar
                        val firstUrl = rankingsList[0].region
                        val firstLoader = A_2.a(firstAvatar.context)
                        val firstRequest = j_2(firstAvatar.context)
                        firstRequest.c = firstUrl
                        i.f(firstRequest, firstAvatar)
                        i.e(firstRequest)
                        i.b(firstRequest)
                        (firstLoader as w_2).a(firstRequest.b())
                        leaderboard.binding.firstName.text = rankingsList[0].name
                    }
                    2 -> {
                        leaderboard.firstRoleId = rankingsList[0].roleId
                        leaderboard.secondRoleId = rankingsList[1].roleId
                        leaderboard.binding.thirdPlace.visibility = View.INVISIBLE

                        val firstAvatar: ImageView = leaderboard.binding.firstAvatar
                        val firstUrl = rankingsList[0].region
                        val firstLoader = A_2.a(firstAvatar.context)
                        val firstRequest = j_2(firstAvatar.context)
                        firstRequest.c = firstUrl
                        i.f(firstRequest, firstAvatar)
                        i.e(firstRequest)
                        i.b(firstRequest)
                        (firstLoader as w_2).a(firstRequest.b())
                        leaderboard.binding.firstName.text = rankingsList[0].name

                        val secondAvatar: ImageView = leaderboard.binding.secondAvatar
                        val secondUrl = rankingsList[1].region
                        val secondLoader = A_2.a(secondAvatar.context)
                        val secondRequest = j_2(secondAvatar.context)
                        secondRequest.c = secondUrl
                        i.f(secondRequest, secondAvatar)
                        i.e(secondRequest)
                        i.b(secondRequest)
                        (secondLoader as w_2).a(secondRequest.b())
                        leaderboard.binding.secondName.text = rankingsList[1].name
                    }
                    3 -> {
                        leaderboard.firstRoleId = rankingsList[0].roleId
                        leaderboard.secondRoleId = rankingsList[1].roleId
                        leaderboard.thirdRoleId = rankingsList[2].roleId

                        val firstAvatar: ImageView = leaderboard.binding.firstAvatar
                        val firstUrl = rankingsList[0].region
                        val firstLoader = A_2.a(firstAvatar.context)
                        val firstRequest = j_2(firstAvatar.context)
                        firstRequest.c = firstUrl
                        i.f(firstRequest, firstAvatar)
                        i.e(firstRequest)
                        i.b(firstRequest)
                        (firstLoader as w_2).a(firstRequest.b())
                        leaderboard.binding.firstName.text = rankingsList[0].name

                        val secondAvatar: ImageView = leaderboard.binding.secondAvatar
                        val secondUrl = rankingsList[1].region
                        val secondLoader = A_2.a(secondAvatar.context)
                        val secondRequest = j_2(secondAvatar.context)
                        secondRequest.c = secondUrl
                        i.f(secondRequest, secondAvatar)
                        i.e(secondRequest)
                        i.b(secondRequest)
                        (secondLoader as w_2).a(secondRequest.b())
                        leaderboard.binding.secondName.text = rankingsList[1].name

                        val thirdAvatar: ImageView = leaderboard.binding.thirdAvatar
                        val thirdUrl = rankingsList[2].region
                        val thirdLoader = A_2.a(thirdAvatar.context)
                        val thirdRequest = j_2(thirdAvatar.context)
                        thirdRequest.c = thirdUrl
                        i.f(thirdRequest, thirdAvatar)
                        i.e(thirdRequest)
                        i.b(thirdRequest)
                        (thirdLoader as w_2).a(thirdRequest.b())
                        leaderboard.binding.thirdName.text = rankingsList[2].name
                    }
                    else -> {
                        leaderboard.firstRoleId = rankingsList[0].roleId
                        leaderboard.secondRoleId = rankingsList[1].roleId
                        leaderboard.thirdRoleId = rankingsList[2].roleId

                        val firstAvatar: ImageView = leaderboard.binding.firstAvatar
                        val firstUrl = rankingsList[0].region
                        val firstLoader = A_2.a(firstAvatar.context)
                        val firstRequest = j_2(firstAvatar.context)
                        firstRequest.c = firstUrl
                        i.f(firstRequest, firstAvatar)
                        i.e(firstRequest)
                        i.b(firstRequest)
                        (firstLoader as w_2).a(firstRequest.b())
                        leaderboard.binding.firstName.text = rankingsList[0].name

                        val secondAvatar: ImageView = leaderboard.binding.secondAvatar
                        val secondUrl = rankingsList[1].region
                        val secondLoader = A_2.a(secondAvatar.context)
                        val secondRequest = j_2(secondAvatar.context)
                        secondRequest.c = secondUrl
                        i.f(secondRequest, secondAvatar)
                        i.e(secondRequest)
                        i.b(secondRequest)
                        (secondLoader as w_2).a(secondRequest.b())
                        leaderboard.binding.secondName.text = rankingsList[1].name

                        val thirdAvatar: ImageView = leaderboard.binding.thirdAvatar
                        val thirdUrl = rankingsList[2].region
                        val thirdLoader = A_2.a(thirdAvatar.context)
                        val thirdRequest = j_2(thirdAvatar.context)
                        thirdRequest.c = thirdUrl
                        i.f(thirdRequest, thirdAvatar)
                        i.e(thirdRequest)
                        i.b(thirdRequest)
                        (thirdLoader as w_2).a(thirdRequest.b())
                        leaderboard.binding.thirdName.text = rankingsList[2].name

                        val others = rankingsList.subList(3, rankingsList.size)
                        val rankingAdapter = leaderboard.adapter
                        val adapterItems = rankingAdapter.items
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
                if (items as Boolean) {
                    // reload the rankings on the IO dispatcher
                    val viewModel = leaderboard.viewModel
                    B_2.v(viewModel.viewModelScope, x6.d_2.b, null, LoadRankingsTask(viewModel, null), 2)
                } else {
                    val onDismissed: () -> Unit = LeaderboardActions(leaderboard, 3)
                    val popup = LoadingDialog.popup
                    if (popup != null) {
                        // close the loading popup after 350 ms and run the action once it is gone
                        popup.p = Runnable { onDismissed() }
                        popup.i_2.postDelayed(U4.d_2(popup, 6), 350L)
                        LoadingDialog.popup = null
                    }
                }
            }
        }
    }
}
