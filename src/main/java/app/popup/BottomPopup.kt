package app.popup

import android.content.Context
import android.view.Gravity

/** A [BasePopup] across the bottom of the screen, at most [getMaxHeight] high. */
open class BottomPopup(context: Context) : BasePopup(context) {

    override fun containerLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
}
