/*
 * Builds a bottom popup for editing a chat reply in code: a white, padded vertical column holding
 * an EditText prefilled with text and a confirm label below it. The field uses the given size in
 * sp and takes the bubble style's text colour when that colour parses. Confirming trims the input
 * and, only when something remains, dismisses the popup and passes the trimmed text to onConfirm.
 */
package app.conversation

import app.util.Colors as Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.popup.BottomPopup
import com.apps.expert.xzzm.model.ConversationWithTypeData
import com.apps.expert.xzzm.view.role.ViewConversationWith

/**
 * Edits a reply: a field holding [text] in the chat's bubble [style] and [textSize];
 * confirming dismisses and passes the new text to [onConfirm].
 */
class IntAction(
    view: ViewConversationWith,
    val style: ConversationWithTypeData,
    val textSize: Float,
    val text: String,
    val onConfirm: (Any?) -> Any?
) : BottomPopup(view) {

    /**
     * Set in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var input: EditText

    override fun onCreate() {
        // 16 dp in pixels, truncated by toInt; at a density of 2.0 this is 32.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.WHITE)
        }
        input = EditText(context).apply {
            setText(this@IntAction.text)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, this@IntAction.textSize)
            parseColor(style.textColor)?.let { setTextColor(it) }
            // Puts the cursor after the prefilled text; this.text here is the EditText's own text,
            // not the class property.
            setSelection(this.text.length)
        }
        val confirm = TextView(context).apply {
            setText(android.R.string.ok)
            gravity = Gravity.END
            setPadding(padding, padding, 0, 0)
            setOnClickListener {
                val newText = input.text.toString().trim()
                // Blank or whitespace-only input leaves the popup open and calls nothing.
                if (newText.isNotEmpty()) {
                    dismiss()
                    onConfirm(newText)
                }
            }
        }
        column.addView(input, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        column.addView(confirm, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        (popupImplView as FrameLayout).addView(column, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * A null, empty or unparsable colour gives null, so the field keeps its default text colour
     * instead of onCreate failing.
     */
    private fun parseColor(color: String?): Int? =
        try {
            if (color.isNullOrEmpty()) null else Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            null
        }
}
