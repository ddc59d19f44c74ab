/*
 * Shows chat rows in a RecyclerView, where each row can be swiped to reveal an action.
 * onCreateViewHolder inflates the row layout and gathers its views into an ItemChatBinding.
 * onBindViewHolder then fills that binding from the ChatsData in items: the name, message,
 * formatted time, avatar and click handlers. padLastItem decides whether the final row gets extra
 * bottom spacing.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.apps.expert.xzzm.model.ChatsData
import com.chauthai.swipereveallayout.SwipeRevealLayout
import app.databinding.ItemChatBinding
import app.dispatch.ViewFinder
import app.util.ScreenUtil as Dimensions
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.placeholder
import coil3.request.error
import coil3.request.transformations
import coil3.transform.CircleCropTransformation

class ChatsAdapter(
    val listener: ConversationUpdateHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the rows shown, and getItemCount reports its size. Every element must be a ChatsData,
     * because onBindViewHolder casts each one.
     */
    val items = ArrayList<Any>()
    var padLastItem = true

    /**
     * Reads and writes padLastItem directly and holds no state of its own.
     */
    var applyMargins: Boolean
        get() = padLastItem
        set(value) {
            padLastItem = value
        }

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RankingRowHolder
        // The row is read at the holder's absoluteAdapterPosition rather than at the position
        // argument, and the same index decides below whether this is the last row.
        val data = items.get(holder.absoluteAdapterPosition) as ChatsData
        val recentId = data.recentId
        val binding = holder.binding
        // A recentId of -1 marks a row where swiping is locked, the card is hidden and a fixed
        // icon is shown. Any other value unlocks swiping, shows the card and loads the avatar.
        if (recentId == -1) {
            binding.swipeLayout.setLockDrag(true)
            binding.card.visibility = View.GONE
            binding.icon.setImageResource(2131231001)
        } else {
            binding.swipeLayout.setLockDrag(false)
            binding.card.visibility = View.VISIBLE
            binding.icon.setImageResource(2131231272)
            val avatarView = binding.avatar
            val avatarUrl = data.avatarUrl
            // Coil's shared loader fetches avatarUrl into the avatar view, cropped to a circle.
            // The same drawable is shown while loading and if loading fails. enqueue returns at
            // once, and the image arrives later.
            val loader = SingletonImageLoader.get(avatarView.context)
            val builder = ImageRequest.Builder(avatarView.context)
            builder.data(avatarUrl)
            builder.target(avatarView)
            builder.placeholder(2131231272)
            builder.error(2131231272)
            builder.transformations(CircleCropTransformation())
            val request = builder.build()
            loader.enqueue(request)
        }
        binding.nameText.text = data.name
        binding.messageText.text = data.message
        val lastMsg = ChatTime.format(data.time)
        binding.timeText.text = lastMsg

        // Each bind sets fresh handlers, so a recycled row never keeps a listener tied to the data
        // it showed before.
        binding.content.setOnClickListener(ClickHandler(1, data, holder))
        binding.swipeAction.setOnClickListener(ClickHandler(2, this, data))

        // Leave extra room below the last row
        if (padLastItem) {
            // Both branches set the margin because rows are recycled, and a view that was once
            // last could be reused in the middle of the list with its 61 dp gap. With five items,
            // only position 4 gets the 61 dp margin.
            if (holder.absoluteAdapterPosition == items.size - 1) {
                val lp = binding.swipeLayout.layoutParams as RecyclerView.LayoutParams
                lp.bottomMargin = Dimensions.dpToPx(61f)
                binding.swipeLayout.layoutParams = lp
            } else {
                val lp = binding.swipeLayout.layoutParams as RecyclerView.LayoutParams
                lp.bottomMargin = Dimensions.dpToPx(0f)
                binding.swipeLayout.layoutParams = lp
            }
        }
    }

    /**
     * Looks up the row's child views one at a time. missingId is set before each lookup so that
     * the thrown NullPointerException names the resource that was absent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558461, parent, false)
        var missingId = 2131361952
        val card = ViewFinder.findView(2131361952, view) as CardView?
        if (card != null) {
            missingId = 2131362011
            val content = ViewFinder.findView(2131362011, view) as ConstraintLayout?
            if (content != null) {
                missingId = 2131362133
                val swipeAction = ViewFinder.findView(2131362133, view) as FrameLayout?
                if (swipeAction != null) {
                    missingId = 2131362235
                    val avatar = ViewFinder.findView(2131362235, view) as ImageView?
                    if (avatar != null) {
                        missingId = 2131362236
                        val icon = ViewFinder.findView(2131362236, view) as ImageView?
                        if (icon != null) {
                            // The inflated root view is itself the SwipeRevealLayout, and it is
                            // passed to the binding twice.
                            val swipeLayout = view as SwipeRevealLayout
                            missingId = 2131362774
                            val messageText = ViewFinder.findView(2131362774, view) as TextView?
                            if (messageText != null) {
                                missingId = 2131362775
                                val timeText = ViewFinder.findView(2131362775, view) as TextView?
                                if (timeText != null) {
                                    missingId = 2131362781
                                    val nameText = ViewFinder.findView(2131362781, view) as TextView?
                                    if (nameText != null) {
                                        val binding = ItemChatBinding(
                                            swipeLayout, card, content, swipeAction, avatar, icon,
                                            swipeLayout, messageText, timeText, nameText
                                        )
                                        return RankingRowHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(
            com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) + resourceName
        )
    }
}
