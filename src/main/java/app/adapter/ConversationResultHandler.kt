/*
 * Reacts to one result from a profile-screen callback, with the reaction picked by callbackType,
 * which is fixed at construction, so one class serves several callback slots. Each branch casts
 * result to the type its slot delivers (Int, String, UpdateUserMessageData, RewardData,
 * CheckOutData or PulzCheckedData), and a value of any other type throws ClassCastException. Most
 * branches first check that the fragment is still attached. They then dismiss and clear the shared
 * AnalyticsTracker.loadingPopup, and after that update the binding, AppState.userData or the
 * coins, or open a screen through Navigator. Branch 6 builds a CheckOutPopup that holds a new
 * type-0 handler, so a checkout result comes back here and reaches loadCheckedUserData.
 */
package app.adapter

import app.util.Colors as Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.billing.AnalyticsTracker
import app.popup.DialogOptions
import app.billing.SearchHistory
import app.config.AppState
import app.util.ToastHelper
import coil3.load
import app.navigation.Navigator
import app.popup.CheckOutPopup
import app.adapter.ProfileBinding as ConversationBinding
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.model.CheckOutData
import com.apps.expert.xzzm.model.PulzCheckedData
import com.apps.expert.xzzm.model.RewardData
import com.apps.expert.xzzm.model.UpdateUserMessageData
import com.facebook.appevents.n_2
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements (Any?) -> Unit, so an instance can be passed wherever a plain result callback is
 * expected; any callbackType outside 0 to 7 falls to the else branch.
 */
class ConversationResultHandler(
    val fragment: ProfileFragment,
    val callbackType: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (callbackType) {
            0 -> {
                // Type 0 expects an Int; the load runs on Dispatchers.IO inside viewModelScope, so
                // it is tied to the view model's lifetime, not to the fragment's.
                val checkedData = result as Int
                // Nothing happens when the fragment has no activity.
                fragment.activity?.let {
                    AnalyticsTracker.track(it)
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.loadCheckedUserData(checkedData)
                    }
                }
            }

            1 -> {
                val coinValue = result as Int?
                if (fragment.isAdded || fragment.activity != null) {
                    // Locale.US grouping shows, for example, 1234567 as 1,234,567 whatever the
                    // device locale is.
                    val coinNumFormatter = NumberFormat.getNumberInstance(Locale.US)
                    val numberFormat: String =
                        coinNumFormatter.format(coinValue!!)
                    (fragment.getBinding() as ConversationBinding).coinsView.text = numberFormat
                }
            }

            2 -> {
                val errorMessage = result as String
                if (fragment.isAdded || fragment.activity != null) {
                    // The loading popup is shared through AnalyticsTracker; setting the reference
                    // to null after dismiss means a later branch finds nothing left to dismiss.
                    AnalyticsTracker.loadingPopup?.let {
                        it.dismiss()
                        AnalyticsTracker.loadingPopup = null
                    }
                    ToastHelper.show(errorMessage)
                }
            }

            3 -> {
                val updatedUserData = result as UpdateUserMessageData
                // Both an activity and isAdded are required here, because the activity is needed
                // later to resolve the level drawables.
                fragment.activity?.let { activity ->
                    if (fragment.isAdded) {
                        ToastHelper.show(updatedUserData.message)
                        // Each field is applied only when the result holds a non-empty value, so a
                        // blank field leaves both the view and AppState.userData unchanged; if
                        // AppState.userData is null, only the view changes.
                        if (updatedUserData.userData.email.isNotEmpty()) {
                            (fragment.getBinding() as ConversationBinding).avatar.load(
                                updatedUserData.userData.email
                            )
                            AppState.userData?.email = updatedUserData.userData.email
                        }

                        if (updatedUserData.userData.nickname.isNotEmpty()) {
                            (fragment.getBinding() as ConversationBinding).nicknameView.setText(
                                updatedUserData.userData.nickname
                            )
                            AppState.userData?.nickname = updatedUserData.userData.nickname
                        }
                        if (updatedUserData.userData.address.isNotEmpty()) {
                            AppState.userData?.address = updatedUserData.userData.address
                        }
                        // A level of -1 skips this block; 1 and 2 each put a different start
                        // drawable on levelIcon, any other value hides it, and the level is stored
                        // in AppState in all three cases.
                        if (updatedUserData.userData.level != -1) {
                            if (updatedUserData.userData.level == 1) {
                                (fragment.getBinding() as ConversationBinding).levelIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    ContextCompat.getDrawable(activity, R.drawable.casino_coin_50),
                                    null,
                                    null,
                                    null
                                )
                                (fragment.getBinding() as ConversationBinding).levelIcon.visibility =
                                    View.VISIBLE
                            } else if (updatedUserData.userData.level == 2) {
                                (fragment.getBinding() as ConversationBinding).levelIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    ContextCompat.getDrawable(activity, R.drawable.settings_skull),
                                    null,
                                    null,
                                    null
                                )
                                (fragment.getBinding() as ConversationBinding).levelIcon.visibility =
                                    View.VISIBLE
                            } else
                                (fragment.getBinding() as ConversationBinding).levelIcon.visibility =
                                    View.GONE

                            AppState.userData?.level = updatedUserData.userData.level
                        }

                        // The popup is dismissed only after the fields are applied, and only while
                        // the fragment is added.
                        AnalyticsTracker.loadingPopup?.let {
                            it.dismiss()
                            AnalyticsTracker.loadingPopup = null
                        }
                    }
                }
            }

            4 -> {
                val errorMessage = result as String
                if ((fragment.isAdded) && (fragment.activity != null)) {
                    // On this error path the current time is still written under the key returned
                    // by n_2.e, the same write type 5 makes on success, so the stored timestamp
                    // moves forward on failure too.
                    val rewardedLimitedTime = System.currentTimeMillis()
                    SearchHistory.putLongPref(
                        rewardedLimitedTime,
                        n_2.e(byteArrayOf(), byteArrayOf())
                    )
                    (fragment.getBinding() as ConversationBinding).progressView.visibility = View.GONE
                    AnalyticsTracker.loadingPopup?.let {
                        it.dismiss()
                        AnalyticsTracker.loadingPopup = null
                    }
                    ToastHelper.show(errorMessage)
                }
            }

            5 -> {
                // Type 5 stores the same timestamp, hides progressView, closes the loading popup
                // and then passes the rewarded coins with the flag true to Navigator.open.
                val paymentData = result as RewardData
                if ((fragment.isAdded)) {

                    fragment.activity?.let { view ->
                        val rewardedLimitedTime = System.currentTimeMillis()
                        SearchHistory.putLongPref(
                            rewardedLimitedTime,
                            n_2.e(byteArrayOf(), byteArrayOf())
                        )
                        (fragment.getBinding() as ConversationBinding).progressView.visibility =
                            View.GONE
                        AnalyticsTracker.loadingPopup?.let {
                            it.dismiss()
                            AnalyticsTracker.loadingPopup = null
                        }
                        // The lambda parameter named view is the fragment's activity.
                        Navigator.open(view, paymentData.coins, true)

                    }
                }
            }

            6 -> {
                val paymentData = result as CheckOutData
                // The loading popup is closed first, so it is not left showing beneath the
                // checkout sheet.
                if ((fragment.isAdded) && (fragment.activity != null)) {
                    AnalyticsTracker.loadingPopup?.let {
                        it.dismiss()
                        AnalyticsTracker.loadingPopup = null
                    }

                    fragment.activity?.let { activity ->
                        val options = DialogOptions().apply {
                            useDraggable = true
                            maxHeight = null
                            isModal = false
                            allowDragDismiss = true
                            dimColor = 0
                            shouldDimBackground = true
                            enableTouchOutside = true
                            forceMaxSize = true
                            allowExpand = true
                            useReliableBlur = true
                            autoDismiss = true
                            dimColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
                        }

                        // The popup gets a type-0 handler, so an Int result from it reloads
                        // checked user data, plus two ConversationCallback instances of types 0
                        // and 1.
                        CheckOutPopup(
                            activity,
                            paymentData,
                            ConversationResultHandler(fragment, 0),
                            ConversationCallback(fragment, 0),
                            ConversationCallback(fragment, 1)
                        ).apply {
                            this.options = options
                            show()
                        }
                    }
                }
            }

            7 -> {
                // Type 7 closes the loading popup, updates the coins and passes displayValue as
                // text with the flag true.
                val paymentData = result as PulzCheckedData
                if ((fragment.isAdded)) {

                    fragment.activity?.let {
                        AnalyticsTracker.loadingPopup?.let { popup ->
                            popup.dismiss()
                            AnalyticsTracker.loadingPopup = null
                        }
                        AppState.updateCoins(paymentData.coins)
                        Navigator.open(it, paymentData.displayValue.toString(), true)


                    }
                }
            }

            else -> {

                // The else branch also updates the coins, but passes the coin count itself with
                // the flag false and leaves the loading popup alone.
                val paymentData = result as PulzCheckedData
                if ((fragment.isAdded)) {

                    fragment.activity?.let {
                        AppState.updateCoins(paymentData.coins)
                        Navigator.open(it, paymentData.coins.toString(), false)
                    }
                }
            }
        }
    }
}
