/*
 * Each test starts from signIn(), which parses the server's sign-in reply into the app's user
 * state and writes the session pref, so screens open as a signed-in user. Tests open a screen with
 * AppRun.open, press its controls with performClick, and read the outcome from popups, toasts,
 * started intents or AppState. click() is the shared way to open a popup: it waits up to a second
 * for the latest dialog to hold a popup of the wanted type. main() goes through the splash screen
 * to the main screen, following the intent the splash starts.
 */
package com.apps.expert.xzzm

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.adapter.ProfileFragment
import app.billing.AnalyticsTracker
import app.billing.SearchHistory
import app.bootstrap.RequestHelper
import app.config.AppState
import app.dispatch.MultiCallback
import app.popup.*
import app.reward.RewardPopupView
import app.renretec.viewmodel.PulzUserParser
import com.apps.expert.xzzm.common.network.PulzApiData
import com.apps.expert.xzzm.view.ViewSplash
import com.apps.expert.xzzm.view.main.ViewMain
import com.apps.expert.xzzm.view.setting.*
import com.apps.expert.xzzm.view.user.login.ViewLogin
import com.facebook.appevents.n_2
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Settings, account, profile, feedback and notification screens, signed in as someone@example.com. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * This one key is used for the session pref in signIn, for putLongPref in the rating test, and
     * as the extra name of the avatar result.
     */
    private val erased = n_2.e(byteArrayOf(), byteArrayOf())

    @Before
    fun signIn() {
        AppRun.server()
        // overlay is reset here so that a value left by an earlier test does not reach the
        // feedback test's null checks.
        AnalyticsTracker.overlay = null
        // parse() fills AppState.userData, which later tests read for the nickname, gender and
        // e-mail.
        PulzUserParser(runBlocking { RequestHelper.postForm(AppState.baseUrl, hashMapOf("" to "someone@example.com")) } as PulzApiData).parse()
        SearchHistory.putStringPref(erased, "saved-session")
    }

    private fun main(): ViewMain {
        AppRun.open(ViewSplash::class.java)
        // The main screen is built from the intent the splash screen started, then given half a
        // second for its first loads.
        return AppRun.open(ViewMain::class.java, AppRun.nextStarted()).also { AppRun.runUntil(500) { false } }
    }

    /**
     * single() fails unless exactly one ProfileFragment is attached.
     */
    private fun ViewMain.profile() = supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()

    private fun <T : BasePopup> click(view: View, type: Class<T>): T {
        view.performClick()
        // If the latest dialog never holds a T within a second, one of the casts below throws and
        // the test fails.
        AppRun.runUntil(1000) { type.isInstance((ShadowDialog.getLatestDialog() as? PopupDialog)?.popup) }
        return type.cast((ShadowDialog.getLatestDialog() as PopupDialog).popup)
    }

    /**
     * Returns null when no toast has shown yet.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun profileTabOpensTheFourScreensAndShowsAnUpdate() {
        val profile = main().profile()
        val b = profile.binding
        val opened = listOf(b.accountButton, b.settingsButton, b.editProfileButton, b.feedbackButton)
            .map { it.performClick(); AppRun.nextStarted()?.component?.className }
        assertEquals(listOf(ViewAccount::class, ViewAppSettings::class, ViewEditProfile::class, ViewFeedback::class).map { it.java.name }, opened)
        // The nickname label updates asynchronously, so it is polled. The new name must also reach
        // AppState.userData.
        profile.viewModel.updateUserMessage(File.createTempFile("avatar", ".png").path, "", -1, "Newnick")
        assertTrue(AppRun.runUntil { b.nicknameView.text.toString() == "Newnick" })
        assertEquals("Newnick", AppState.userData!!.nickname)
    }

    @Test
    fun clearCacheShowsTheSizeThenEmptiesTheCache() {
        val settings = AppRun.open(ViewAppSettings::class.java)
        // 300,000 bytes go into cacheDir. The size text starting with .28 matches 300,000 /
        // 1,048,576 ≈ 0.286 MB.
        File(settings.cacheDir, "junk.bin").writeBytes(ByteArray(300_000))
        val popup = click(settings.binding.clearCache, ClearCachePopup::class.java)
        assertTrue(popup.binding.cacheSizeText.text.startsWith(".28"))
        popup.binding.clearButton.performClick()
        // Clearing takes effect within the click: cacheDir is empty and the popup closed with no
        // wait.
        assertEquals(0, settings.cacheDir.list()!!.size)
        assertFalse(popup.isShowing)
    }

    @Test
    fun languageChoiceClosesTheList() {
        val popup = click(AppRun.open(ViewAppSettings::class.java).binding.language, LanguagePopup::class.java)
        // The language list has 14 rows. Clicking the second row must close the popup within a
        // second.
        assertEquals(14, popup.adapter.itemCount)
        popup.binding.recyclerView.getChildAt(1).performClick()
        assertTrue(AppRun.runUntil(1000) { !popup.isShowing })
    }

    @Test
    fun backOnMainScreenAsksForARating() {
        val main = main()
        // The long pref under the key is set to 0 before back is pressed. Half a second later, the
        // latest dialog is expected to hold a RatingPopup.
        SearchHistory.putLongPref(0L, erased)
        main.onBackPressed()
        AppRun.runUntil(500) { false }
        val popup = (ShadowDialog.getLatestDialog() as PopupDialog).popup as RatingPopup
        popup.bindings.star4.performClick()
        popup.bindings.submit.performClick()
        assertEquals(4, popup.rating)
        assertFalse(popup.isShowing)
        // After a four-star submit, the reward popup follows, and overlay must end up null.
        assertTrue(AppRun.runUntil { (ShadowDialog.getLatestDialog() as PopupDialog).popup is RewardPopupView && AnalyticsTracker.overlay == null })
    }

    @Test
    fun changePasswordChecksTheFieldsThenSends() {
        val account = AppRun.open(ViewAccount::class.java)
        val popup = click(account.binding.changePassword, ChangePasswordPopup::class.java)
        val b = popup.binding
        // First round: the old password "abc" and two differing new passwords. Both the password
        // error and the mismatch error must show, and the popup must stay open.
        b.passwordInput.setText("abc"); b.newPasswordInput.setText("newpass1"); b.confirmPasswordInput.setText("newpass2")
        b.submitButton.performClick()
        assertEquals(View.VISIBLE, b.passwordError.visibility)
        assertEquals(account.getString(R.string.password_not_match_error), b.confirmPasswordError.text.toString())
        assertTrue(popup.isShowing)
        // The second round fixes both fields. Submit closes the popup, and passwordResult is set
        // once the request returns.
        b.passwordInput.setText("oldpass1"); b.confirmPasswordInput.setText("newpass1")
        b.submitButton.performClick()
        assertFalse(popup.isShowing)
        assertTrue(AppRun.runUntil { account.viewModel.passwordResult.value != null })
        val bound = click(account.binding.credentials, CredentialsPopup::class.java)
        // The credentials popup is prefilled with the signed-in e-mail and starts with confirm
        // disabled.
        assertEquals("someone@example.com", bound.b.emailInput.text.toString())
        assertFalse(bound.b.confirmButton.isEnabled)
    }

    @Test
    fun deleteAccountCountsDownThenSignsOut() {
        val popup = click(AppRun.open(ViewAccount::class.java).binding.deleteAccount, AccountPopup::class.java)
        assertFalse(popup.binding.confirmView.isEnabled)
        // Confirm starts disabled. The countdown text shows 5 s, and after 6 s of main-looper time
        // confirm is enabled.
        AppRun.runUntil { popup.binding.countdownText.text.isNotEmpty() }
        assertEquals("5 s", popup.binding.countdownText.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(popup.binding.confirmView.isEnabled)
        popup.binding.confirmView.performClick()
        // Confirm starts ViewLogin and leaves the app signed out.
        assertEquals(ViewLogin::class.java.name, AppRun.nextStarted()?.component?.className)
        assertFalse(AppState.isLoggedIn())
    }

    @Test
    fun genderShownIsTheOneSaved() {
        // Gender 1 shows as Male. Picking the second option and applying gives 2, shown as Female.
        AppState.userData!!.gender = 1
        val profile = AppRun.open(ViewEditProfile::class.java)
        assertEquals("someone", profile.binding.nameInput.text.toString())
        assertEquals("Male", profile.binding.genderText.text.toString())
        val popup = click(profile.binding.genderText, ProfileChoicePopup::class.java)
        popup.binding.secondOption.performClick()
        popup.binding.applyLabel.performClick()
        assertEquals(2, profile.gender)
        assertEquals("Female", profile.binding.genderText.text.toString())
    }

    @Test
    fun birthdayEntryChecksEachField() {
        val profile = AppRun.open(ViewEditProfile::class.java)
        val popup = click(profile.binding.birthdayText, EditProfilePopup::class.java)
        val b = popup.binding
        // Each date gets one field short: a two-digit year, then a one-digit month, then a
        // one-digit day. Each round clicks confirm, waits 200 ms and reads the latest toast. The
        // toasts must be error_007, error_005 and error_006 in that order, and the popup must stay
        // open.
        val errors = listOf(listOf("20", "02", "03"), listOf("2000", "2", "03"), listOf("2000", "02", "3")).map { (y, m, d) ->
            b.yearInput.setText(y); b.monthInput.setText(m); b.dayInput.setText(d)
            b.confirmButton.performClick(); AppRun.runUntil(200) { false }; toast()
        }
        assertEquals(listOf(R.string.error_007, R.string.error_005, R.string.error_006).map { profile.getString(it) }, errors)
        assertTrue(popup.isShowing)
    }

    @Test
    fun pickedAvatarIsCopiedAndReturned() {
        val profile = AppRun.open(ViewEditProfile::class.java)
        // The file holds the 64 bytes 0 to 63, so the copy can be compared byte for byte.
        val picked = File.createTempFile("avatar", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The picked Uri arrives as an activity result. extraText becomes the path of a copy
        // holding the same bytes.
        MultiCallback(profile, 5).onActivityResult(Uri.fromFile(picked))
        assertTrue(AppRun.runUntil { profile.extraText.isNotEmpty() })
        assertArrayEquals(picked.readBytes(), File(profile.extraText).readBytes())
        // A null result shows the no_picture_selected toast.
        MultiCallback(profile, 5).onActivityResult(null)
        AppRun.runUntil(200) { false }
        assertEquals(profile.getString(R.string.no_picture_selected), toast())
        profile.binding.backButton.performClick()
        // Back returns the copy's path in the result intent under the shared key.
        assertEquals(profile.extraText, shadowOf(profile).resultIntent.getStringExtra(erased))
    }

    @Test
    fun feedbackFromTheMeTabAfterAChatGetsTheAnswerAndCloses() {
        val main = main()
        // A chat happens first; then feedback opens from the profile tab's button.
        AppRun.chat("101", "Hello there")
        main.profile().binding.feedbackButton.performClick()
        val feedback = AppRun.open(ViewFeedback::class.java, AppRun.nextStarted())
        feedback.binding.etTitle.requestFocus()
        // Focusing the title must not set overlay, and overlay is still null after submit.
        assertNull(AnalyticsTracker.overlay)
        feedback.binding.etTitle.setText("Slow replies"); feedback.binding.etDescription.setText("Each reply takes a minute.")
        feedback.binding.tvSubmit.performClick()
        // Submit finishes the feedback screen and shows a toast beginning "Thank you".
        assertTrue(AppRun.runUntil { feedback.isFinishing })
        assertTrue(toast()!!.startsWith("Thank you"))
        assertNull(AnalyticsTracker.overlay)
    }

    @Test
    fun notificationListLoads() {
        val screen = AppRun.open(ViewPulzNotification::class.java)
        // The list loads asynchronously. The first row's content_text must then hold text.
        assertTrue(AppRun.runUntil { screen.adapter.itemCount > 0 })
        assertTrue(screen.binding.recyclerView.getChildAt(0).findViewById<TextView>(R.id.content_text)!!.text.isNotEmpty())
    }
}
