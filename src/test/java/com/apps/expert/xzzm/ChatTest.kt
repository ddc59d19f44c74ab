/*
 * Robolectric tests that drive the chat screen against the local server from AppRun. Each test
 * signs an account in with chat() and opens ViewConversationWith. It then works the screen through
 * its binding views, adapter items and action objects, waiting with AppRun.runUntil because
 * replies arrive from background work. Item kinds are compared as the adapter's Int codes, and
 * balance() asks the server, so the app's shown coins can be checked against the server's count.
 */
package com.apps.expert.xzzm

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import app.adapter.ConversationWithHandler
import app.billing.SearchHistory
import app.bootstrap.RequestHelper
import app.config.AppState
import app.conversation.*
import app.databinding.ConversationFontSizeBinding
import app.dispatch.MultiCallback
import app.popup.BasePopup
import app.recharge.ui.RechargePopup
import app.renretec.viewmodel.SocketMessageHandler
import com.apps.expert.xzzm.view.role.ViewConversationWith
import com.apps.expert.xzzm.view.role.ViewEncyclopediaPicture
import com.apps.expert.xzzm.common.network.PulzApiData
import com.facebook.appevents.n_2
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChatTest {

    /**
     * Runs before each test. Preferences are cleared every time, while the server starts only once
     * because the base-address property stays set.
     */
    @Before
    fun server() = AppRun.server()

    private fun chat(mail: String): ViewConversationWith {
        // runBlocking waits for the request, so the account is on the server before the screen
        // opens. Each call opens a new screen instance.
        runBlocking { RequestHelper.postForm(AppState.baseUrl, hashMapOf("" to mail)) }
        SearchHistory.putStringPref(n_2.e(byteArrayOf(), byteArrayOf()), "session") // the sign-in's erased key
        val intent = Intent(RuntimeEnvironment.getApplication(), ViewConversationWith::class.java)
            .putExtra(n_2.e(byteArrayOf(), byteArrayOf()), 101)
        // Fails the test unless an item of kind 20250602 appears within five seconds.
        return AppRun.open(ViewConversationWith::class.java, intent).also { v ->
            assertTrue(AppRun.runUntil(5000) { v.adapter.items.any { it.kind == 20250602 } })
        }
    }

    /** The signed-in account's balance as the server keeps it. */
    private fun balance(): Int = runBlocking {
        (Gson().fromJson((RequestHelper.get(AppState.baseUrl, null) as PulzApiData).data as String, Map::class.java)["tokens"] as Double).toInt()
    }

    private fun kinds(v: ViewConversationWith) = v.adapter.items.map { it.kind }

    /**
     * Types and clicks as a user would, so the screen's own checks decide whether anything is
     * sent.
     */
    private fun send(v: ViewConversationWith, text: String) {
        v.binding.input.setText(text)
        v.binding.ivSend.performClick()
    }

    /**
     * Both conditions are needed, since the item can already be last while input is still locked.
     * Gives false after eight seconds.
     */
    private fun replied(v: ViewConversationWith) =
        AppRun.runUntil(8000) { v.binding.input.isEnabled && v.adapter.last()?.kind == 20250601 }

    @Test
    fun openChatLoadsRoleHistoryAndOlderPages() {
        val first = chat("chat-open@example.com")
        assertEquals("Aria", first.binding.nameText.text.toString())
        // A fresh chat shows exactly these three kinds, in this order.
        assertEquals(listOf(20250604, 20250603, 20250602), kinds(first))
        send(first, "Remember me")
        assertTrue(replied(first))
        // Reopening the same account reloads from the server: the sent text is last and carries a
        // positive id.
        val again = chat("chat-open@example.com")
        assertEquals("Remember me", again.adapter.last()?.textValue)
        assertTrue(again.adapter.last()!!.messageId > 0)
        MultiCallback(again, 4).onLoadMore(again.binding.refreshLayout)
        // A predicate that never holds just runs the looper and background work for the full three
        // seconds.
        AppRun.runUntil(3000) { false }
        assertEquals(2, again.viewModel.page)
        // After the older page is merged, the first 20250602 item is directly followed by a
        // 20250601 item.
        val opener = again.adapter.items.indexOfFirst { it.kind == 20250602 }
        assertEquals(20250601, again.adapter.items[opener + 1].kind)
    }

    @Test
    fun sendShowsTypingThenStreamsReplyUntilInputReturns() {
        val v = chat("chat-send@example.com")
        // Kept as text so that a change after the reply can be detected.
        val rounds = v.binding.tvCount.text.toString()
        send(v, "Hello there")
        // The sent message shows at once as the last item, before any reply, while input is
        // locked.
        assertEquals(20250605, v.adapter.last()?.kind)
        assertEquals("Hello there", v.adapter.last()?.textValue)
        assertFalse(v.binding.input.isEnabled)
        assertTrue(replied(v) && v.binding.ivSend.isEnabled && v.adapter.last()!!.fourthLabel.isNotEmpty())
        assertTrue(rounds != v.binding.tvCount.text.toString())
        send(v, "And again")
        assertTrue(replied(v))
        // The server count is read after the second reply, and the app's coins value must come to
        // match it.
        val balance = balance()
        assertTrue(AppRun.runUntil { AppState.coins.value == balance })
    }

    @Test
    fun replyActionsCopyTranslateReportRegenerateEditDelete() {
        val first = chat("chat-actions@example.com")
        send(first, "Tell me a story")
        assertTrue(replied(first))
        val streamed = first.adapter.last()!!
        // Action 1 puts the reply's fourthLabel on the clipboard, which the next assertion checks.
        ConversationActions(first, streamed, 1).invoke()
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(streamed.fourthLabel, clip.primaryClip?.getItemAt(0)?.text?.toString())
        ConversationActions(first, streamed, 3).invoke()
        // Action 3 then fills pendingText and sets isSelf on that same item.
        assertTrue(AppRun.runUntil(5000) { streamed.pendingText.isNotEmpty() && streamed.isSelf })
        val v = chat("chat-actions@example.com")
        val reply = v.adapter.last()!!
        ConversationCallback(v, 0).invoke(v.binding.conversationList, reply)
        assertTrue(popup() is ConversationOptionsPopup)
        v.showDialog()
        assertTrue(popup() is InputPopup)
        // Submitting two strings through callback 1 must set the loading value.
        ConversationCallback(v, 1).invoke("Report", "Rude reply")
        assertTrue(AppRun.runUntil(5000) { v.viewModel.loading.value != null })
        v.adapter.selectedId = reply.messageId // the streamed reply's id is read under an erased key
        ConversationActions(v, reply, 0).invoke()
        // Action 0 must bring a new reply object rather than the old one and give back input;
        // afterwards only one 20250601 item remains.
        assertTrue(AppRun.runUntil(8000) { v.adapter.last()?.kind == 20250601 && v.adapter.last() !== reply && v.binding.input.isEnabled })
        assertEquals("Tell me a story", v.adapter.last()?.textValue)
        assertEquals(1, v.adapter.items.count { it.kind == 20250601 })
        val last = chat("chat-actions@example.com")
        val kept = last.adapter.last()!!
        ConversationActionHandler(last, 2).invoke(kept)
        val editor = popup() as IntAction
        assertEquals(kept.fourthLabel, editor.input.text.toString())
        // The adapter keeps its size in sp while the editor reports pixels, so the sp value is
        // converted before comparing.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, last.adapter.textSize, last.resources.displayMetrics), editor.input.textSize, 0.01f)
        ConversationWithHandler(3, last, kept).invoke("Edited reply")
        assertTrue(AppRun.runUntil(5000) { kept.fourthLabel == "Edited reply" })
        last.adapter.selectedId = last.adapter.last()!!.messageId
        RoleViewAction(last, last.adapter.selectedId, 1).invoke()
        // Action 1 on the selected id must leave no 20250601 item.
        assertTrue(AppRun.runUntil(5000) { last.adapter.items.none { it.kind == 20250601 } })
    }

    /**
     * Only a latest dialog that is showing counts. Its view tree is searched depth first, and the
     * first BasePopup found is returned, or null if there is none.
     */
    private fun popup(): BasePopup? {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return null
        fun find(view: View): View? = if (view is BasePopup) view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(dialog.window!!.decorView) as BasePopup?
    }

    /**
     * Opens the settings dialog, clicks the option whose id name is settings_option_ followed by
     * n, and returns the popup that then shows. The short fixed waits let each dialog appear. An
     * unknown name makes findViewById return null and !! fail the test.
     */
    private fun setting(v: ViewConversationWith, n: Int): BasePopup? {
        v.binding.ivSettings.performClick()
        AppRun.runUntil(300) { false }
        val id = v.resources.getIdentifier("settings_option_$n", "id", v.packageName)
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
        AppRun.runUntil(300) { false }
        return popup()
    }

    @Test
    fun settingsOpenEachEntryAndFontSizeApplies() {
        val v = chat("chat-settings@example.com")
        // Options 2 to 5 are checked by the simple class name of the popup each one opens.
        assertEquals(listOf("ConversationLanguagePopup", "SceneListPopup", "ChoicePopup", "InputPopup"),
            (2..5).map { setting(v, it)?.javaClass?.simpleName })
        val sizes = setting(v, 1)!!
        // binding is a private field of the popup, so it is read by reflection.
        val binding = sizes.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(sizes) as ConversationFontSizeBinding
        binding.size18Button.performClick()
        // The size shows on the adapter only after the dismissal and a looper run.
        sizes.dismiss()
        AppRun.runUntil(300) { false }
        assertEquals(18f, v.adapter.textSize)
        v.binding.ivPicture.performClick()
        assertEquals(ViewEncyclopediaPicture::class.java.name, AppRun.nextStarted()?.component?.className)
        v.binding.ivRecharge.performClick()
        assertTrue(AppRun.runUntil(5000) { popup() is RechargePopup })
    }

    @Test
    fun emptyMessageIsNotSentAndFailureKeepsChatUsable() {
        val v = chat("chat-fail@example.com")
        val before = kinds(v)
        // With spaces only, no item is added and input stays usable.
        send(v, "   ")
        assertEquals(before, kinds(v))
        assertTrue(v.binding.input.isEnabled)
        // Puts the screen into a waiting state by hand, with input locked and a pending item,
        // without contacting the server.
        v.binding.input.isEnabled = false
        v.adapter.addAndScroll(v.adapter.createPending("Are you there"), v.layoutManager)
        // Handler 1 with a message must mark the last item as kind 20250606, toast the message and
        // unlock input.
        SocketMessageHandler(v.viewModel, 1).invoke("timeout")
        assertTrue(AppRun.runUntil(2000) { v.adapter.last()?.kind == 20250606 })
        assertEquals("timeout", ShadowToast.getTextOfLatestToast())
        assertTrue(v.binding.input.isEnabled)
        // Handler 23 on the failed item sends its text again, and a reply must follow.
        ConversationActionHandler(v, 23).invoke(v.adapter.last())
        assertTrue(AppRun.runUntil(8000) { v.viewModel.contacts.value != null && v.adapter.last()?.kind == 20250601 })
        assertEquals("Are you there", v.adapter.last()?.textValue)
        SocketMessageHandler(v.viewModel, 0).invoke("{\"\":\"5\"}")
        // Checked without waiting, so handler 0 must append to logBuffer at once.
        assertEquals("5", v.viewModel.logBuffer.toString())
        v.adapter.addAndScroll(v.adapter.createPending("Pay me"), v.layoutManager)
        SocketMessageHandler(v.viewModel, 0).invoke("{\"\":4007}")
        // A numeric value under the empty key must show as typing text and fail the pending item.
        assertTrue(AppRun.runUntil(3000) { v.viewModel.typing.value == "4007" && v.adapter.last()?.kind == 20250606 })
    }
}
