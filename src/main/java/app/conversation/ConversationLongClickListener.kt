/*
 * Consumes long presses on a conversation row by passing the pressed view and its data to the
 * owning adapter's callbacks. Both kind values behave the same, and a null view throws.
 */
package app.conversation

import android.view.View
import com.apps.expert.xzzm.model.ConversationWithData

class ConversationLongClickListener(val owner: ConversationAdapter, val data: ConversationWithData, val kind: Int): View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        when (kind) {
            0 -> {
                owner.callbacks(view!!, data)
                return true
            }
            else -> {
                owner.callbacks(view!!, data)
                return true
            }
        }
    }
}
