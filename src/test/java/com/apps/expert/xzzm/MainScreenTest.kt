/*
 * Tests the main screen and its four tabs after a guest sign-in through the login screen. signedIn
 * can post an address so that server-side balance and profile checks read a fresh account; the
 * nanoTime suffixes keep each address new. settle moves the main looper's clock 20 ms per poll for
 * screens that wait on delayed posts. Popups are found among all showing dialogs by type.
 * balance() asks the server directly, so tests compare screens and AppState.coins with the stored
 * value.
 */
package com.apps.expert.xzzm

import android.content.Intent
import android.os.Looper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import app.adapter.ChatPopup
import app.adapter.ConstraintRowHolder
import app.adapter.ConversationWithHandler
import app.adapter.ExternalLinkDialogFactory
import app.adapter.HomeFragment
import app.adapter.HomeFragment2
import app.adapter.ListFragment
import app.adapter.ProfileFragment
import app.adapter.RankingRowHolder
import app.adapter.RolePagerFragment
import app.billing.AnalyticsTracker
import app.billing.SearchHistory
import app.bootstrap.RequestHelper
import app.config.AppState
import app.popup.CheckOutPopup
import app.popup.PopupDialog
import app.popup.RatingPopup
import app.reward.RewardPopupView
import android.widget.TextView
import com.apps.expert.xzzm.common.network.PulzApiData
import com.google.gson.Gson
import com.apps.expert.xzzm.common.PulzApp
import com.apps.expert.xzzm.model.ChatsData
import com.apps.expert.xzzm.model.PulzUserConsumeData
import com.apps.expert.xzzm.view.user.ViewTokensFlow
import com.apps.expert.xzzm.model.PulzRoleItemData
import com.apps.expert.xzzm.model.RankingsData
import com.apps.expert.xzzm.view.user.ViewAffinityLeaderboard
import com.apps.expert.xzzm.model.PulzUserData
import com.apps.expert.xzzm.view.main.ViewMain
import com.apps.expert.xzzm.view.role.ViewRoleEncyclopedia
import com.apps.expert.xzzm.view.setting.ViewAccount
import com.apps.expert.xzzm.view.setting.ViewAppSettings
import com.apps.expert.xzzm.view.setting.ViewEditProfile
import com.apps.expert.xzzm.view.setting.ViewFeedback
import com.apps.expert.xzzm.view.setting.ViewPulzNotification
import com.apps.expert.xzzm.view.user.login.ViewLogin
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.asImage
import coil3.decode.DecodeResult
import coil3.decode.Decoder
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import com.facebook.appevents.n_2
import java.time.Duration
import kotlinx.coroutines.runBlocking
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import okhttp3.OkHttpClient
import okhttp3.Request

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Before
    fun server() = AppRun.server()

    /** Signs in as a guest through the sign-in screen and opens the main screen it starts. */
    private fun signedIn(email: String? = null): ViewMain {
        AppRun.open(ViewLogin::class.java).binding.btnLogin.performClick()
        var next: Intent? = null
        // The login click starts the next activity asynchronously; its intent is kept and used to
        // open ViewMain, so the main screen gets the same extras.
        settle { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        // The home tab reads AppState.pulzData for its categories, so signing in waits for it.
        AppRun.runUntil { AppState.pulzData != null }
        if (email != null) runBlocking { RequestHelper.postForm(AppState.baseUrl, hashMapOf("" to email)) }
        return AppRun.open(ViewMain::class.java, next)
    }

    /** Like AppRun.runUntil, but the main looper's clock goes on, so delayed posts and animations end. */
    private fun settle(done: () -> Boolean) = AppRun.runUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }
    /**
     * Gives the first fragment of type T; first() throws if that tab has not been added yet.
     */
    private inline fun <reified T> ViewMain.tab(): T = supportFragmentManager.fragments.filterIsInstance<T>().first()
    private fun started() = AppRun.nextStarted()?.component?.className
    /**
     * Searches every showing dialog rather than only the latest, so a popup under a newer one is
     * still found.
     */
    private fun <T> shown(type: Class<T>) =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { (it as? PopupDialog)?.popup }.filterIsInstance(type).firstOrNull()
    /** The signed-in account's balance as the server keeps it. */
    private fun balance(): Int = runBlocking {
        (Gson().fromJson((RequestHelper.get(AppState.baseUrl, null) as PulzApiData).data as String, Map::class.java)["tokens"] as Double).toInt()
    }
    /** Whether the server answers [url] with a picture. */
    private fun servesImage(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.header("Content-Type") == "image/png" }
    /**
     * Text of the reward popup's view with this id, or null while no RewardPopupView shows; tests
     * compare it with "+20".
     */
    private fun granted() = shown(RewardPopupView::class.java)?.popupImplView?.findViewById<TextView>(2131362767)?.text?.toString()

    @Test
    fun homeTabLoadsCategoriesAndRolesAndOpensARole() {
        val home = signedIn().tab<HomeFragment2>()
        // The home tab holds several ListFragments, and the one with mode 1 is checked.
        val list = home.childFragmentManager.fragments.filterIsInstance<ListFragment>().first { it.mode == 1 }
        assertTrue(AppRun.runUntil { list.adapter.items.isNotEmpty() })
        assertTrue(servesImage(list.adapter.items[0].note))
        assertEquals(AppState.pulzData!!.homeTypes.size, home.binding.tabLayout.tabCount)
        val first = list.adapter.items.size
        list.binding.refreshLayout.autoLoadMore()
        assertTrue(settle { list.adapter.items.size > first && list.binding.refreshLayout.state == RefreshState.None })
        // Clearing the adapter and refreshing must bring back exactly the first page's count, so a
        // refresh replaces the list rather than appending.
        list.adapter.setData(emptyList())
        list.binding.refreshLayout.autoRefresh()
        assertTrue(settle { list.adapter.items.size == first })
        list.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(ViewRoleEncyclopedia::class.java.name, started())
    }

    @Test
    fun roleDeckPagesCardsThenShowsEmptyAndErrorLayouts() {
        val main = signedIn().apply { binding.secondTab.performClick() }
        val deck = main.tab<RolePagerFragment>()
        assertTrue(AppRun.runUntil { deck.adapter.items.size > 1 })
        val cards = deck.adapter.items.size
        assertTrue(servesImage((deck.adapter.items[0] as PulzRoleItemData).note))
        // Each next click removes one card; the loop waits for the count to drop, the button to
        // re-enable and AnalyticsTracker.overlay to clear before clicking again. After the last
        // card, the empty layout shows.
        for (left in cards - 1 downTo 0) {
            deck.binding.nextButton.performClick()
            assertTrue(AppRun.runUntil { deck.adapter.items.size == left && deck.binding.nextButton.isEnabled && AnalyticsTracker.overlay == null })
        }
        assertEquals(View.VISIBLE, deck.binding.emptyLayout.visibility)
        // Invoking the handler with false shows the error layout.
        ConversationWithHandler(1, main, deck).invoke(false)
        assertEquals(View.VISIBLE, deck.binding.errorLayout.visibility)
    }

    @Test
    fun deckLikeAndTokenHistoryClaimNoCheckIn() {
        val main = signedIn("no-checkin-${System.nanoTime()}@example.com").apply { binding.secondTab.performClick() }
        // The balance is read before the like, and it must be unchanged after the like and the
        // history load, with no check-in entry in the history.
        val before = balance()
        val deck = main.tab<RolePagerFragment>()
        assertTrue(AppRun.runUntil { deck.adapter.items.size > 1 && deck.binding.likeButton.isEnabled })
        deck.binding.likeButton.performClick()
        assertTrue(AppRun.runUntil { deck.binding.likeButton.isEnabled })
        val history = AppRun.open(ViewTokensFlow::class.java)
        assertTrue(AppRun.runUntil { history.adapter.items.isNotEmpty() })
        assertTrue(history.adapter.items.none { (it as PulzUserConsumeData).summary.contains("check-in") })
        assertEquals(before, balance())
    }

    @Test
    fun chatsTabListsRecentConversationsAndDeletesOne() {
        val main = signedIn().apply { binding.thirdTab.performClick() }
        // A message to role 101 is sent before the refresh, so that role appears among the recent
        // chats.
        AppRun.chat("101", "Hello")
        val chats = main.tab<HomeFragment>().apply { binding.refreshLayout.autoRefresh() }
        assertTrue(settle { chats.listAdapter.items.any { (it as ChatsData).roleId == 101 } })
        // Row 0 has recentId -1 and opens ViewPulzNotification rather than a chat.
        assertEquals(-1, (chats.listAdapter.items[0] as ChatsData).recentId)
        (chats.binding.listView.findViewHolderForAdapterPosition(0) as RankingRowHolder).binding.content.performClick()
        assertEquals(ViewPulzNotification::class.java.name, started())
        val row = chats.listAdapter.items.indexOfFirst { (it as ChatsData).roleId == 101 }
        (chats.binding.listView.findViewHolderForAdapterPosition(row) as RankingRowHolder).binding.swipeAction.performClick()
        // The swipe action asks for confirmation through ChatPopup; confirming removes role 101
        // and toasts a "deleted" message.
        assertTrue(AppRun.runUntil { shown(ChatPopup::class.java) != null })
        shown(ChatPopup::class.java)!!.binding.confirmButton.performClick()
        assertTrue(AppRun.runUntil { chats.listAdapter.items.none { (it as ChatsData).roleId == 101 } })
        assertTrue(ShadowToast.getTextOfLatestToast().contains("deleted"))
    }

    @Test
    fun chatsHeaderShowsAffinityAndOpensLeaderboardWithAvatars() {
        val main = signedIn().apply { binding.thirdTab.performClick() }
        // Robolectric's graphics cannot decode a PNG here: the image loader makes each picture it fetches a plain drawable
        SingletonImageLoader.setUnsafe(ImageLoader.Builder(main).components { add(object : Decoder.Factory {
            override fun create(result: SourceFetchResult, options: Options, imageLoader: ImageLoader) = object : Decoder {
                override suspend fun decode() = DecodeResult(ColorDrawable(Color.GRAY).asImage(), false) } }) }.build())
        AppRun.chat("103", "Hello", "Hello")
        val chats = main.tab<HomeFragment>().apply { binding.refreshLayout.autoRefresh() }
        // After chatting with role 103, grid item 1 is that role; cell 1 shows its first view
        // while cell 2 hides it.
        assertTrue(settle { (chats.adapter.items.getOrNull(1) as RankingsData?)?.roleId == 103 })
        val cell = { i: Int -> (chats.binding.gridView.findViewHolderForAdapterPosition(i) as ConstraintRowHolder).binding }
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(cell(1).first.visibility, cell(2).first.visibility))
        cell(0).root.performClick()
        // Cell 0 starts the leaderboard; its first avatar becoming the grey ColorDrawable shows
        // the image went through the replaced loader.
        val board = AppRun.open(ViewAffinityLeaderboard::class.java, AppRun.nextStarted())
        assertTrue(AppRun.runUntil { board.binding.firstAvatar.drawable is ColorDrawable && board.binding.firstName.text.toString() == "Mei" })
        // Restores the default loader so later tests do not keep the grey decoder.
        SingletonImageLoader.reset()
    }

    @Test
    fun meTabShowsUserAndOpensItsScreens() {
        val main = signedIn().apply { binding.fourthTab.performClick() }
        val me = main.tab<ProfileFragment>()
        // Lets the profile load for a full second before its views are compared with
        // AppState.userData.
        AppRun.runUntil(1000) { false }
        assertEquals(AppState.userData!!.nickname, me.binding.nicknameView.text.toString())
        assertEquals(AppState.userData!!.coins.toString(), me.binding.coinsView.text.toString())
        val screens = listOf(me.binding.accountButton to ViewAccount::class.java, me.binding.settingsButton to ViewAppSettings::class.java,
            me.binding.editProfileButton to ViewEditProfile::class.java, me.binding.feedbackButton to ViewFeedback::class.java)
        // Each button must start its own screen; started() takes the next started intent.
        for ((button, screen) in screens) { button.performClick(); assertEquals(screen.name, started()) }
    }

    @Test
    fun meTabSavesEachEditedNicknameAndAnswersEachFeedback() {
        val email = "editor-${System.nanoTime()}@example.com"
        val main = signedIn(email).apply { binding.fourthTab.performClick() }
        val me = main.tab<ProfileFragment>()
        AppRun.runUntil(1000) { false }
        for (name in listOf("kai_42", "kai_43")) {
            me.binding.editProfileButton.performClick()
            // The editor is started for a result, and Robolectric does not run it; the test opens
            // it with that request, sets the name, presses back and passes its result to the main
            // screen itself.
            val request = shadowOf(main).nextStartedActivityForResult.intent
            val editor = AppRun.open(ViewEditProfile::class.java, request).apply { binding.nameInput.setText(name); onBackPressed() }
            shadowOf(main).receiveResult(request, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
            assertTrue(AppRun.runUntil { me.binding.nicknameView.text.toString() == name })
        }
        repeat(2) {
            // Cleared so nextStarted gives the feedback screen and not an older intent.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
            me.binding.feedbackButton.performClick()
            val feedback = AppRun.open(ViewFeedback::class.java, AppRun.nextStarted())
            feedback.binding.etTitle.setText("Slow replies"); feedback.binding.etDescription.setText("About Slow replies.")
            feedback.binding.tvSubmit.performClick()
            assertTrue(AppRun.runUntil { feedback.isFinishing })
            // Both submissions thank the nickname saved last, "kai_43".
            assertEquals("Thank you, kai_43. We received your message.", ShadowToast.getTextOfLatestToast()?.toString())
        }
        // Posting the address again returns the stored user record, so the nickname must have
        // reached the server.
        val saved = runBlocking { RequestHelper.postForm(AppState.baseUrl, hashMapOf("" to email)) } as PulzApiData
        assertEquals("kai_43", Gson().fromJson(saved.data as String, PulzUserData::class.java).nickname)
    }

    @Test
    fun firstEntryOffersCheckInWhoseDailyBonusAddsTokens() {
        // pendingInit is set before sign-in so that the first-entry popups are offered.
        PulzApp.pendingInit = true
        signedIn("checkin-${System.nanoTime()}@example.com")
        // When the server data has a promo label, an ExternalLinkDialogFactory popup comes first
        // and is cancelled.
        if (!AppState.pulzData?.promo?.label.isNullOrEmpty()) {
            assertTrue(AppRun.runUntil { shown(ExternalLinkDialogFactory::class.java) != null })
            shown(ExternalLinkDialogFactory::class.java)!!.binding.cancelButton.performClick()
        }
        assertTrue(AppRun.runUntil { shown(CheckOutPopup::class.java) != null })
        val before = balance()
        // Setting -1 lets the wait below tell that a new balance has been stored.
        AppState.coins.value = -1
        shown(CheckOutPopup::class.java)!!.binding.selectZeroButton.performClick()
        // Uses ?. because the popup may already have closed after the first click.
        shown(CheckOutPopup::class.java)?.binding?.selectZeroButton?.performClick()
        assertTrue(AppRun.runUntil { AppState.coins.value != -1 && granted() == "+20" })
        assertEquals(null, shown(CheckOutPopup::class.java))
        // The claim adds 20 on the server, and AppState.coins must match the server's total.
        assertEquals(before + 20, balance())
        assertEquals(balance(), AppState.coins.value)
    }

    @Test
    fun meTabOpensCheckInWhoseClaimEndsInTheRewardPopup() {
        val main = signedIn().apply { binding.fourthTab.performClick() }
        assertTrue(AppRun.runUntil { shown(CheckOutPopup::class.java) != null })
        val before = balance()
        shown(CheckOutPopup::class.java)!!.binding.selectZeroButton.performClick()
        assertTrue(AppRun.runUntil { granted() == "+20" })
        assertEquals(before + 20, balance())
        assertEquals(balance().toString(), main.tab<ProfileFragment>().binding.coinsView.text.toString())
    }

    @Test
    fun fiveStarRatingKeepsTheServersBalanceAndClosesTheOverlay() {
        val main = signedIn()
        // Writing 0L to this preference makes the stored stamp old, so back shows the rating
        // prompt.
        SearchHistory.putLongPref(0L, n_2.e(byteArrayOf(), byteArrayOf()))
        main.onBackPressed()
        assertTrue(AppRun.runUntil { shown(RatingPopup::class.java) != null })
        shown(RatingPopup::class.java)!!.bindings.star5.performClick()
        shown(RatingPopup::class.java)!!.bindings.submit.performClick()
        // The wait ends once the reward text is shown and AnalyticsTracker.overlay is cleared;
        // coins must then equal the server's balance.
        assertTrue(AppRun.runUntil { granted() != null && AnalyticsTracker.overlay == null })
        assertEquals(balance(), AppState.coins.value)
    }

    @Test
    fun backShowsRatingPromptWhenStampsAreOldElseSecondBackExits() {
        val main = signedIn()
        SearchHistory.putLongPref(0L, n_2.e(byteArrayOf(), byteArrayOf()))
        main.onBackPressed()
        assertTrue(AppRun.runUntil { shown(RatingPopup::class.java) != null })
        assertFalse(main.isFinishing)
        // While the prompt is open, one more back still keeps the screen; only the third back
        // finishes it.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
