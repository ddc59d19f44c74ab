/*
 * A zero-argument callback bound to a ViewMain activity, where action picks what invoke runs: 0
 * starts loadReward on Dispatchers.IO in the view model's scope, 1 opens ViewPremium, 2 shows
 * custom dialog 0, and any other value calls loadFallbackContent.
 */
package app.adapter

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.billing.AnalyticsTracker
import com.apps.expert.xzzm.view.main.ViewMain
import com.apps.expert.xzzm.view.setting.ViewPremium
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewMainAction(
    val view: ViewMain,
    val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> with(view) {
                AnalyticsTracker.track(this)
                val rewardViewModel = viewModel
                rewardViewModel.viewModelScope.launch(Dispatchers.IO) {
                    rewardViewModel.loadReward()
                }
            }

            1 -> {
                // The activity itself serves as the Context for the explicit Intent.
                val intent = Intent(view, ViewPremium::class.java)
                view.startActivity(intent)
            }

            2 -> with(view) {
                AnalyticsTracker.track(this)
                showCustomDialog(0)
            }

            // Actions 3 and 4 run the same code as the else branch; ViewMainResultHandler passes
            // action 3 as the onRewardDismissed callback.
            3, 4 -> view.loadFallbackContent()

            else -> view.loadFallbackContent()
        }
    }
}
