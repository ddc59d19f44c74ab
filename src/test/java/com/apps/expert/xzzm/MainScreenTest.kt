package com.apps.expert.xzzm

import android.content.Intent
import android.os.Looper
import android.view.View
import app.adapter.ChatPopup
import app.adapter.ConversationWithHandler
import app.adapter.ExternalLinkDialogFactory
import app.adapter.HomeFragment
import app.adapter.HomeFragment2
import app.adapter.ListFragment
import app.adapter.ProfileFragment
import app.adapter.RankingRowHolder
import app.adapter.ResultsObserver
import app.adapter.RolePagerFragment
import app.billing.SearchHistory
import app.bootstrap.RequestHelper
import app.config.AppState
import app.popup.CheckOutPopup
import app.popup.PopupDialog
import app.popup.RatingPopup
import com.apps.expert.xzzm.common.PulzApp
import com.apps.expert.xzzm.common.network.PulzApiData
import com.apps.expert.xzzm.model.ChatsData
import com.apps.expert.xzzm.model.PulzUserData
import com.apps.expert.xzzm.view.main.ViewMain
import com.apps.expert.xzzm.view.role.ViewRoleEncyclopedia
import com.apps.expert.xzzm.view.setting.ViewAccount
import com.apps.expert.xzzm.view.setting.ViewAppSettings
import com.apps.expert.xzzm.view.setting.ViewEditProfile
import com.apps.expert.xzzm.view.setting.ViewFeedback
import com.apps.expert.xzzm.view.setting.ViewPulzNotification
import com.apps.expert.xzzm.view.user.login.ViewLogin
import com.facebook.appevents.n_2
import com.google.gson.Gson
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
import okhttp3.RequestBody.Companion.toRequestBody

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Before
    fun server() = AppRun.server()

    /** Signs in as a guest through the sign-in screen and opens the main screen it starts. */
    private fun signedIn(email: String? = null): ViewMain {
        AppRun.open(ViewLogin::class.java).binding.btnLogin.performClick()
        var next: Intent? = null
        settle { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        AppRun.runUntil { AppState.pulzData != null }
        if (email != null) runBlocking { RequestHelper.postForm(AppState.baseUrl, hashMapOf("" to email)) }
        return AppRun.open(ViewMain::class.java, next)
    }

    /** Like AppRun.runUntil, but the main looper's clock goes on, so delayed posts and animations end. */
    private fun settle(done: () -> Boolean) = AppRun.runUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }
    private inline fun <reified T> ViewMain.tab(): T = supportFragmentManager.fragments.filterIsInstance<T>().first()
    private fun started() = AppRun.nextStarted()?.component?.className
    private fun <T> shown(type: Class<T>) =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { (it as? PopupDialog)?.popup }.filterIsInstance(type).firstOrNull()

    @Test
    fun homeTabLoadsCategoriesAndRolesAndOpensARole() {
        val home = signedIn().tab<HomeFragment2>()
        val list = home.childFragmentManager.fragments.filterIsInstance<ListFragment>().first { it.mode == 1 }
        assertTrue(AppRun.runUntil { list.adapter.items.isNotEmpty() })
        assertEquals(AppState.pulzData!!.homeTypes.size, home.binding.tabLayout.tabCount)
        val first = list.adapter.items.size
        list.binding.refreshLayout.autoLoadMore()
        assertTrue(settle { list.adapter.items.size > first && list.binding.refreshLayout.state == RefreshState.None })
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
        deck.binding.nextButton.performClick()
        assertTrue(AppRun.runUntil { deck.adapter.items.size == cards - 1 && deck.binding.nextButton.isEnabled })
        deck.viewModel.page = 1
        ResultsObserver(deck, 2).invoke(emptyList<Any>())
        assertEquals(View.VISIBLE, deck.binding.emptyLayout.visibility)
        ConversationWithHandler(1, main, deck).invoke(false)
        assertEquals(View.VISIBLE, deck.binding.errorLayout.visibility)
    }

    @Test
    fun chatsTabListsRecentConversationsAndDeletesOne() {
        val main = signedIn().apply { binding.thirdTab.performClick() }
        runBlocking { RequestHelper.get(AppState.baseUrl, hashMapOf("" to "101")) }
        OkHttpClient().newCall(Request.Builder().url(AppState.baseUrl).header("Accept", "text/event-stream")
            .post("{\"\":\"Hello\"}".toRequestBody()).build()).execute().use { it.body!!.string() }
        val chats = main.tab<HomeFragment>().apply { binding.refreshLayout.autoRefresh() }
        assertTrue(settle { chats.listAdapter.items.any { (it as ChatsData).roleId == 101 } })
        assertEquals(-1, (chats.listAdapter.items[0] as ChatsData).recentId)
        (chats.binding.listView.findViewHolderForAdapterPosition(0) as RankingRowHolder).binding.content.performClick()
        assertEquals(ViewPulzNotification::class.java.name, started())
        val row = chats.listAdapter.items.indexOfFirst { (it as ChatsData).roleId == 101 }
        (chats.binding.listView.findViewHolderForAdapterPosition(row) as RankingRowHolder).binding.swipeAction.performClick()
        assertTrue(AppRun.runUntil { shown(ChatPopup::class.java) != null })
        shown(ChatPopup::class.java)!!.binding.confirmButton.performClick()
        assertTrue(AppRun.runUntil { chats.listAdapter.items.none { (it as ChatsData).roleId == 101 } })
        assertTrue(ShadowToast.getTextOfLatestToast().contains("deleted"))
    }

    @Test
    fun meTabShowsUserAndOpensItsScreens() {
        val main = signedIn().apply { binding.fourthTab.performClick() }
        val me = main.tab<ProfileFragment>()
        AppRun.runUntil(1000) { false }
        assertEquals(AppState.userData!!.nickname, me.binding.nicknameView.text.toString())
        assertEquals(AppState.userData!!.coins.toString(), me.binding.coinsView.text.toString())
        val screens = listOf(me.binding.accountButton to ViewAccount::class.java, me.binding.settingsButton to ViewAppSettings::class.java,
            me.binding.editProfileButton to ViewEditProfile::class.java, me.binding.feedbackButton to ViewFeedback::class.java)
        for ((button, screen) in screens) { button.performClick(); assertEquals(screen.name, started()) }
    }

    @Test
    fun meTabSendsTheEditedNicknameAndShowsTheAnswer() {
        val email = "editor-${System.nanoTime()}@example.com"
        val main = signedIn(email).apply { binding.fourthTab.performClick() }
        val me = main.tab<ProfileFragment>()
        AppRun.runUntil(1000) { false }
        me.binding.editProfileButton.performClick()
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val editor = AppRun.open(ViewEditProfile::class.java, request).apply { binding.nameInput.setText("kai_42"); onBackPressed() }
        shadowOf(main).receiveResult(request, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        assertTrue(AppRun.runUntil { me.binding.nicknameView.text.toString() == "kai_42" })
        val saved = runBlocking { RequestHelper.postForm(AppState.baseUrl, hashMapOf("" to email)) } as PulzApiData
        assertEquals("kai_42", Gson().fromJson(saved.data as String, PulzUserData::class.java).nickname)
    }

    @Test
    fun firstEntryOffersCheckInWhoseDailyBonusAddsTokens() {
        PulzApp.pendingInit = true
        signedIn("checkin-${System.nanoTime()}@example.com")
        if (!AppState.pulzData?.promo?.label.isNullOrEmpty()) {
            assertTrue(AppRun.runUntil { shown(ExternalLinkDialogFactory::class.java) != null })
            shown(ExternalLinkDialogFactory::class.java)!!.binding.cancelButton.performClick()
        }
        assertTrue(AppRun.runUntil { shown(CheckOutPopup::class.java) != null })
        AppState.coins.value = -1
        shown(CheckOutPopup::class.java)!!.binding.selectZeroButton.performClick()
        assertTrue(AppRun.runUntil { AppState.coins.value != -1 })
        assertEquals(null, shown(CheckOutPopup::class.java))
    }

    @Test
    fun backShowsRatingPromptWhenStampsAreOldElseSecondBackExits() {
        val main = signedIn()
        SearchHistory.putLongPref(0L, n_2.e(byteArrayOf(), byteArrayOf()))
        main.onBackPressed()
        assertTrue(AppRun.runUntil { shown(RatingPopup::class.java) != null })
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
