package com.apps.expert.xzzm

import android.app.Activity
import android.graphics.Bitmap
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.apps.expert.xzzm.view.ViewSplash
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.nio.ByteBuffer

/** The app on a phone of 360 by 740 dp, with native graphics, walked by touch from its first screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneScreenTest {

    @Before
    fun server() {
        // Native graphics looks up its Java classes once; done here on the main thread, not first on an image loader's thread
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
        AppRun.server()
    }

    private lateinit var screen: Activity

    /** The shown view named [name], within 3 s, in the top popup if one shows, else on the screen; in a pager, the page on the screen. */
    private fun view(name: String): View {
        val id = screen.resources.getIdentifier(name, "id", screen.packageName)
        var found: View? = null
        AppRun.runUntil(3000) {
            val windows = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed() + screen.window.decorView
            found = windows.firstNotNullOfOrNull { find(it, id) }
            found != null
        }
        return found ?: throw AssertionError("$name does not show")
    }

    private fun find(v: View, id: Int): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v.id == id && inside(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), id)?.let { return it }
        return null
    }

    private fun inside(v: View): Boolean {
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        return at[0] >= 0 && at[0] < v.rootView.width
    }

    /** The view named [name], checked to show whole, with a size, on the screen. */
    private fun whole(name: String): View {
        val v = view(name)
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        val root = v.rootView
        assertTrue("$name is ${v.width}x${v.height} px", v.width > 0 && v.height > 0)
        assertTrue("$name at ${at[0]},${at[1]} leaves the screen", at[0] >= 0 && at[1] >= 0 && at[0] + v.width <= root.width && at[1] + v.height <= root.height)
        return v
    }

    private fun shown(vararg names: String) = names.forEach { whole(it) }

    /** Touches the middle of [name] as a finger would, and checks that the touch reaches it and not a view over it. */
    private fun touch(name: String) {
        val v = whole(name)
        var reached = false
        v.setOnTouchListener { _, _ -> reached = true; false }
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val t = SystemClock.uptimeMillis()
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        v.setOnTouchListener(null)
        assertTrue("a touch on $name does not reach it", reached)
        settle()
    }

    private fun settle() = AppRun.runUntil(1500) { false }

    /** Opens the screen that the app starts next. */
    private fun next() {
        val next = AppRun.nextStarted()!!
        screen = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        settle()
    }

    @Test
    fun everyControlOnTheWayInShowsWholeAndTakesATouch() {
        screen = Robolectric.buildActivity(ViewSplash::class.java).setup().get()
        next()
        shown("login_terms")
        touch("login_email")
        shown("login_account", "login_password", "login_submit")
        touch("login_close")
        touch("login_guest")
        next()
        val main = screen
        touch("choice_cancel")
        shown("home_title", "notice_marquee", "home_tabs")
        for ((way, list) in listOf("search_button" to "role_list", "recharge_layout" to "ingot_list")) {
            touch(way)
            next()
            shown(list)
            screen.finish()
            screen = main
        }
        touch("linear_layout")
        next()
        shown("name_text", "list_container")
        touch("chat_button")
        next()
        shown("conversation_list", "conversation_input", "conversation_send")
        screen = main
        touch("tab_second")
        shown("favorites_button", "role_pager", "next_button", "like_layout", "chat_layout")
        touch("tab_third")
        shown("animation_view")
        touch("chat_content")
        next()
        screen = main
        touch("tab_fourth")
        touch("check_out_close")
    }
}
