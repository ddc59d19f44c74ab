/*
 * Reads display metrics from the application's resources through AppContextHolder, so the results
 * follow the app-wide configuration rather than one screen's. Several members are second names
 * that only call another member here, so they behave the same.
 */
package app.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.security.MessageDigest

/**
 * Screen metrics, soft keyboard, clipboard and small text checks.
 */
object ScreenUtil {

    @JvmStatic
    fun getContext(): Context = AppContextHolder.getApp()

    @JvmStatic
    fun dpi(): Int = getContext().resources.displayMetrics.densityDpi

    @JvmStatic
    fun getScreenDensity(): Int = dpi()

    @JvmStatic
    fun getScreenWidth(): Int = getContext().resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = getContext().resources.displayMetrics.heightPixels

    @JvmStatic
    fun screenHeight(): Int = getScreenHeight()

    @JvmStatic
    fun getScreenSize(): String = getScreenWidth().toString() + "x" + getScreenHeight()

    /**
     * Adds 0.5 before truncating so that non-negative results round to nearest: 10 dp at density
     * 2.75 is 27.5, plus 0.5 is 28.0, which gives 28.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * getContext().resources.displayMetrics.density + 0.5f).toInt()

    /** Lower-case hex MD5 of the UTF-8 bytes of [text]. */
    @JvmStatic
    fun hash(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder()
        for (b in digest) {
            // Masking with 0xff turns the signed byte into 0..255, so -1 prints as ff. Each byte
            // yields two digits, making the result 32 characters.
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // With nothing focused, the decor view stands in; it belongs to the same window whose
        // keyboard is hidden.
        val view = activity.currentFocus ?: activity.window.decorView
        hideKeyboard(view)
    }

    @JvmStatic
    fun hideSoftInput(view: View) = hideKeyboard(view)

    @JvmStatic
    fun hideActivityKeyboard(activity: Activity) = hideKeyboard(activity)

    @JvmStatic
    fun copyToClipboard(text: CharSequence?) {
        // A null text copies an empty string, and the clip label is empty.
        val cm = getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        cm?.setPrimaryClip(ClipData.newPlainText("", text ?: ""))
    }

    @JvmStatic
    fun copyContent(text: CharSequence?) = copyToClipboard(text)

    /**
     * Text made only of spaces counts as empty and gives true.
     */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.toString().trim().isEmpty()

    /**
     * The whole text must match the address pattern; null gives false.
     */
    @JvmStatic
    fun isValidEmail(text: CharSequence?): Boolean =
        text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches()

    @JvmStatic
    fun isValidAccount(text: CharSequence?): Boolean = isValidEmail(text)
}
