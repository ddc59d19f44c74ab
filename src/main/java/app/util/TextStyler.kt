/*
 * Keeps a list of pieces, each with optional bold, colour and pixel size, and turns them into a
 * SpannableStringBuilder in one pass. Every style property reads and writes only the last piece,
 * so before any append the setters do nothing and the getters give false or 0. The companion's
 * format parses chat markup into coloured runs without any instance.
 */
package app.util

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * Builds styled text for a TextView piece by piece: each style set after [append] applies to the
 * piece appended last; [apply] (also [build], [create]) puts the text on the view.
 */
class TextStyler(private val view: TextView?) {

    /**
     * A null colour and a size of 0 add no span, which leaves the view's own colour and size.
     */
    private class Piece(val text: CharSequence) {
        var bold = false
        var color: Int? = null
        var fontSize = 0
    }

    private val pieces = ArrayList<Piece>()

    fun append(text: CharSequence?): TextStyler {
        pieces.add(Piece(text ?: ""))
        return this
    }

    var bold: Boolean
        get() = pieces.lastOrNull()?.bold ?: false
        set(value) {
            pieces.lastOrNull()?.bold = value
        }

    /**
     * Reads 0 both when no colour is set and when transparent black was set, so the getter cannot
     * tell the two apart.
     */
    var color: Int
        get() = pieces.lastOrNull()?.color ?: 0
        set(value) {
            pieces.lastOrNull()?.color = value
        }

    var foregroundColor: Int
        get() = color
        set(value) {
            color = value
        }

    /** Size in px of the piece appended last (0 = the view's own size). */
    var fontSize: Int
        get() = pieces.lastOrNull()?.fontSize ?: 0
        set(value) {
            pieces.lastOrNull()?.fontSize = value
        }

    fun bold(): TextStyler {
        bold = true
        return this
    }

    /**
     * Builds new text from the same pieces on each call, so it can be called more than once.
     */
    fun toText(): CharSequence {
        val sb = SpannableStringBuilder()
        for (piece in pieces) {
            val start = sb.length
            sb.append(piece.text)
            val end = sb.length
            // Empty pieces get no span, because setSpan throws for a zero-length
            // SPAN_EXCLUSIVE_EXCLUSIVE span.
            if (start == end) continue
            if (piece.bold) {
                sb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (piece.fontSize > 0) {
                // AbsoluteSizeSpan with an Int takes pixels, not sp.
                sb.setSpan(AbsoluteSizeSpan(piece.fontSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val c = piece.color
            if (c != null) {
                sb.setSpan(ForegroundColorSpan(c), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return sb
    }

    fun apply(): CharSequence {
        val text = toText()
        // With a null view the text is only returned.
        view?.text = text
        return text
    }

    fun build(): CharSequence = apply()

    fun create(): CharSequence = apply()

    companion object {
        @JvmStatic
        fun with(view: TextView?): TextStyler = TextStyler(view)

        @JvmStatic
        fun of(view: TextView?): TextStyler = TextStyler(view)

        @JvmStatic
        fun from(view: TextView?): TextStyler = TextStyler(view)

        /**
         * Chat text: pieces between asterisks (actions) in [actionColor], quoted pieces (speech)
         * in [quoteColor], the rest in [textColor].
         */
        @JvmStatic
        fun format(text: String?, actionColor: Int, quoteColor: Int, textColor: Int): CharSequence {
            val source = text ?: ""
            val sb = SpannableStringBuilder()
            var i = 0
            while (i < source.length) {
                val ch = source[i]
                // An asterisk or a straight quote closes with itself; a left curly quote needs a
                // right curly one.
                val close = when (ch) {
                    '*' -> '*'
                    '"' -> '"'
                    '\u201C' -> '\u201D'
                    else -> null
                }
                val end = if (close != null) source.indexOf(close, i + 1) else -1
                // An opener with no closer after it fails end > i and falls to the plain branch,
                // so "*waves" prints as plain text with its asterisk.
                if (close != null && end > i) {
                    val start = sb.length
                    if (ch == '*') {
                        // The asterisks are dropped and the inside is italic in actionColor:
                        // "*smiles* hi" gives a styled "smiles", then " hi" as plain text.
                        sb.append(source, i + 1, end)
                        sb.setSpan(ForegroundColorSpan(actionColor), start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        sb.setSpan(StyleSpan(Typeface.ITALIC), start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        // Quoted speech keeps both of its quote marks in the output.
                        sb.append(source, i, end + 1)
                        sb.setSpan(ForegroundColorSpan(quoteColor), start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    i = end + 1
                } else {
                    // Starting one past i puts the unmatched opener into the plain run, so the
                    // loop always moves forward.
                    var next = i + 1
                    // Stops before the next possible opener. Closing curly quotes are ordinary
                    // characters here.
                    while (next < source.length && source[next] != '*' && source[next] != '"' && source[next] != '\u201C') {
                        next++
                    }
                    val start = sb.length
                    sb.append(source, i, next)
                    sb.setSpan(ForegroundColorSpan(textColor), start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    i = next
                }
            }
            return sb
        }
    }
}
