/*
 * Robolectric tests for the role encyclopedia page and its picture gallery, with AppRun.server()
 * running before each test. Each test posts an account address to AppState.baseUrl and opens a
 * screen with a role id in the intent. It then waits through AppRun.runUntil for the view model's
 * live values and clicks through popups taken from ShadowDialog. Every assertion waits first for
 * the asynchronous load it reads, because screens fill their views only after the server answers.
 */
package com.apps.expert.xzzm

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.RequestHelper
import app.config.AppState
import app.conversation.CountPopup
import app.conversation.ImageTextPopup
import app.conversation.PicturePickerPopup
import app.popup.PopupDialog
import app.recharge.ui.RechargePopup
import app.recharge.ui.RewardPopup
import com.apps.expert.xzzm.model.EncyclopediaPictureData
import com.apps.expert.xzzm.model.NewPictureData
import com.apps.expert.xzzm.model.RoleEncyclopediaData
import com.apps.expert.xzzm.view.role.ViewConversationWith
import com.apps.expert.xzzm.view.role.ViewEncyclopediaPicture
import com.apps.expert.xzzm.view.role.ViewRoleEncyclopedia
import com.facebook.appevents.n_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pulz.server.PulzServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EncyclopediaTest {

    @Before
    fun server() = AppRun.server()

    /**
     * When mail is given, it is posted and the call blocks until it returns, so the screen loads
     * that account; null keeps whichever account the last post set, which the reopen checks below
     * depend on. The role id goes in as an int extra, and the chat test reads it back under the
     * same key.
     */
    private fun <T : Activity> open(type: Class<T>, mail: String?, role: Int): T {
        if (mail != null) runBlocking { RequestHelper.postForm(AppState.baseUrl, hashMapOf("" to mail)) }
        val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtra(n_2.e(byteArrayOf(), byteArrayOf()), role)
        return AppRun.open(type, intent)
    }

    /**
     * Gives the popup only while the latest dialog is a PopupDialog that is still showing; a
     * dismissed or different dialog gives null, so the result can be polled inside runUntil.
     */
    private fun popup() = (ShadowDialog.getLatestDialog() as? PopupDialog)?.takeIf { it.isShowing }?.popup

    /**
     * Opens the gallery and asserts that the banner holds four pictures and that allPictureTokens
     * is set, so callers start on a fully loaded gallery.
     */
    private fun gallery(mail: String, role: Int) = open(ViewEncyclopediaPicture::class.java, mail, role).also { v ->
        assertTrue(AppRun.runUntil { v.adapter.realCount == 4 && v.viewModel.allPictureTokens.value != null })
    }

    /**
     * Switches the page without animation, then lets AppRun run for 300 ms on a condition that
     * never holds, so the pager lays the page out before its holder is looked up.
     */
    private fun clickPage(v: ViewEncyclopediaPicture, page: Int) {
        v.binding.banner.setCurrentItem(page, false)
        AppRun.runUntil(300) { false }
        // The ViewPager2's first child is its inner RecyclerView; the holder at the page's
        // position exists only once laid out, otherwise the !! throws.
        val list = v.binding.banner.viewPager2.getChildAt(0) as RecyclerView
        list.findViewHolderForAdapterPosition(page)!!.itemView.performClick()
        // A page click shows a RewardPopup; confirming it leads to the ImageTextPopup or
        // RechargePopup that callers wait for.
        AppRun.runUntil(2000) { popup() is RewardPopup }
        ((popup() as RewardPopup).binding.confirmView as View).performClick()
    }

    @Test
    fun rolePageShowsTheRoleAndStartsItsChatAndGallery() {
        val v = open(ViewRoleEncyclopedia::class.java, "enc-role@example.com", 101)
        assertTrue(AppRun.runUntil { v.viewModel.messages.value != null && v.viewModel.translations.value != null })
        val role = v.viewModel.messages.value as RoleEncyclopediaData
        assertEquals(role.description, v.binding.descriptionText.text.toString())
        assertEquals(role.tags, v.roleAdapter.items)
        assertEquals(4, v.pictureAdapter.items.size)
        assertEquals("25%", v.binding.progressText.text.toString())
        // Each button starts an activity, and AppRun.nextStarted returns them in order; the chat
        // intent must carry role 101 under the extra key open() used.
        v.binding.chatButton.performClick()
        val chat = AppRun.nextStarted()!!
        assertEquals(ViewConversationWith::class.java.name, chat.component?.className)
        assertEquals(101, chat.getIntExtra(n_2.e(byteArrayOf(), byteArrayOf()), 0))
        v.binding.pictureButton.performClick()
        assertEquals(ViewEncyclopediaPicture::class.java.name, AppRun.nextStarted()?.component?.className)
    }

    @Test
    fun favouriteTurnsOnAndOffOnTheServer() {
        val v = open(ViewRoleEncyclopedia::class.java, "enc-fav@example.com", 102)
        assertTrue(AppRun.runUntil { v.viewModel.messages.value != null && v.viewModel.translations.value != null })
        assertFalse(v.liked)
        v.binding.likeButton.performClick()
        assertTrue(AppRun.runUntil { v.liked })
        // Reopening with null mail keeps the same account, so the liked flag here must come back
        // from the server, not from the first screen.
        val again = open(ViewRoleEncyclopedia::class.java, null, 102)
        assertTrue(AppRun.runUntil { (again.viewModel.messages.value as RoleEncyclopediaData?)?.liked == true })
        again.binding.likeButton.performClick()
        assertTrue(AppRun.runUntil { !again.liked })
    }

    @Test
    fun favouriteAfterUnlockingInTheGalleryIsKeptAndClaimsNoCheckIn() {
        val role = open(ViewRoleEncyclopedia::class.java, "enc-fav-gallery@example.com", 103)
        assertTrue(AppRun.runUntil { role.viewModel.messages.value != null && role.viewModel.translations.value != null })
        // The gallery uses the same address and role, so unlocking page 1 spends from the account
        // the role page shows.
        val g = gallery("enc-fav-gallery@example.com", 103)
        clickPage(g, 1)
        assertTrue(AppRun.runUntil { popup() is ImageTextPopup })
        // rating holds the balance after the unlock; the reopened page's energy must equal it, so
        // liking adds no check-in bonus on top.
        val balance = (g.viewModel.roleData.value as NewPictureData).rating
        role.binding.likeButton.performClick()
        assertTrue(AppRun.runUntil { role.liked })
        val again = open(ViewRoleEncyclopedia::class.java, null, 103)
        assertTrue(AppRun.runUntil { (again.viewModel.messages.value as RoleEncyclopediaData?)?.liked == true })
        assertEquals(balance, (again.viewModel.messages.value as RoleEncyclopediaData).energy)
    }

    @Test
    fun lockedPictureUnlocksWithTokensAndAppears() {
        val v = gallery("enc-unlock@example.com", 102)
        assertEquals("25%", v.binding.percentText.text.toString())
        assertFalse(v.adapter.getData(1).isUnlocked)
        clickPage(v, 1)
        assertTrue(AppRun.runUntil { popup() is ImageTextPopup })
        val picture = v.viewModel.roleData.value as NewPictureData
        // rating carries the balance after paying, and the same number must reach AppState.coins
        // below.
        assertEquals(10202, picture.pictureId)
        assertEquals(50 - 10, picture.rating)
        assertTrue(v.adapter.getData(1).isUnlocked)
        assertTrue(AppRun.runUntil { AppState.coins.value == picture.rating })
    }

    @Test
    fun unlockAllAsksThePriceOfThePicturesStillLocked() {
        runBlocking { RequestHelper.postForm(AppState.baseUrl, hashMapOf("" to "enc-price@example.com")) }
        // Picture 10502 is unlocked before the page opens, so the unlock-all price covers only
        // pictures still locked; the role page and the gallery must both show "-20".
        runBlocking { RequestHelper.get(AppState.baseUrl, hashMapOf("" to "10502")) }
        val page = open(ViewRoleEncyclopedia::class.java, null, 105)
        assertTrue(AppRun.runUntil { page.viewModel.translations.value != null })
        page.binding.purchaseButton.performClick()
        assertTrue(AppRun.runUntil { popup() is CountPopup })
        assertEquals("-20", (popup() as CountPopup).binding.costText.text.toString())
        val v = open(ViewEncyclopediaPicture::class.java, null, 105)
        assertTrue(AppRun.runUntil { v.viewModel.allPictureTokens.value != null })
        v.binding.layout.performClick()
        // Waits for a CountPopup whose context is the gallery, so the one left showing from the
        // role page is not taken for it.
        assertTrue(AppRun.runUntil { (popup() as? CountPopup)?.context == v })
        assertEquals("-20", (popup() as CountPopup).binding.costText.text.toString())
    }

    @Test
    fun pictureIsSavedToTheDeviceOnlyWhenUnlocked() {
        val v = gallery("enc-save@example.com", 103)
        // Page 1 is still locked for this new account, so saving it only toasts the please-unlock
        // text; page 0 is then saved.
        v.binding.banner.setCurrentItem(1, false)
        v.binding.optionOne.performClick()
        ((popup() as PicturePickerPopup).binding.firstOption as View).performClick()
        assertTrue(AppRun.runUntil(2000) { ShadowToast.getTextOfLatestToast() == v.getString(R.string.please_unlock_picture) })
        v.binding.banner.setCurrentItem(0, false)
        v.binding.optionOne.performClick()
        ((popup() as PicturePickerPopup).binding.firstOption as View).performClick()
        assertTrue(AppRun.runUntil { v.viewModel.roleEncyclopedia.value != null })
        val png = File(v.viewModel.roleEncyclopedia.value as String).readBytes()
        // A PNG file starts with the byte 0x89 followed by ASCII "PNG", so bytes 1 to 3 show that
        // the path in roleEncyclopedia is a real PNG.
        assertEquals("PNG", String(png, 1, 3))
        assertTrue(AppRun.runUntil(2000) { ShadowToast.getTextOfLatestToast() == v.getString(R.string.buffer_begin) })
    }

    @Test
    fun unlockWithTooFewTokensIsRefusedAndOffersRecharge() {
        runBlocking { RequestHelper.postForm(AppState.baseUrl, hashMapOf("" to "enc-short@example.com")) }
        // These five unlocks spend the balance first, so the page 1 unlock for role 104 costs more
        // than is left, and a RechargePopup appears while the picture stays locked.
        for (id in listOf(10102, 10103, 10104, 10202, 10203)) runBlocking { RequestHelper.get(AppState.baseUrl, hashMapOf("" to "$id")) }
        val v = gallery("enc-short@example.com", 104)
        clickPage(v, 1)
        assertTrue(AppRun.runUntil { popup() is RechargePopup })
        assertTrue((v.viewModel.pictureTokens.value as String).isNotEmpty())
        assertFalse((v.adapter.getData(1) as EncyclopediaPictureData).isUnlocked)
    }

    @Test
    fun failedLoadIsReported() {
        val port = AppState.baseUrl.substringAfterLast(':').trimEnd('/').toInt()
        PulzServer.stop()
        try {
            val v = open(ViewRoleEncyclopedia::class.java, null, 101)
            assertTrue(AppRun.runUntil { v.viewModel.loadState.value != null })
            // The load error text is put in loadState and also shown as a toast, and no role data
            // is set.
            assertEquals(v.viewModel.loadState.value, ShadowToast.getTextOfLatestToast())
            assertEquals(null, v.viewModel.messages.value)
        } finally {
            PulzServer.start(port)
        }
    }
}
