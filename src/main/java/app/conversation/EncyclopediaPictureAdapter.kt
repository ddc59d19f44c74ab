/*
 * Turns a list of EncyclopediaPictureData into banner pages, each showing a picture. Items whose
 * favorite flag is false also get a blur overlay with seen and total counts. onCreateHolder
 * inflates the item layout and checks its child views in order, throwing with the missing view's
 * resource name if one is absent. onBindView loads the image and switches between the revealed and
 * blurred states. markAllSeen and markSeenById set favorite to true on the shared mDatas entries
 * and notify the adapter, so the blur is gone on rebind. selectedPosition only chooses the stroke
 * color of a revealed item, and nothing in the adapter changes it.
 */
package app.conversation

import app.util.Colors as Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import app.dispatch.ViewFinder
import coil3.load
import app.databinding.EncyclopediaPictureItemBinding as IngotItemBinding
import com.apps.expert.xzzm.model.EncyclopediaPictureData
import com.facebook.appevents.n_2
import com.lihang.ShadowLayout
import com.youth.banner.adapter.BannerAdapter
import eightbitlab.com.blurview.BlurView
import app.conversation.ShadowItemViewHolder as VH
import app.conversation.PictureEventHandler as PictureSelectListener

class EncyclopediaPictureAdapter(
    list: ArrayList<EncyclopediaPictureData>,
    val listener: PictureSelectListener
) : BannerAdapter<EncyclopediaPictureData, VH>(list) {

    /**
     * Compared with each holder's absoluteAdapterPosition in onBindView; changing it alone does
     * not rebind any item.
     */
    var selectedPosition: Int = 0

    /**
     * Linear scan that returns the first matching item's URL, or an empty string when no item has
     * that id.
     */
    fun getImageUrlById(id: Int): String {
        for (i in mDatas.indices) {
            if (mDatas[i].id == id) return mDatas[i].imageUrl
        }
        return ""
    }

    /**
     * Sets favorite on every item and rebinds the whole list, since any item may switch from
     * blurred to revealed.
     */
    fun markAllSeen() {
        for (i in mDatas.indices) {
            mDatas[i].favorite = true
        }
        notifyDataSetChanged()
    }

    /**
     * Stops at the first item with this id, so later duplicates stay unchanged; an unknown id
     * changes nothing and sends no notification.
     */
    fun markSeenById(id: Int) {
        for (i in mDatas.indices) {
            if (mDatas[i].id == id) {
                mDatas[i].favorite = true
                notifyItemChanged(i)
                break
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): VH {
        // attachToRoot is false because the adapter's host attaches the returned view itself.
        val view = LayoutInflater.from(parent?.context).inflate(2131558515, parent, false)
        // Id of the view that is reported when it is missing from the layout
        var missingId = 2131361927
        val blurView = ViewFinder.findChildViewById(2131361927, view) as BlurView?
        if (blurView != null) {
            missingId = 2131362247
            val imageView = ViewFinder.findChildViewById(2131362247, view) as ImageView?
            if (imageView != null) {
                missingId = 2131362258
                // This view is only checked for presence and is not passed to the binding.
                if ((ViewFinder.findChildViewById(2131362258, view) as ImageView?) != null) {
                    // The root is passed to the binding twice: as its root and in the slot later
                    // read as rootItemShadow.
                    val layout = view as ShadowLayout
                    missingId = 2131362737
                    val firstTextView = ViewFinder.findChildViewById(2131362737, view) as AppCompatTextView?
                    if (firstTextView != null) {
                        missingId = 2131362802
                        val secondTextView = ViewFinder.findChildViewById(2131362802, view) as AppCompatTextView?
                        if (secondTextView != null) {
                            val binding = IngotItemBinding(layout, blurView, imageView, layout, firstTextView, secondTextView, 0)
                            return VH(binding)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onBindView(holder: VH?, data: EncyclopediaPictureData?, position: Int, size: Int) {
        // A null item or holder skips binding entirely, leaving a recycled view with its previous
        // content.
        val item = data ?: return
        val h = holder ?: return

        // Load the picture into the item image
        val imageView = h.binding.imgIngot as ImageView
        val imageUrl = item.imageUrl
        imageView.load(imageUrl)

        // favorite true means revealed: the blur is hidden and only the stroke color depends on
        // selection.
        if (item.favorite) {
            (h.binding.blurView as BlurView).visibility = View.GONE
            // Uses the holder's absoluteAdapterPosition, not the position argument, for the
            // selection check.
            if (h.absoluteAdapterPosition == selectedPosition) {
                (h.binding.rootItemShadow as ShadowLayout).setStrokeColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
            } else {
                (h.binding.rootItemShadow as ShadowLayout).setStrokeColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
            }
        } else {
            (h.binding.blurView as BlurView).visibility = View.VISIBLE
            val seenValue = item.seenCount
            (h.binding.txtSeen as AppCompatTextView).text = seenValue.toString()
            val totalValue = item.totalCount
            (h.binding.txtTotal as AppCompatTextView).text = totalValue.toString()
            (h.binding.rootItemShadow as ShadowLayout).setStrokeColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))

            // Blur the item over its own image
            val outerBlurView = h.binding.blurView as BlurView
            val rootViewGroup = h.itemView as ViewGroup
            // setupWith uses the item's own view group as the blur source; it runs again on every
            // bind of an unrevealed item.
            val blurParams = outerBlurView.setupWith(rootViewGroup)

            val imageDrawable = (h.binding.imgIngot as ImageView).drawable
            // Takes whatever drawable the ImageView holds right now, which may predate the
            // asynchronous load started above.
            blurParams.frameClearDrawable = imageDrawable

            blurParams.blurRadius = 8f
        }

        // The listener is replaced on each bind, so a recycled holder reports the item it
        // currently shows, blurred or not.
        h.itemView.setOnClickListener {
            listener(item)
        }
    }
}
