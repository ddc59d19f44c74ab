/*
 * Robolectric tests of where the splash screen leads: to sign-in without a saved login, or, after
 * a real sign-in and with AppState.pulzData dropped, to the main screen with one home tab per home
 * type the sign-in loaded.
 */
package com.apps.expert.xzzm

import android.os.Looper
import app.adapter.HomeFragment2
import app.config.AppState
import com.apps.expert.xzzm.view.ViewSplash
import com.apps.expert.xzzm.view.main.ViewMain
import com.apps.expert.xzzm.view.user.login.ViewLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun server() = AppRun.server()

    @Test
    fun startOpensSignInWithoutSavedSession() {
        AppRun.open(ViewSplash::class.java)
        assertEquals(ViewLogin::class.java.name, AppRun.nextStarted()?.component?.className)
    }

    @Test
    fun startWithSavedSessionOpensMainScreenWithItsBaseData() {
        AppState.pulzData = null
        AppRun.open(ViewLogin::class.java).binding.btnLogin.performClick()
        // Each poll moves the main looper 20 ms ahead, so posted and delayed work runs while
        // runUntil waits.
        val clock = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        assertTrue(AppRun.runUntil { clock(); AppState.isLoggedIn() && AppState.pulzData != null })
        val categories = AppState.pulzData!!.homeTypes.size
        AppState.pulzData = null // a new process: only what was saved remains
        // The condition never holds, so the clock just runs on until runUntil gives up.
        AppRun.runUntil(500) { clock(); false }
        // Drops the activities started so far, so nextStarted then reports only what the splash
        // itself starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        AppRun.open(ViewSplash::class.java)
        val next = AppRun.nextStarted()
        assertEquals(ViewMain::class.java.name, next?.component?.className)
        val main = AppRun.open(ViewMain::class.java, next)
        assertEquals(categories, main.supportFragmentManager.fragments.filterIsInstance<HomeFragment2>().first().binding.tabLayout.tabCount)
    }
}
