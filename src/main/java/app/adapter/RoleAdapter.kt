/*
 * Shows role items in a recycler grid, replacing or appending the backing list with matching
 * change notices. On bind it loads each card's picture and texts and attaches a click handler; the
 * last-row test treats the grid as two columns.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.model.PulzRoleItemData
import kotlin.math.roundToInt

/**
 * Grid of role cards (image, name, description). A tap opens the role's encyclopedia (ClickHandler 4).
 * With [padLast], the last row gets a bottom margin while [loadingMore] is set (cleared while a page is appended).
 */
class RoleAdapter(val padLast: Boolean) : RecyclerView.Adapter<RoleAdapter.RoleHolder>() {

    var items: ArrayList<PulzRoleItemData> = ArrayList()

    /**
     * Starts equal to padLast and only has an effect when padLast is true.
     */
    var loadingMore = padLast

    class RoleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView? = view.findViewById(R.id.image)
        val name: TextView? = view.findViewById(R.id.name)
        val description: TextView? = view.findViewById(R.id.role_desc)
    }

    fun setData(list: List<PulzRoleItemData>) {
        // Copies the given list, so later changes to the caller's list do not reach the adapter.
        items = ArrayList(list)
        notifyDataSetChanged()
    }

    fun setItems(list: List<PulzRoleItemData>) = setData(list)

    fun appendItems(list: List<PulzRoleItemData>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun addItems(list: List<PulzRoleItemData>) = appendItems(list)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoleHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_role_shadow_layout, parent, false)
        // The layout's height is replaced with WRAP_CONTENT so each card sizes to its content.
        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        return RoleHolder(view)
    }

    override fun onBindViewHolder(holder: RoleHolder, position: Int) {
        val item = items[position]
        holder.image?.load(item.note)
        holder.name?.text = item.roleName
        holder.description?.text = item.title
        val params = holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null && padLast) {
            // With 7 items only position 6 is in the last row; with 8 items positions 6 and 7 are.
            val lastRow = position >= items.size - (if (items.size % 2 == 0) 2 else 1)
            // Other rows are reset to 0 because recycled holders keep a margin set for an earlier
            // position; at density 3, 61 dp is 183 px.
            params.bottomMargin = if (lastRow && loadingMore) {
                (61 * holder.itemView.resources.displayMetrics.density).roundToInt()
            } else {
                0
            }
            holder.itemView.layoutParams = params
        }
        holder.itemView.setOnClickListener(ClickHandler(4, holder, item))
    }
}
