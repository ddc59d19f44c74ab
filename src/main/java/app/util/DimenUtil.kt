/*
 * Each rounding helper is Kotlin's roundToInt, whatever its name: halves go up (2.5 gives 3, -2.5
 * gives -2), values past the Int range clamp to the Int bounds, and NaN throws
 * IllegalArgumentException. Both format overloads defer to DisplayUtil.formatDecimal.
 */
package app.util

import kotlin.math.roundToInt

/**
 * Rounding of sizes and percentages.
 */
object DimenUtil {

    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()

    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun toIntPixels(value: Double): Int = value.roundToInt()

    @JvmStatic
    fun toIntPixels(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun percentOf(value: Double): Int = value.roundToInt()

    @JvmStatic
    fun percentOf(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun percentOfFloat(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun percentOfFloat(value: Double): Int = value.roundToInt()

    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun round(value: Double): Int = value.roundToInt()

    @JvmStatic
    fun format(value: Double): String = DisplayUtil.formatDecimal(value)

    /**
     * Widening turns 0.1f into 0.10000000149011612, which the two-decimal pattern still prints as
     * 0.1.
     */
    @JvmStatic
    fun format(value: Float): String = DisplayUtil.formatDecimal(value.toDouble())
}
