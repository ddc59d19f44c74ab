/*
 * Paints the text with a LinearGradient set as the paint's shader. It runs across the view's full
 * width from startColor to endColor, and CLAMP holds the end colours past it. The shader is
 * rebuilt on each size change and by setGradientColors; assigning the colour fields directly
 * changes nothing until one of these runs.
 */
package com.apps.expert.xzzm.common.custom

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view whose letters are painted with a left-to-right colour gradient. */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var startColor: Int = 0xFFFF7A45.toInt()
    var endColor: Int = 0xFF7C4DFF.toInt()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateShader(w)
    }

    fun setGradientColors(start: Int, end: Int) {
        startColor = start
        endColor = end
        updateShader(width)
        invalidate()
    }

    private fun updateShader(w: Int) {
        // Before layout the width is 0, so no shader is set and the text draws in its plain
        // colour.
        paint.shader = if (w > 0) {
            LinearGradient(0f, 0f, w.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP)
        } else {
            null
        }
    }
}
