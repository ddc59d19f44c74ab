package app.recharge.ui

import android.view.View
import com.apps.expert.xzzm.view.user.ViewAffinityLeaderboard

/** Leaderboard actions run later; kind 3: the server could not be reached, show the error view. */
class LeaderboardActions(val leaderboard: ViewAffinityLeaderboard, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> {
                leaderboard.binding.errorView.visibility = View.VISIBLE
                leaderboard.binding.contentView.visibility = View.GONE
            }
        }
    }
}
