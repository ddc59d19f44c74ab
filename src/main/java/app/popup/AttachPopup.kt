/*
 * Sets the container's margins from the anchor's screen position, taken relative to this root,
 * after the popup is laid out.
 */
package app.popup

import android.content.Context
import android.view.Gravity

/** A [BasePopup] shown below (or, without room, above) [DialogOptions.anchorView]. */
open class AttachPopup(context: Context) : BasePopup(context) {

    override fun containerLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START)

    override fun onPlaced() {
        val anchor = options.e ?: return
        val anchorAt = IntArray(2)
        anchor.getLocationOnScreen(anchorAt)
        val rootAt = IntArray(2)
        getLocationOnScreen(rootAt)
        val x = anchorAt[0] - rootAt[0]
        val y = anchorAt[1] - rootAt[1]
        val params = popupContainer.layoutParams as LayoutParams
        val below = y + anchor.height
        // Below the anchor unless that overflows the bottom while the room above suffices: height
        // 1000, container 300, anchor at 800 and 50 high gives 850+300 > 1000, so top 500.
        params.topMargin = if (below + popupContainer.height <= height || y < popupContainer.height) below
        else y - popupContainer.height
        // Clamped to 0..(width − container width): at width 1080 and a container 400 wide, x 900
        // becomes 680.
        params.leftMargin = x.coerceAtMost((width - popupContainer.width).coerceAtLeast(0)).coerceAtLeast(0)
        popupContainer.layoutParams = params
    }
}
