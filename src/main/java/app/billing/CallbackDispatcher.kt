/*
 * Folds many small callbacks into one function object: kind selects a branch, and both target and
 * the argument are cast to the types that branch needs. The branches cover the billing connection
 * result, language, scene, conversation and recharge picks from popups, logout, feedback
 * submission, premium purchase results and login completion. Several branches first close the
 * shared loading dialog in LoadingDialogs.current and clear that field. Each branch returns Unit,
 * except the string branch and the fallback, which returns whatever the target returns.
 */
package app.billing

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.conversation.ConversationFontSizePopup
import app.conversation.ConversationLanguagePopup
import app.conversation.SceneListPopup
import app.databinding.FeedbackBinding as ViewFeedbackBinding
import app.databinding.PremiumBinding as ViewPremiumBinding
import app.dispatch2.ConversationHolder
import app.popup.LanguagePopup
import app.recharge.ui.RechargePopup
import app.config.AppState
import app.tasks.PendingAction
import app.navigation.Navigator
import app.util.ToastHelper as Toasts
import app.billing.AnalyticsTracker as LoadingDialogs
import com.apps.expert.xzzm.model.BasePulzChildIngotData
import com.apps.expert.xzzm.model.BasePulzChildLanguageData
import com.apps.expert.xzzm.model.ConversationWithTypeData
import com.apps.expert.xzzm.model.EncyclopediaSceneData
import com.apps.expert.xzzm.model.TokensData
import com.apps.expert.xzzm.view.main.ViewMain
import com.apps.expert.xzzm.view.setting.ViewAccount
import com.apps.expert.xzzm.view.setting.ViewFeedback
import com.apps.expert.xzzm.view.setting.ViewPremium
import com.apps.expert.xzzm.view.user.login.ViewLogin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 按 kind 分发到对应的回调逻辑，target 为各分支所需的接收者。
 */
class CallbackDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * The casts are unchecked, so a kind paired with the wrong target or argument type throws
     * ClassCastException. Any kind not listed falls through to the else branch, which calls target
     * as a no-argument function and ignores p1.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val holder = target as ConversationHolder
            if (p1 as Boolean) {
                // A true connection result goes on to the feature check, and RequestTask(holder,
                // 1) runs once the check is OK. This compiles because ConversationHolder is an
                // UploadListener. A false result is reported through onError.
                BillingManager.checkFeatureSupported(holder, RequestTask(holder, 1))
            } else {
                holder.onError(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()))
            }
            Unit
        }
        1 -> {
            val data = p1 as BasePulzChildLanguageData
            // The chosen language code is saved under an n_2.e key before the popup closes, so the
            // value is already stored by the time any dismiss listener runs.
            SearchHistory.putString(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()), data.languageCode)
            (target as ConversationLanguagePopup).dismiss()
            Unit
        }
        2 -> {
            val data = p1 as EncyclopediaSceneData
            val popup = target as SceneListPopup
            popup.dismiss()
            popup.onSceneSelected(data)
            Unit
        }
        3 -> {
            val data = p1 as ConversationWithTypeData
            (target as ConversationFontSizePopup).onConversationSelected(data)
            Unit
        }
        4 -> {
            val data = p1 as BasePulzChildLanguageData
            SearchHistory.putString(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()), data.languageCode)
            val popup = target as LanguagePopup
            // The selection is stored as a PendingAction on the popup before dismiss, so the popup
            // can act on it after it closes rather than while still showing.
            popup.pendingAction = PendingAction(14, data, popup)
            popup.dismiss()
            Unit
        }
        5 -> {
            val message = p1 as String
            // Kinds 5, 6, 7 and 9 close the shared loading dialog and set the field to null. That
            // way a later branch finds nothing left to dismiss instead of dismissing the same
            // dialog again.
            val loading = LoadingDialogs.current
            if (loading != null) {
                loading.dismiss()
                LoadingDialogs.current = null
            }
            Toasts.show(message)
            // Two stored values are overwritten with empty strings before the login screen opens.
            SearchHistory.putString(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()), "")
            SearchHistory.putString(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()), "")
            val context: Context = target as ViewAccount
            // NEW_TASK together with CLEAR_TASK empties the task's back stack, so Back from
            // ViewLogin cannot return to the account screen.
            context.startActivity(
                Intent(context, ViewLogin::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            Unit
        }
        6 -> {
            val message = p1 as String
            val loading = LoadingDialogs.current
            if (loading != null) {
                loading.dismiss()
                LoadingDialogs.current = null
            }
            Toasts.show(message)
            val view = target as ViewFeedback
            (view.requireBinding() as ViewFeedbackBinding).contentLayout.visibility = View.GONE
            (view.requireBinding() as ViewFeedbackBinding).submitButton.visibility = View.GONE
            (view.requireBinding() as ViewFeedbackBinding).successLayout.visibility = View.VISIBLE
            Unit
        }
        7 -> {
            val data = p1 as TokensData
            val loading = LoadingDialogs.current
            if (loading != null) {
                loading.dismiss()
                LoadingDialogs.current = null
            }
            // When success is false, the branch only closes the loading dialog and shows nothing
            // else.
            if (data.success) {
                AppState.setTokenCount(data.tokenCount)
                AppState.setPremium(true)
                // All six benefit icons get the same drawable id. The buy button and price are
                // hidden, and the purchased layout is shown.
                val premium = target as ViewPremium
                (premium.requireBinding() as ViewPremiumBinding).benefitIcon1.setImageResource(2131231105)
                (premium.requireBinding() as ViewPremiumBinding).benefitIcon2.setImageResource(2131231105)
                (premium.requireBinding() as ViewPremiumBinding).benefitIcon3.setImageResource(2131231105)
                (premium.requireBinding() as ViewPremiumBinding).benefitIcon4.setImageResource(2131231105)
                (premium.requireBinding() as ViewPremiumBinding).benefitIcon5.setImageResource(2131231105)
                (premium.requireBinding() as ViewPremiumBinding).benefitIcon6.setImageResource(2131231105)
                (premium.requireBinding() as ViewPremiumBinding).buyButton.visibility = View.GONE
                (premium.requireBinding() as ViewPremiumBinding).priceText.visibility = View.GONE
                (premium.requireBinding() as ViewPremiumBinding).purchasedLayout.visibility = View.VISIBLE
                // The granted token count is passed as a string together with the flag true.
                Navigator.showAmount(premium, data.grantedTokens.toString(), true)
                val viewModel = premium.viewModel
                // refreshUserInfo runs on the IO dispatcher inside viewModelScope, so it is
                // cancelled if the view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.refreshUserInfo()
                }
            }
            Unit
        }
        8 -> {
            val data = p1 as BasePulzChildIngotData
            val popup = target as RechargePopup
            popup.dismiss()
            popup.onIngotSelected(data)
            Unit
        }
        9 -> {
            val loading = LoadingDialogs.current
            if (loading != null) {
                loading.dismiss()
                LoadingDialogs.current = null
            }
            val login = target as ViewLogin
            login.startActivity(Intent(login, ViewMain::class.java))
            // Finishing the login screen after starting ViewMain keeps Back from returning to
            // login.
            login.finish()
            Unit
        }
        // Returns a placeholder when the element is the collection itself, so printing a
        // collection that contains itself does not recurse forever. Any other value, including
        // null, is turned into text with toString.
        10 -> if (p1 === target) "(this Collection)" else p1.toString()
        else -> (target as () -> Any?).invoke()
    }
}
