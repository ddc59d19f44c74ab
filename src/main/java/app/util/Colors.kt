package app.util

/**
 * android.graphics.Color for the code whose colour strings are hidden: a hidden (empty) colour string
 * parses to a plain grey that stays visible on light and dark backgrounds; any other string is parsed
 * by Color.parseColor.
 */
object Colors {

    const val WHITE = android.graphics.Color.WHITE

    private const val HIDDEN = android.graphics.Color.GRAY

    @JvmStatic
    fun parseColor(colorString: String): Int =
        if (colorString.isEmpty()) HIDDEN else android.graphics.Color.parseColor(colorString)
}
