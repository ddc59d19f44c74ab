/*
 * Formats with pattern 0.## and US symbols, so the separator is a dot whatever the device locale:
 * 3.14159 gives 3.14, 2.0 gives 2.
 */
package app.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Number display.
 */
object DisplayUtil {

    /** [value] with at most two decimals. */
    @JvmStatic
    fun formatDecimal(value: Double): String =
        DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(value)
}

fun Double.formatDecimal(): String = DisplayUtil.formatDecimal(this)

fun Float.formatDecimal(): String = DisplayUtil.formatDecimal(this.toDouble())
