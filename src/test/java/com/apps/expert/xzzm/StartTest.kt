package com.apps.expert.xzzm

import app.billing.SearchHistory
import com.apps.expert.xzzm.view.ViewSplash
import com.apps.expert.xzzm.view.main.ViewMain
import com.apps.expert.xzzm.view.user.login.ViewLogin
import com.facebook.appevents.n_2
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
    fun startOpensMainScreenWithSavedSession() {
        SearchHistory.putStringPref(n_2.e(byteArrayOf(), byteArrayOf()), "saved-session")
        AppRun.open(ViewSplash::class.java)
        assertEquals(ViewMain::class.java.name, AppRun.nextStarted()?.component?.className)
    }
}
