/*
 * Drives the recharge centre, the pack list, the rewarded ad, the premium screen and the daily
 * check-in against the local server. Each test signs in under its own e-mail address. Balances are
 * read back from the server with balance() before and after each action, and a purchase that is
 * never paid must leave them equal. popup() returns the last app popup still showing, which the
 * check-in test polls to see the check-in popup give way to the reward popup. Waits go through
 * AppRun.runUntil: either until a condition holds, or, with a condition that is never true, for a
 * fixed time so queued work can run.
 */
package com.apps.expert.xzzm

import android.view.View
import app.adapter.MainCallback
import app.billing.SearchHistory
import app.bootstrap.RequestHelper
import app.config.AppState
import app.popup.CheckOutPopup
import app.popup.PopupDialog
import app.recharge.ui.IngotViewHolder
import app.renretec.viewmodel.FetchBasePulzData
import app.renretec.viewmodel.PurchaseViewModel
import app.reward.RewardPopupView
import com.apps.expert.xzzm.common.network.PulzApiData
import com.apps.expert.xzzm.view.main.ViewMain
import com.apps.expert.xzzm.view.setting.ViewPremium
import com.apps.expert.xzzm.view.user.ViewRechargeCenter
import com.facebook.appevents.n_2
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RechargeTest {

    /**
     * The form post blocks until the server answers, so the account exists before the pref is
     * written and before any screen opens.
     */
    private fun signIn(email: String) {
        AppRun.server()
        runBlocking { RequestHelper.postForm(AppState.baseUrl, hashMapOf("" to email)) }
        SearchHistory.putStringPref(n_2.e(byteArrayOf(), byteArrayOf()), "saved-session")
    }

    /** The signed-in account's balance as the server keeps it. */
    private fun balance(): Double = runBlocking {
        // The GET's data field is a JSON string. Gson parses numbers inside an untyped Map as
        // Double, so tokens is cast to Double and compared with a 0.0 delta.
        val data = (RequestHelper.get(AppState.baseUrl, null) as PulzApiData).data as String
        Gson().fromJson(data, Map::class.java)["tokens"] as Double
    }

    /** Play billing 7.1.1 builds its client with datatransport (transport-runtime 3.1.8 and its deps), which the build must serve. */

    private fun popup() = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { (it as? PopupDialog)?.popup }.lastOrNull()

    @Test
    fun rechargeCentreListsPacksAndUnpaidPurchaseGrantsNothing() {
        signIn("recharge@example.com")
        val before = balance()
        val centre = AppRun.open(ViewRechargeCenter::class.java)
        // assertTrue fails if the adapter never holds three packs before runUntil gives up.
        assertTrue(AppRun.runUntil { centre.adapter.items.size == 3 })
        // A layout pass of 1000 by 2000 px binds view holders, so findViewHolderForAdapterPosition
        // can return one for position 0 instead of null.
        centre.binding.ingotList.layout(0, 0, 1000, 2000)
        centre.binding.ingotList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Choosing a pack shows a toast, and the test waits for it before pressing purchase.
        assertTrue(AppRun.runUntil { ShadowToast.shownToastCount() > 0 })
        centre.binding.purchaseButton.performClick()
        // The condition never holds, so this waits the full second. With no payment made, the
        // purchase button must be enabled again and the server balance unchanged.
        AppRun.runUntil(1000) { false }
        assertTrue(centre.purchaseEnabled)
        assertEquals(before, balance(), 0.0)
    }

    @Test
    fun packsShowTheirTokensPriceAndDiscount() {
        signIn("packs@example.com")
        val centre = AppRun.open(ViewRechargeCenter::class.java)
        assertTrue(AppRun.runUntil { centre.adapter.items.size == 3 })
        centre.binding.ingotList.layout(0, 0, 1000, 2000)
        // Position 1 is the second pack. Its discount follows from its prices: 5.44 − 4.99 = 0.45,
        // and 0.45 / 5.44 ≈ 0.083, shown as 8%.
        val pack = (centre.binding.ingotList.findViewHolderForAdapterPosition(1) as IngotViewHolder).binding
        assertEquals("550 tokens", pack.titleView.text.toString())
        assertEquals("$4.99", pack.priceView.text.toString())
        assertEquals("$5.44", pack.originalPriceView.text.toString())
        assertEquals("8%", pack.discountView.text.toString())
    }

    @Test
    fun rewardedAdFindsNoFillAndGrantsNothing() {
        signIn("reward@example.com")
        val before = balance()
        val centre = AppRun.open(ViewRechargeCenter::class.java)
        // The toast count is taken before the click, so the wait below needs a new toast and not
        // one left from earlier.
        val toasts = ShadowToast.shownToastCount()
        centre.binding.ingotButton.performClick()
        assertTrue(AppRun.runUntil { ShadowToast.shownToastCount() > toasts })
        // No ad fills, so the server balance stays where it was.
        assertEquals(before, balance(), 0.0)
    }

    @Test
    fun premiumShowsPriceAndUnpaidPurchaseKeepsItLocked() {
        signIn("premium@example.com")
        val vm = PurchaseViewModel()
        // The cast lets launch take the task object as its block. It runs on Dispatchers.IO while
        // the test thread polls for AppState.pulzData before the premium screen opens.
        CoroutineScope(Dispatchers.IO).launch(block = FetchBasePulzData(vm, null) as suspend CoroutineScope.() -> Unit)
        assertTrue(AppRun.runUntil { AppState.pulzData != null })
        val premium = AppRun.open(ViewPremium::class.java)
        assertEquals("$0.99", premium.binding.tvPrice.text.toString())
        premium.binding.tvBuy.performClick()
        AppRun.runUntil(2000) { false }
        // An unpaid purchase leaves the screen open, the activated label hidden and the user not
        // premium. The != true check also passes when userData is null.
        assertFalse(premium.isFinishing)
        assertTrue(premium.binding.tvActivated.visibility != View.VISIBLE)
        assertTrue(AppState.userData?.premium != true)
    }

    @Test
    fun dailyCheckInPaysOncePerDay() {
        signIn("checkin@example.com")
        val before = balance()
        val main = AppRun.open(ViewMain::class.java)
        main.loadFallbackContent()
        // loadFallbackContent leads to the check-in popup, and the test waits until it is the last
        // one showing.
        assertTrue(AppRun.runUntil { popup() is CheckOutPopup })
        assertEquals("Premium", (popup() as CheckOutPopup).binding.primaryButton.text.toString())
        (popup() as CheckOutPopup).binding.selectZeroButton.performClick()
        // Taking the zero option must credit tokens on the server and bring up the reward popup.
        assertTrue(AppRun.runUntil { popup() is RewardPopupView })
        val after = balance()
        assertTrue(after > before)
        // The call through MainCallback must leave the balance at after, which is the once-per-day
        // check.
        MainCallback(main, 2).invoke(0)
        AppRun.runUntil(1500) { false }
        assertEquals(after, balance(), 0.0)
        // Dialogs from the first main screen are dismissed so that popup() below sees only what
        // the new screen shows.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        val again = AppRun.open(ViewMain::class.java)
        again.loadFallbackContent()
        assertTrue(AppRun.runUntil { again.viewModel.statusData.value != null })
        // After a reload the status reports checked, and no check-in popup appears.
        assertTrue(again.viewModel.statusData.value!!.checked)
        assertTrue(popup() !is CheckOutPopup)
    }
}
