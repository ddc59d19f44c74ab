/*
 * Shows purchasable ingot packs in a RecyclerView. setItems replaces the backing list and redraws
 * every cell. onCreateViewHolder inflates one cell and checks that each required child view
 * exists. onBindViewHolder fills a cell with the amount, the price, a struck-through original
 * price and an optional discount badge, and passes clicks to IngotClickListener along with this
 * adapter, the bound position and the item. The cell background depends on whether the position is
 * a key of selectedPositions, so that map must change before a rebind for a highlight to appear.
 */
package app.recharge.ui

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.conversation.IngotClickListener
import app.dispatch.ViewFinder
import app.databinding.IngotItemBinding
import app.util.DimenUtil
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.common.custom.GradientTextView
import com.apps.expert.xzzm.model.BasePulzChildIngotData
import com.facebook.appevents.n_2

class IngotAdapter(val onItemClick: (Any?) -> Any?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read by getItemCount and onBindViewHolder; only setItems changes it in this
     * class.
     */
    val items: ArrayList<BasePulzChildIngotData> = ArrayList()
    /**
     * Keys are adapter positions. Binding only checks whether a key is present and never reads the
     * values.
     */
    val selectedPositions: HashMap<Int, Any> = HashMap()

    /**
     * Both branches end with the list holding exactly data in order, followed by a full
     * notifyDataSetChanged, so passing an empty list clears the grid.
     */
    fun setItems(data: List<BasePulzChildIngotData>) {
        if (items.isEmpty()) {
            items.addAll(data)
            notifyDataSetChanged()
        } else {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as IngotViewHolder

        // The item is read at absoluteAdapterPosition, while the click listener and the selection
        // check use the position argument.
        val item = items[holder.absoluteAdapterPosition]

        holder.itemView.setOnClickListener(IngotClickListener(this, position, item))
        (holder.binding.titleView as TextView).text = holder.itemView.context.getString(R.string.ingot, item.lb9bf7ced168703e0eecf85cc36fbadbf)

        // The stored value is divided by 100.0 and prefixed with "$": 499 shows as "$4.99", and
        // 500 as "$5.0" because Double-to-string keeps one fraction digit.
        val price = "$" + (item.la1f139312e53730737542e06b9211c19 / 100.0)
        (holder.binding.priceView as AppCompatTextView).text = price
        val originalPrice = "$" + (item.l10df780bc25edb21932e53fe47312f2f / 100.0)
        (holder.binding.originalPriceView as AppCompatTextView).apply {
            text = originalPrice
            // Assigning flags replaces any existing paint flags with strike-through plus
            // anti-aliasing.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        // Difference between the original and current price; zero means there is no markdown, so
        // the badge is hidden.
        val sub = item.l10df780bc25edb21932e53fe47312f2f - item.la1f139312e53730737542e06b9211c19
        if (sub == 0) {
            (holder.binding.discountView as GradientTextView).visibility = View.GONE
        } else {
            // Percentage off relative to the original price, computed in Float before
            // DimenUtil.round: an original of 1000 and a price of 800 give 200 / 1000 * 100 =
            // 20.0.
            val discount = DimenUtil.round((item.l10df780bc25edb21932e53fe47312f2f - item.la1f139312e53730737542e06b9211c19) * 1F / item.l10df780bc25edb21932e53fe47312f2f * 100)
            (holder.binding.discountView as GradientTextView).apply {
                // Badge text is the string returned by n_2.e, then the rounded percentage, then
                // "%".
                text = n_2.e(byteArrayOf(), byteArrayOf()) + discount + "%"
                // Set explicitly because a recycled cell may still be GONE from an earlier bind.
                visibility = View.VISIBLE
            }
        }

        // Both branches set a background, so a recycled cell never keeps a stale highlight from
        // another position.
        if (position in selectedPositions) {
            (holder.binding.contentLayout as ConstraintLayout).setBackgroundResource(R.drawable.bg_ffde91_ffc76f_round_8)
        } else {
            (holder.binding.contentLayout as ConstraintLayout).setBackgroundResource(R.drawable.bg_ffffff_6_round_8)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without attaching, because RecyclerView adds the view to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ingot_item, parent, false)
        // Looks up every child view; the first one missing is reported by its resource name
        var missingId = R.id.cl_content
        val contentLayout = ViewFinder.findChildView(R.id.cl_content, view) as ConstraintLayout?
        if (contentLayout != null) {
            missingId = R.id.iv_ingot
            // iv_ingot only has to exist; it is not kept in the binding.
            if ((ViewFinder.findChildView(R.id.iv_ingot, view) as ImageView?) != null) {
                missingId = R.id.tv_discount
                val discountView = ViewFinder.findChildView(R.id.tv_discount, view) as GradientTextView?
                if (discountView != null) {
                    missingId = R.id.tv_original_price
                    val originalPriceView = ViewFinder.findChildView(R.id.tv_original_price, view) as AppCompatTextView?
                    if (originalPriceView != null) {
                        missingId = R.id.tv_amount
                        val titleView = ViewFinder.findChildView(R.id.tv_amount, view) as TextView?
                        if (titleView != null) {
                            missingId = R.id.tv_price
                            val priceView = ViewFinder.findChildView(R.id.tv_price, view) as AppCompatTextView?
                            if (priceView != null) {
                                // The inflated root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                val binding = IngotItemBinding(view as ConstraintLayout, contentLayout, discountView, originalPriceView, titleView, priceView)
                                return IngotViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id into its full
        // name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }
}
