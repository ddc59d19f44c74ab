package app.popup

import android.view.View
import app.conversation.MultiViewAdapter

/** Selects the entry at [position] of a text list (one entry selected at a time). */
class ItemClickListener(val adapter: MultiViewAdapter, val position: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val selected = adapter.selectedItems
        if (selected.containsKey(position)) return
        selected.clear()
        selected[position] = adapter.items[position]
        adapter.notifyDataSetChanged()
    }
}
