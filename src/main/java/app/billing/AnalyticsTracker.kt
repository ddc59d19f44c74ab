/*
 * Keeps one spinner overlay on screen. show closes and clears the stored OverlayDialog, builds its
 * DialogOptions, then creates, stores and opens a new dialog. Every alias property reads and
 * writes the same overlay field, and every track or trigger entry point just calls show, so any of
 * them replaces the overlay that is open. OverlayDialog fills its popup's FrameLayout with a
 * ProgressBar when the popup is created.
 */
package app.billing

import android.content.Context
import app.util.Colors as Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.popup.BasePopup
import com.facebook.appevents.n_2
import app.popup.DialogOptions

/**
 * Shows the overlay dialog ([OverlayDialog]) configured with [DialogOptions], closing any previous one first.
 */
object AnalyticsTracker {
    /**
     * The single shared slot for the open dialog; each alias property below gets and sets this
     * field.
     */
    @JvmStatic
    var overlay: OverlayDialog? = null

    @JvmStatic
    fun show(appContext: Context) {
        // Closing before clearing means the previous dialog is dismissed and not left on screen
        // after the field forgets it.
        overlay?.close()
        overlay = null

        val opts = DialogOptions().apply {
            cancelOnBack = true
            cancelOnTouchOutside = true
            autoDismiss = true
            blurBackground = false
            anchor = null
            darkMode = false
            requestFocus = true
            dimBackground = true
            dimColor = 0
            animate = true
            draggable = true
            // These assignments replace the earlier ones in the same block, so the dialog ends up
            // not cancelable by back or by an outside touch, and dimColor ends up as the parsed
            // color.
            cancelOnBack = false
            cancelOnTouchOutside = false
            dimBackground = true
            dimColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
        }
        n_2.e(byteArrayOf(), byteArrayOf())
        val created = OverlayDialog(appContext)
        created.options = opts
        // The dialog is stored before open, so the next call to show finds it and closes it.
        overlay = created
        created.open()
    }

    var instance: OverlayDialog?
        get() = overlay
        set(value) { overlay = value }

    var dialog: OverlayDialog?
        get() = overlay
        set(value) { overlay = value }

    var loadingPopup: OverlayDialog?
        get() = overlay
        set(value) { overlay = value }

    var currentAd: OverlayDialog?
        get() = overlay
        set(value) { overlay = value }

    var currentDialog: OverlayDialog?
        get() = overlay
        set(value) { overlay = value }

    var popup: OverlayDialog?
        get() = overlay
        set(value) { overlay = value }

    var adHelper: OverlayDialog?
        get() = overlay
        set(value) { overlay = value }

    var current: OverlayDialog?
        get() = overlay
        set(value) { overlay = value }

    @JvmStatic
    fun showLoading(context: Context) = show(context)

    @JvmStatic
    fun track(context: Context) = show(context)

    @JvmStatic
    fun trackScreen(context: Context) = show(context)

    @JvmStatic
    fun trackPage(context: Context) = show(context)

    @JvmStatic
    fun trackView(context: Context) = show(context)

    /**
     * The View overloads use the view's own context.
     */
    @JvmStatic
    fun trackView(view: View) = show(view.context)

    @JvmStatic
    fun triggerEvent(context: Context) = show(context)

    @JvmStatic
    fun triggerEvent(view: View) = show(view.context)

    /** An analytics event (a field's focus, a form sent): recorded nowhere, as the analytics stand-ins record nothing. */
    @JvmStatic
    fun log(context: Context) {
    }
}

/**
 * The global loading overlay: a popup holding a spinner.
 */
class OverlayDialog(context: Context) : BasePopup(context) {

    /**
     * The cast requires popupImplView to be a FrameLayout; any other type throws
     * ClassCastException here.
     */
    override fun onCreate() {
        (popupImplView as FrameLayout).addView(ProgressBar(context))
    }

    fun open() {
        show()
    }

    /**
     * close, release and hide behave the same: each one only dismisses the popup.
     */
    fun close() {
        dismiss()
    }

    fun release() {
        dismiss()
    }

    fun hide() {
        dismiss()
    }

}
