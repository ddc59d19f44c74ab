/*
 * Covers the splash report, guest and e-mail sign-in, the field checks in the sign-in and
 * credentials dialogs, and a server refusal shown as a toast. Every test starts with
 * AppRun.server() and ends with signOut() writing the pref under key back to empty. next() waits
 * for a started activity while it advances the main looper's clock, so the app's delays on that
 * looper end. filesMessage() signs in a fresh account, runs a block, then reports whether the
 * server's record for that account contains "Message received".
 */
package com.apps.expert.xzzm

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.billing.SearchHistory
import app.bootstrap.ApiException
import app.bootstrap.RequestHelper
import app.config.AppState
import app.login.LoginDialog
import app.popup.CredentialsPopup
import app.popup.PopupDialog
import app.renretec.viewmodel.DeviceInfoViewModel
import app.renretec.viewmodel.LogErrorTask
import com.apps.expert.xzzm.common.network.PulzApiData
import com.apps.expert.xzzm.view.ViewSplash
import com.apps.expert.xzzm.view.main.ViewMain
import com.apps.expert.xzzm.view.setting.ViewAccount
import com.apps.expert.xzzm.view.user.login.ViewLogin
import com.facebook.appevents.n_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Before
    fun server() = AppRun.server()

    /**
     * The same key serves the session string pref and the long pref in the splash test.
     */
    private val key = n_2.e(byteArrayOf(), byteArrayOf())

    @After
    fun signOut() = SearchHistory.putStringPref(key, "")

    /** Like AppRun.nextStarted, but the main looper's clock goes on, so the app's delays on it end. */
    private fun next(): String? {
        var next: Intent? = null
        AppRun.runUntil {
            // Each poll advances the main looper by 20 ms, then takes the next started intent.
            // runUntil stops on the first non-null one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null
        }
        return next?.component?.className
    }

    /**
     * Waits 200 ms so a toast posted by the click has shown before the latest one is read.
     */
    private fun toast(): String? { AppRun.runUntil(200) { false }; return ShadowToast.getTextOfLatestToast() }

    /**
     * Throws ClassCastException if the latest dialog is not a PopupDialog.
     */
    private fun popup(): Any { AppRun.runUntil(300) { false }; return (ShadowDialog.getLatestDialog() as PopupDialog).popup }

    /**
     * The skip button's click must lead to a LoginDialog popup.
     */
    private fun loginDialog(login: ViewLogin) = login.binding.btnSkip.performClick().let { popup() as LoginDialog }

    @Test
    fun splashReportsOnceADayThenGoesStraightOn() {
        // With the long pref at 0 and no session, the first splash sends its report and routes to
        // ViewLogin.
        SearchHistory.putLongPref(0L, key)
        SearchHistory.putStringPref(key, "")
        lateinit var first: ViewSplash
        assertFalse(filesMessage {
            first = AppRun.open(ViewSplash::class.java)
            assertEquals(ViewLogin::class.java.name, AppRun.nextStarted()?.component?.className)
        })
        assertEquals("", first.viewModel.statusLiveData.value)
        // After the report, statusLiveData is set and the long pref under key is above 0.
        assertTrue(SearchHistory.getLongPref(key) > 0)
        val second = AppRun.open(ViewSplash::class.java)
        assertEquals(ViewLogin::class.java.name, AppRun.nextStarted()?.component?.className)
        // A second splash right after sends no report, so its status stays null.
        assertNull(second.viewModel.statusLiveData.value)
        // the report's UTC offset counts summer time
        val zone = TimeZone.getDefault()
        // Picks a zone that is in summer time now: Berlin at +02:00 in the northern summer, Sydney
        // at +11:00 in the southern. first throws if neither is.
        val summer = listOf("Europe/Berlin" to "+02:00", "Australia/Sydney" to "+11:00").first { TimeZone.getTimeZone(it.first).inDaylightTime(Date()) }
        try {
            TimeZone.setDefault(TimeZone.getTimeZone(summer.first))
            assertEquals(summer.second, DeviceInfoViewModel.getUtcOffset())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** Whether a new account, signed in on the server, has a message to support or a feedback on file after [run]. */
    private fun filesMessage(run: () -> Unit): Boolean {
        // nanoTime gives a new address on every call, so the server holds no earlier message for
        // the account.
        runBlocking { RequestHelper.postForm(AppState.baseUrl, hashMapOf("" to "new-${System.nanoTime()}@example.com")) }
        run()
        // Reads the signed-in account's record as text and searches it for "Message received".
        return runBlocking { (RequestHelper.get(AppState.baseUrl, null) as PulzApiData).data as String }.contains("Message received")
    }

    @Test
    fun guestSignInReachesMainScreenAndSavesSessionFilingNoFeedback() {
        assertFalse(filesMessage {
            AppRun.open(ViewLogin::class.java).binding.btnLogin.performClick()
            assertEquals(ViewMain::class.java.name, next())
        })
        // The guest sign-in must leave a non-empty session string under key.
        assertTrue(SearchHistory.getString(key, "").isNotEmpty())
    }

    @Test
    fun emailSignInThroughDialogReachesMainScreen() {
        val dialog = loginDialog(AppRun.open(ViewLogin::class.java))
        dialog.binding.account.setText("signin@example.com")
        dialog.binding.password.setText("secret1")
        dialog.binding.submit.performClick()
        assertEquals(ViewMain::class.java.name, next())
        // E-mail sign-in stores the address itself as the session value.
        assertEquals("signin@example.com", SearchHistory.getString(key, ""))
    }

    @Test
    fun signInDialogsRefuseEmptyOrBadFields() {
        val login = AppRun.open(ViewLogin::class.java)
        val dialog = loginDialog(login)
        // Four cases: both fields empty, an account that is not an e-mail, an empty password, and
        // a five-character password. Both dialogs run them in this order, each expecting its own
        // toast.
        val cases = listOf("" to "", "nomail" to "", "a@b.co" to "", "a@b.co" to "12345")
        for ((case, text) in cases.zip(listOf(R.string.zhndlkxf, R.string.zhym, R.string.mmndlkxf, R.string.mmgz))) {
            dialog.binding.account.setText(case.first)
            dialog.binding.password.setText(case.second)
            dialog.binding.submit.performClick()
            assertEquals(login.getString(text), toast())
        }
        // With userData cleared, the credentials popup runs the same four cases.
        AppState.userData = null
        val account = AppRun.open(ViewAccount::class.java)
        account.binding.credentials.performClick()
        val credentials = popup() as CredentialsPopup
        for ((case, text) in cases.zip(listOf(R.string.error_001, R.string.error_003, R.string.error_002, R.string.error_004))) {
            credentials.b.emailInput.setText(case.first)
            credentials.b.passwordInput.setText(case.second)
            credentials.b.confirmButton.performClick()
            assertEquals(account.getString(text), toast())
        }
        // None of the cases may start an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun refusedSignInShowsServerMessageOnSignInScreen() {
        val login = AppRun.open(ViewLogin::class.java)
        @Suppress("UNCHECKED_CAST")
        val task = LogErrorTask(login.viewModel, ApiException("Password does not match"), null) as suspend CoroutineScope.() -> Unit
        login.viewModel.viewModelScope.launch(Dispatchers.Main, block = task)
        assertEquals("Password does not match", toast())
    }
}
