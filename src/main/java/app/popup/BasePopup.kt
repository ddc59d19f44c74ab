package app.popup

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

/**
 * A popup: the view of [getImplLayoutId] inside [popupContainer], shown over the screen in a
 * full-screen [PopupDialog]. This base shows it in the centre; [BottomPopup] at the bottom and
 * [AttachPopup] beside [DialogOptions.anchorView]. Set [options] before [show].
 *
 * Subclasses fill their views in [onCreate] (once, at the first [show]); the older hook names
 * [l], [initViews], [bindViews], [initPopupContent] and [initView] are called in its place.
 */
open class BasePopup(context: Context) : FrameLayout(context) {

    @JvmField
    var options: DialogOptions = DialogOptions()

    var a: DialogOptions
        get() = options
        set(value) { options = value }
    var popupOptions: DialogOptions
        get() = options
        set(value) { options = value }
    var dialogOptions: DialogOptions
        get() = options
        set(value) { options = value }

    /** The window this popup shows in, made at the first [show]. */
    var dialog: PopupDialog? = null
        private set

    /** Holds [popupImplView]; placed by the popup's form. */
    var popupContainer: FrameLayout = SizeLimitedLayout(context)

    private var implView: View? = null

    /** The view inflated from [getImplLayoutId]. */
    val popupImplView: View
        @JvmName("implView") get() = getPopupImplView()

    /** Runs once after this popup is dismissed (then cleared). */
    @JvmField
    var afterDismiss: Runnable? = null

    var dismissTask: Runnable?
        get() = afterDismiss
        set(value) { afterDismiss = value }
    var pendingAction: Runnable?
        get() = afterDismiss
        set(value) { afterDismiss = value }

    val mainHandler: Handler = Handler(Looper.getMainLooper())

    var isShowing: Boolean = false
        private set
    private var created = false

    init {
        popupContainer.isClickable = true
        setOnClickListener { if (options.b) dismiss() }
    }

    val activity: Activity?
        get() {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }

    fun getPopupImplView(): View {
        return implView ?: inflateImplView()
    }

    open fun getImplLayoutId(): Int = 0

    /** Largest width of the popup in px; 0 = as its layout says. */
    open fun getMaxWidth(): Int = 0

    /** Largest height of the popup in px; 0 = as its layout says. */
    open fun getMaxHeight(): Int = 0

    /** Fixed width in px; 0 = as its layout says. */
    open fun getPopupWidth(): Int = 0

    /** Fixed height in px; 0 = as its layout says. */
    open fun getPopupHeight(): Int = 0

    open fun onCreate() {
        l()
        initViews()
        bindViews()
        initPopupContent()
        initView()
    }

    open fun l() {}
    open fun initViews() {}
    open fun bindViews() {}
    open fun initPopupContent() {}
    open fun initView() {}

    open fun onShow() {}
    open fun onDismiss() {}

    private fun inflateImplView(): View {
        val layoutId = getImplLayoutId()
        val view = if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, popupContainer, false)
        } else {
            FrameLayout(context)
        }
        val params = (view.layoutParams as? LayoutParams)
            ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        if (getPopupWidth() > 0) params.width = getPopupWidth()
        if (getPopupHeight() > 0) params.height = getPopupHeight()
        implView = view
        popupContainer.addView(view, params)
        return view
    }

    /** Where [popupContainer] goes in the screen; the centre here. */
    protected open fun containerLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)

    /** Called once the popup is laid out on the screen. */
    protected open fun onPlaced() {}

    open fun show(): BasePopup {
        if (isShowing) return this
        val host = activity
        if (host != null && (host.isFinishing || host.isDestroyed)) return this
        val window = dialog ?: PopupDialog(context, this).also { dialog = it }
        if (!created) {
            created = true
            (popupContainer as? SizeLimitedLayout)?.let {
                it.maxWidth = getMaxWidth()
                it.maxHeight = getMaxHeight()
            }
            if (popupContainer.parent == null) addView(popupContainer, containerLayoutParams())
            getPopupImplView()
            onCreate()
        }
        setBackgroundColor(if (options.d) (if (options.j != 0) options.j else DEFAULT_SHADOW) else 0)
        window.applyOptions(options)
        isShowing = true
        window.show()
        post { onPlaced() }
        onShow()
        return this
    }

    fun n(): BasePopup = show()

    open fun dismiss() {
        if (!isShowing) return
        isShowing = false
        dialog?.dismiss()
        finishDismiss()
    }

    fun d() = dismiss()

    /** Dismisses, then runs [runnable]. */
    fun dismissWith(runnable: Runnable?) {
        afterDismiss = runnable
        dismiss()
    }

    /** Dismisses after [delay] ms, then runs [runnable]. */
    fun delayDismissWith(delay: Long, runnable: Runnable?) {
        afterDismiss = runnable
        mainHandler.postDelayed({ dismiss() }, delay)
    }

    internal fun onDialogDismissed() {
        if (!isShowing) return
        isShowing = false
        finishDismiss()
    }

    private fun finishDismiss() {
        onDismiss()
        options.g?.run()
        val action = afterDismiss
        afterDismiss = null
        action?.run()
    }

    /** A frame that keeps its size within [maxWidth] and [maxHeight] (0 = no limit). */
    class SizeLimitedLayout(context: Context) : FrameLayout(context) {
        var maxWidth = 0
        var maxHeight = 0

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(limit(widthMeasureSpec, maxWidth), limit(heightMeasureSpec, maxHeight))
        }

        private fun limit(spec: Int, max: Int): Int {
            if (max <= 0) return spec
            val mode = MeasureSpec.getMode(spec)
            val size = MeasureSpec.getSize(spec)
            return when (mode) {
                MeasureSpec.UNSPECIFIED -> MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
                else -> if (size > max) MeasureSpec.makeMeasureSpec(max, mode) else spec
            }
        }
    }

    companion object {
        const val DEFAULT_SHADOW = 0x7F000000
    }
}
