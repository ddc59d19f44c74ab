/*
 * Draws inside the padding: first a translucent white oval, then a wedge that starts at twelve
 * o'clock and sweeps clockwise. A padded area that is not square gives an ellipse.
 */
package com.apps.expert.xzzm.common.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A small pie chart of a percentage: a grey disc with the done part filled. */
class PieProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** Percentage done, 0 to 100. */
    var progress: Int = 0
        set(value) {
            // The value is clamped, so 150 stores 100 and -5 stores 0; each set redraws.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x66FFFFFF }
    private val donePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF7C4DFF.toInt() }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bounds.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (width - paddingRight).toFloat(),
            (height - paddingBottom).toFloat(),
        )
        canvas.drawOval(bounds, trackPaint)
        // 35 sweeps 126 degrees. useCenter joins the arc to the centre, making a wedge.
        canvas.drawArc(bounds, -90f, progress * 3.6f, true, donePaint)
    }
}
