/*
 * Stores a popup's settings in twelve slots, a to l, plus three separate flags; every other
 * property is an alias whose getter and setter go straight to one slot, so all names of a slot
 * read and write the same value. BasePopup and its window read them: a on back press, b on a tap
 * on the shade, d and j for the shade colour at show, e for the anchor, g after dismiss and i for
 * the keyboard mode at show.
 */
package app.popup

import android.view.View

/**
 * How a [BasePopup] shows: one slot (a..l) per setting, with the names the callers give each slot.
 *
 * a: dismiss on back, b: dismiss on a touch outside, c: auto dismiss, d: shadow (dim) behind,
 * e: anchor view (attached popups), f: blur behind, g: run after dismiss, h: request focus,
 * i: move up with the keyboard, j: colour of the shadow, k and l: flags on by default.
 */
class DialogOptions {
    /**
     * True by default, so the back key dismisses; PopupDialog itself is not cancelable, so this
     * slot alone decides.
     */
    @JvmField var a: Boolean = true
    /**
     * Read by the click listener on the popup's full-screen root; the container is clickable, so
     * taps on the content never reach it.
     */
    @JvmField var b: Boolean = true
    @JvmField var c: Boolean = true
    /**
     * With d true and j 0 the shade is BasePopup.DEFAULT_SHADOW; with d false the background is 0
     * whatever j holds.
     */
    @JvmField var d: Boolean = true
    /**
     * Null makes AttachPopup skip placing, leaving the container at its top-left gravity with no
     * margins.
     */
    @JvmField var e: View? = null
    @JvmField var f: Boolean = false
    /**
     * Runs on every dismissal, by dismiss or by the window closing, after onDismiss and before the
     * one-shot afterDismiss; it is not cleared, so it runs again on later dismissals.
     */
    @JvmField var g: Runnable? = null
    @JvmField var h: Boolean = true
    /**
     * Read at each show: true sets SOFT_INPUT_ADJUST_RESIZE on the window, false
     * SOFT_INPUT_ADJUST_NOTHING.
     */
    @JvmField var i: Boolean = true
    /**
     * 0 means the default shade, so a fully transparent shade comes from clearing d, not from j.
     */
    @JvmField var j: Int = 0
    @JvmField var k: Boolean = true
    @JvmField var l: Boolean = true

    /** Attached popups: touches outside also reach the views below. */
    @JvmField var touchThrough: Boolean = false
    @JvmField var darkMode: Boolean = false
    @JvmField var allowImmersionView: Boolean = true

    /**
     * Aliases of a; setting any of them, including focusable or isShowTopCloseButton, changes
     * whether back dismisses.
     */
    var closeOnBack: Boolean
        get() = a
        set(value) { a = value }
    var dismissOnBackPressed: Boolean
        get() = a
        set(value) { a = value }
    var dismissOnBack: Boolean
        get() = a
        set(value) { a = value }
    var cancelOnBack: Boolean
        get() = a
        set(value) { a = value }
    var cancellable: Boolean
        get() = a
        set(value) { a = value }
    var focusable: Boolean
        get() = a
        set(value) { a = value }
    var forceMaxSize: Boolean
        get() = a
        set(value) { a = value }
    var isShowTopCloseButton: Boolean
        get() = a
        set(value) { a = value }

    /**
     * Aliases of b; allowExpand and isTouchOutsideCancellable as well turn tap-on-shade dismissal
     * on or off.
     */
    var closeOnOutsideTouch: Boolean
        get() = b
        set(value) { b = value }
    var dismissOnTouchOutside: Boolean
        get() = b
        set(value) { b = value }
    var dismissOnOutsideTouch: Boolean
        get() = b
        set(value) { b = value }
    var cancelOnTouchOutside: Boolean
        get() = b
        set(value) { b = value }
    var cancelOnOutsideTouch: Boolean
        get() = b
        set(value) { b = value }
    var outsideTouchable: Boolean
        get() = b
        set(value) { b = value }
    var allowExpand: Boolean
        get() = b
        set(value) { b = value }
    var isTouchOutsideCancellable: Boolean
        get() = b
        set(value) { b = value }

    /**
     * Aliases of c sharing one value, so showTitle = false also makes autoDismiss and isSheet read
     * false.
     */
    var autoClose: Boolean
        get() = c
        set(value) { c = value }
    var autoDismiss: Boolean
        get() = c
        set(value) { c = value }
    /**
     * The renamed setter keeps isAutoDismiss's JVM setter from clashing with setAutoDismiss of
     * autoDismiss.
     */
    @set:JvmName("setIsAutoDismiss")
    var isAutoDismiss: Boolean
        get() = c
        set(value) { c = value }
    var cancelable: Boolean
        get() = c
        set(value) { c = value }
    var showTitle: Boolean
        get() = c
        set(value) { c = value }
    var isSheet: Boolean
        get() = c
        set(value) { c = value }
    var useDraggable: Boolean
        get() = c
        set(value) { c = value }

    /**
     * Aliases of d; showButtons, useReliableBlur and showBottomClose likewise switch the shade.
     */
    var showDim: Boolean
        get() = d
        set(value) { d = value }
    var dimBackground: Boolean
        get() = d
        set(value) { d = value }
    var shadowBackground: Boolean
        get() = d
        set(value) { d = value }
    var hasShadowBackground: Boolean
        get() = d
        set(value) { d = value }
    var hasShadowBg: Boolean
        get() = d
        set(value) { d = value }
    var hasShadow: Boolean
        get() = d
        set(value) { d = value }
    var showShadow: Boolean
        get() = d
        set(value) { d = value }
    var showButtons: Boolean
        get() = d
        set(value) { d = value }
    var useReliableBlur: Boolean
        get() = d
        set(value) { d = value }
    var showBottomClose: Boolean
        get() = d
        set(value) { d = value }

    /**
     * Aliases of e, all typed View, so message, isCenter and maxHeight also set the anchor.
     */
    var anchor: View?
        get() = e
        set(value) { e = value }
    var anchorView: View?
        get() = e
        set(value) { e = value }
    var message: View?
        get() = e
        set(value) { e = value }
    var isCenter: View?
        get() = e
        set(value) { e = value }
    var maxHeight: View?
        get() = e
        set(value) { e = value }

    /**
     * Aliases of f; isModal, showIcon and blockOutsideClose all read and set the same flag.
     */
    var blurBehind: Boolean
        get() = f
        set(value) { f = value }
    var blurBackground: Boolean
        get() = f
        set(value) { f = value }
    var hasBlurBackground: Boolean
        get() = f
        set(value) { f = value }
    var hasBlurBg: Boolean
        get() = f
        set(value) { f = value }
    var hasBlur: Boolean
        get() = f
        set(value) { f = value }
    var showBlur: Boolean
        get() = f
        set(value) { f = value }
    var isModal: Boolean
        get() = f
        set(value) { f = value }
    var showIcon: Boolean
        get() = f
        set(value) { f = value }
    var blockOutsideClose: Boolean
        get() = f
        set(value) { f = value }

    var callback: Runnable?
        get() = g
        set(value) { g = value }

    /**
     * Aliases of h, one shared value, true by default.
     */
    var autoFocusInput: Boolean
        get() = h
        set(value) { h = value }
    var requestFocus: Boolean
        get() = h
        set(value) { h = value }
    var autoFocus: Boolean
        get() = h
        set(value) { h = value }
    var showCloseButton: Boolean
        get() = h
        set(value) { h = value }
    var fullWidth: Boolean
        get() = h
        set(value) { h = value }
    var allowDragDismiss: Boolean
        get() = h
        set(value) { h = value }
    var isSwipeEnabled: Boolean
        get() = h
        set(value) { h = value }

    /**
     * Aliases of i; dismissOnTouch, isDismissible and showKeyboard also pick the window's
     * soft-input mode at the next show.
     */
    var avoidKeyboard: Boolean
        get() = i
        set(value) { i = value }
    var moveUpToKeyboard: Boolean
        get() = i
        set(value) { i = value }
    var moveUpWithKeyboard: Boolean
        get() = i
        set(value) { i = value }
    var followKeyboard: Boolean
        get() = i
        set(value) { i = value }
    var showKeyboard: Boolean
        get() = i
        set(value) { i = value }
    var dismissOnTouch: Boolean
        get() = i
        set(value) { i = value }
    var isDismissible: Boolean
        get() = i
        set(value) { i = value }

    /**
     * Aliases of j; every colour name here, including textColor and navigationBarColor, sets the
     * shade colour.
     */
    var dimColor: Int
        get() = j
        set(value) { j = value }
    var navigationBarColor: Int
        get() = j
        set(value) { j = value }
    var shadowBgColor: Int
        get() = j
        set(value) { j = value }
    var backgroundColor: Int
        get() = j
        set(value) { j = value }
    var barColor: Int
        get() = j
        set(value) { j = value }
    var foreground: Int
        get() = j
        set(value) { j = value }
    var textColor: Int
        get() = j
        set(value) { j = value }
    var color: Int
        get() = j
        set(value) { j = value }

    /**
     * Aliases of k, one shared value, true by default.
     */
    var animated: Boolean
        get() = k
        set(value) { k = value }
    var animate: Boolean
        get() = k
        set(value) { k = value }
    var hasStatusBar: Boolean
        get() = k
        set(value) { k = value }
    var isTop: Boolean
        get() = k
        set(value) { k = value }
    var isBottomScale: Boolean
        get() = k
        set(value) { k = value }
    var shouldDimBackground: Boolean
        get() = k
        set(value) { k = value }
    var autoFocusEditText: Boolean
        get() = k
        set(value) { k = value }

    /**
     * Aliases of l; focusable aliases a while isFocusable aliases l, so those two are separate
     * values.
     */
    var draggable: Boolean
        get() = l
        set(value) { l = value }
    var enableDrag: Boolean
        get() = l
        set(value) { l = value }
    var hasNavigationBar: Boolean
        get() = l
        set(value) { l = value }
    var centered: Boolean
        get() = l
        set(value) { l = value }
    var isHideKeyboard: Boolean
        get() = l
        set(value) { l = value }
    var enableTouchOutside: Boolean
        get() = l
        set(value) { l = value }
    var lightNavigationBar: Boolean
        get() = l
        set(value) { l = value }
    /**
     * The renamed setter avoids clashing with setFocusable of focusable, which belongs to a
     * different slot.
     */
    @set:JvmName("setIsFocusable")
    var isFocusable: Boolean
        get() = l
        set(value) { l = value }
    var hasDivider: Boolean
        get() = l
        set(value) { l = value }
}
