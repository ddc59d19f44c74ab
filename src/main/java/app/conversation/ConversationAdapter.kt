/*
 * Feeds a RecyclerView from an in-memory list of ConversationWithData, choosing one of six holder
 * classes per item by its viewType integer and binding text, dates, colours and click handlers
 * into it. Items enter through addAndScroll, usually after being built by createPending, are
 * changed in place by updateItem, and leave only from the tail through removeSelected or
 * removeLastPending. Each of these steps is followed by the matching RecyclerView notify call so
 * list indices and screen rows stay in step. Shared state read at bind time (style colours,
 * textSize, selectedId and AppState.isActive()) reaches a row only when that row is next bound.
 */
package app.conversation

import android.content.res.ColorStateList
import app.util.Colors as Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FailedMessageBinding
import app.databinding.ItemActionBinding
import app.util.TextStyler
import app.dispatch.ViewFinder
import app.conversation.ItemClickListener as ConversationClick
import app.conversation.ConversationLongClickListener as ConversationLongClick
import app.databinding.ItemMessageBinding
import app.config.AppState
import app.databinding.LabelBinding
import app.databinding.TypingBinding
import app.util.ScreenUtil
import com.airbnb.lottie.LottieAnimationView
import com.apps.expert.xzzm.model.ConversationWithData
import com.apps.expert.xzzm.model.ConversationWithTypeData
import com.facebook.appevents.n_2

/**
 * Holds both the list and the selection state; the holder classes only carry bindings, and every
 * decision about what a row shows is made in onBindViewHolder.
 */
class ConversationAdapter(
    val clickListener: SelectionListener,
    val longClickListener: SelectionListener,
    val actionListener: SelectionListener,
    val moreListener: SelectionListener,
    val callbacks: ConversationCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Display order runs from index 0 at the top to the newest item at the end. The methods below
     * pair each structural change with a notify call for the same index, and any other code that
     * changes this list must do the same.
     */
    val items = ArrayList<ConversationWithData>()
    /**
     * -1 means nothing is selected. The value is compared with item ids in onBindViewHolder to
     * decide which message row shows its buttons, and in removeSelected.
     */
    var selectedId = -1
    /**
     * This is a second name for selectedId: reading or writing it reads or writes that same field,
     * with no storage of its own.
     */
    var sequence: Int
        get() = selectedId
        set(value) {
            selectedId = value
        }
    /**
     * Applied in sp (unit 2 in setTextSize is TypedValue.COMPLEX_UNIT_SP) to message, reply,
     * label, typing and action text each time a row is bound.
     */
    var textSize = 16f
    var mode = 0

    @JvmField
    var style = ConversationWithTypeData(
        n_2.e(byteArrayOf(), byteArrayOf()),
        n_2.e(byteArrayOf(), byteArrayOf()),
        n_2.e(byteArrayOf(), byteArrayOf()),
        n_2.e(byteArrayOf(), byteArrayOf()),
        n_2.e(byteArrayOf(), byteArrayOf()),
        n_2.e(byteArrayOf(), byteArrayOf()),
        n_2.e(byteArrayOf(), byteArrayOf())
    )

    /**
     * Returns the current style object on every read, so a later setStyle is seen by the next
     * read.
     */
    val conversationType: ConversationWithTypeData
        get() = style

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The viewType stored on each item selects the branch in onCreateViewHolder; any value not
     * handled there falls through to the message layout.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /**
     * Each branch inflates with attachToRoot false, because RecyclerView attaches the view itself.
     * Hand-built bindings look up children one at a time and stop at the first one that is absent.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var inflate: View
        val from = LayoutInflater.from(viewGroup.context)
        when (viewType) {
            // Type 20250601 and the else branch both build MessageViewHolder from the generated
            // ItemMessageBinding.
            20250601 -> {
                return MessageViewHolder(
                    ItemMessageBinding.inflate(
                        from, viewGroup, false
                    )
                )
            }

            20250602 -> {
                inflate = from.inflate(2131558481, viewGroup, false)
                // id of the first child view that could not be found
                var missingId = 2131362282
                // missingId is moved forward just before each next lookup, so when a find returns
                // null it still holds the id that was being looked for.
                val imageView = ViewFinder.find(2131362282, inflate) as ImageView?
                if (imageView != null) {
                    missingId = 2131362704
                    val dateText = ViewFinder.find(2131362704, inflate) as TextView?
                    if (dateText != null) {
                        missingId = 2131362707
                        val messageText =
                            ViewFinder.find(2131362707, inflate) as TextView?
                        if (messageText != null) {
                            // At this point all three children were found. The root must be a
                            // ConstraintLayout for this cast to succeed.
                            return DraftViewHolder(
                                ItemActionBinding(
                                    inflate as ConstraintLayout,
                                    imageView,
                                    dateText,
                                    messageText,
                                    1
                                )
                            )
                        }
                    }
                }
                // This is reached only when a lookup returned null. The message is the n_2.e
                // result followed by the resource name of missingId. For example, if the image was
                // found but the date view was not, missingId is 2131362704 and that id's name is
                // appended.
                throw NullPointerException(
                    n_2.e(
                        byteArrayOf(),
                        byteArrayOf()
                    ).plus(inflate.getResources().getResourceName(missingId))
                )
            }

            // The root FrameLayout is passed twice, as root and as the container that
            // onBindViewHolder later gives a top margin.
            20250603 -> {
                inflate = from.inflate(2131558480, viewGroup, false)
                val frameLayout = inflate as FrameLayout
                val labelText = ViewFinder.find(2131362705, inflate) as TextView?
                if (labelText != null) {
                    return LabelViewHolder(
                        LabelBinding(
                            frameLayout,
                            frameLayout,
                            labelText,
                            3
                        )
                    )
                }
                // Only one child is looked up in this branch, so the id in the message is fixed
                // rather than tracked.
                throw NullPointerException(
                    n_2.e(
                        byteArrayOf(),
                        byteArrayOf()
                    ).plus(
                        inflate.getResources()
                            .getResourceName(2131362705)
                    )
                )
            }

            // These rows get a bare FrameLayout holder with no binding, and onBindViewHolder
            // leaves them untouched.
            20250604 -> {
                inflate = from.inflate(2131558476, viewGroup, false)
                    ?: throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()))
                val rootLayout = inflate as FrameLayout
                return EmptyViewHolder(rootLayout)
            }

            // Four children are required here. The animation view is checked for presence but is
            // not kept, because TypingBinding is built without it.
            20250605 -> {
                inflate = from.inflate(2131558475, viewGroup, false)
                // id of the first child view that could not be found
                var missingId = 2131362158
                val container = ViewFinder.find(2131362158, inflate) as FrameLayout?
                if (container != null) {
                    missingId = 2131362349
                    if (ViewFinder.find(
                            2131362349,
                            inflate
                        ) as LottieAnimationView? != null
                    ) {
                        missingId = 2131362704
                        val dateText =
                            ViewFinder.find(2131362704, inflate) as TextView?
                        if (dateText != null) {
                            missingId = 2131362708
                            val messageText =
                                ViewFinder.find(2131362708, inflate) as TextView?
                            if (messageText != null) {
                                // The root must be a LinearLayout for this cast. If the layout's
                                // root type changes, creation fails here with a
                                // ClassCastException.
                                return TypingViewHolder(
                                    TypingBinding(
                                        inflate as LinearLayout, container, dateText, messageText, 3
                                    )
                                )
                            }
                        }
                    }
                }
                throw NullPointerException(
                    n_2.e(
                        byteArrayOf(),
                        byteArrayOf()
                    ).plus(inflate.getResources().getResourceName(missingId))
                )
            }

            // Uses the same lookup chain as the draft branch, but with a different icon id and
            // with the message id shared with the typing layout.
            20250606 -> {
                inflate = from.inflate(2131558479, viewGroup, false)
                // id of the first child view that could not be found
                var missingId = 2131362281
                val iconView = ViewFinder.find(2131362281, inflate) as ImageView?
                if (iconView != null) {
                    missingId = 2131362704
                    val dateText = ViewFinder.find(2131362704, inflate) as TextView?
                    if (dateText != null) {
                        missingId = 2131362708
                        val messageText =
                            ViewFinder.find(2131362708, inflate) as TextView?
                        if (messageText != null) {
                            return ActionViewHolder(
                                FailedMessageBinding(
                                    inflate as LinearLayout,
                                    iconView,
                                    dateText,
                                    messageText,
                                    5
                                )
                            )
                        }
                    }
                }
                throw NullPointerException(
                    n_2.e(
                        byteArrayOf(),
                        byteArrayOf()
                    ).plus(inflate.getResources().getResourceName(missingId))
                )
            }

            else -> {
                return MessageViewHolder(
                    ItemMessageBinding.inflate(
                        from, viewGroup, false
                    )
                )
            }
        }
    }

    /**
     * The item is read by absoluteAdapterPosition rather than the position argument, and binding
     * then branches on the holder's class. A holder that matches no branch is left as it was.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val conversationWithData: ConversationWithData = items[viewHolder.absoluteAdapterPosition]
        if (viewHolder is MessageViewHolder) {
            val itemMessageBinding = viewHolder.binding
            (itemMessageBinding.messageText as TextView).setTextSize(2, textSize)
            (itemMessageBinding.messageText as TextView).text = conversationWithData.text
            // firstFlag decides whether this row shows a date. True writes n_2.w's result for the
            // timestamp and shows it; false uses GONE, so the view takes no space.
            if (conversationWithData.firstFlag) {
                (itemMessageBinding.dateText as TextView).text =
                    n_2.w(conversationWithData.timestamp)
                (itemMessageBinding.dateText as TextView).visibility = View.VISIBLE
            } else {
                (itemMessageBinding.dateText as TextView).visibility = View.GONE
            }
            (itemMessageBinding.replyText as TextView).setTextColor(
                Color.parseColor(style.textColor)
            )
            (itemMessageBinding.replyText as TextView).setTextSize(2, textSize)
            (itemMessageBinding.replyText as TextView).backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(style.tintColor)
                )
            // secondFlag chooses pendingText over fallbackText. updateItem flips this flag, so
            // each call switches the row between the two texts. Both texts go through TextStyler
            // with the same three style colours.
            if (conversationWithData.secondFlag) {
                (itemMessageBinding.replyText as TextView).text = TextStyler.format(
                    conversationWithData.pendingText,
                    Color.parseColor(style.accentColor),
                    Color.parseColor(style.highlightColor),
                    Color.parseColor(style.borderColor)
                )
            } else {
                (itemMessageBinding.replyText as TextView).text = TextStyler.format(
                    conversationWithData.fallbackText,
                    Color.parseColor(style.accentColor),
                    Color.parseColor(style.highlightColor),
                    Color.parseColor(style.borderColor)
                )
            }
            // Only the row whose id equals selectedId shows its buttons. All other rows hide all
            // three buttons, which matters because holders are recycled from previously selected
            // rows.
            if (conversationWithData.id != selectedId) {
                (itemMessageBinding.primaryButton as ImageView).visibility = View.GONE
                (itemMessageBinding.secondaryButton as ImageView).visibility = View.GONE
                (itemMessageBinding.extraButton as ImageView).visibility = View.GONE
            } else {
                (itemMessageBinding.primaryButton as ImageView).visibility = View.VISIBLE
                (itemMessageBinding.secondaryButton as ImageView).visibility = View.VISIBLE
                // On the selected row, the extra button is also hidden while AppState.isActive()
                // is true, and the other two stay visible. Listeners below are set on every bind,
                // replacing those left by the previous item in this holder. Codes 1, 2 and 3 mark
                // the extra, secondary and primary buttons, and 1 marks the reply long-press.
                if (AppState.isActive()) {
                    (itemMessageBinding.extraButton as ImageView).visibility = View.GONE
                } else {
                    (itemMessageBinding.extraButton as ImageView).visibility = View.VISIBLE
                }
            }
            (itemMessageBinding.extraButton as ImageView).setOnClickListener(
                ConversationClick(
                    this,
                    conversationWithData,
                    1
                )
            )
            (itemMessageBinding.secondaryButton as ImageView).setOnClickListener(
                ConversationClick(this, conversationWithData, 2)
            )
            (itemMessageBinding.primaryButton as ImageView).setOnClickListener(
                ConversationClick(
                    this,
                    conversationWithData,
                    3
                )
            )
            (itemMessageBinding.replyText as TextView).setOnLongClickListener(
                ConversationLongClick(
                    this,
                    conversationWithData,
                    1
                )
            )
        } else if (viewHolder is DraftViewHolder) {
            // Draft rows always show the date, unlike message rows. Their message text is
            // coloured, tinted and sized the same way as a message row's reply.
            val draftBinding = viewHolder.binding
            draftBinding.messageText.setTextColor(
                Color.parseColor(style.textColor)
            )
            draftBinding.messageText.setTextSize(2, textSize)
            draftBinding.messageText.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(style.tintColor)
                )
            // Uses the same secondFlag switch as message replies, so updateItem toggles drafts the
            // same way.
            if (conversationWithData.secondFlag) {
                draftBinding.messageText.text = TextStyler.format(
                    conversationWithData.pendingText,
                    Color.parseColor(style.accentColor),
                    Color.parseColor(style.highlightColor),
                    Color.parseColor(style.borderColor)
                )
            } else {
                draftBinding.messageText.text = TextStyler.format(
                    conversationWithData.fallbackText,
                    Color.parseColor(style.accentColor),
                    Color.parseColor(style.highlightColor),
                    Color.parseColor(style.borderColor)
                )
            }
            val formattedDate: String = n_2.w(conversationWithData.timestamp)
            draftBinding.dateText.text = formattedDate
            // The icon follows AppState.isActive() as the extra button does on a selected message:
            // it is hidden while active and shown otherwise.
            if (AppState.isActive()) {
                draftBinding.iconView.visibility = View.GONE
            } else {
                draftBinding.iconView.visibility = View.VISIBLE
            }
            // Code 0 is used for both the icon click and the long-press here, distinct from the
            // message row's codes.
            draftBinding.iconView.setOnClickListener(
                ConversationClick(this, conversationWithData, 0)
            )
            draftBinding.messageText.setOnLongClickListener(
                ConversationLongClick(this, conversationWithData, 0)
            )
        } else if (viewHolder is LabelViewHolder) {
            // Label rows take no style colours, only the text size and the text chosen by
            // secondFlag.
            val binding = viewHolder.binding
            (binding.labelText as TextView).setTextSize(2, textSize)
            if (conversationWithData.secondFlag) {
                (binding.labelText as TextView).text = conversationWithData.pendingText
            } else {
                (binding.labelText as TextView).text = conversationWithData.fallbackText
            }
            // While AppState.isActive() is true, the top margin becomes 20 dp, converted to pixels
            // by ScreenUtil. The cast holds because RecyclerView gives its children
            // RecyclerView.LayoutParams, and reassigning layoutParams makes the view lay out
            // again.
            if (AppState.isActive()) {
                val frameLayout = binding.container as FrameLayout
                val layoutParams = frameLayout.layoutParams
                (layoutParams as RecyclerView.LayoutParams).topMargin = ScreenUtil.dpToPx(20.0f)
                frameLayout.layoutParams = layoutParams
            }
        } else if (viewHolder is EmptyViewHolder) {
            // nothing to bind
        } else if (viewHolder is TypingViewHolder) {
            // Typing rows, the type createPending builds, show plain text with no styling and
            // follow the same firstFlag date rule as messages.
            val typingBinding = viewHolder.binding
            if (conversationWithData.firstFlag) {
                (typingBinding.dateText as TextView).text = n_2.w(
                    conversationWithData.timestamp
                )
                (typingBinding.dateText as TextView).visibility = View.VISIBLE
            } else {
                (typingBinding.dateText as TextView).visibility = View.GONE
            }
            (typingBinding.messageText as TextView).setTextSize(2, textSize)
            (typingBinding.messageText as TextView).text = conversationWithData.text
        } else if (viewHolder is ActionViewHolder) {
            // Action rows bind like typing rows, and their icon click additionally passes code 4.
            val actionBinding = viewHolder.binding
            if (conversationWithData.firstFlag) {
                (actionBinding.dateText as TextView).text = n_2.w(
                    conversationWithData.timestamp
                )
                (actionBinding.dateText as TextView).visibility = View.VISIBLE
            } else {
                (actionBinding.dateText as TextView).visibility = View.GONE
            }
            (actionBinding.messageText as TextView).setTextSize(2, textSize)
            (actionBinding.messageText as TextView).text = conversationWithData.text
            (actionBinding.iconView as ImageView).setOnClickListener(
                ConversationClick(this, conversationWithData, 4)
            )
        }
    }

    /**
     * Appends at the tail, notifies that index, then scrolls so the new row sits at the top edge.
     * For example, with 5 items before the call, the new item is index 5 and offset 0 aligns its
     * top with the list's start.
     */
    fun addAndScroll(conversationWithData: ConversationWithData, linearLayoutManager: LinearLayoutManager) {
        items.add(conversationWithData)
        notifyItemInserted(items.size - 1)
        linearLayoutManager.scrollToPositionWithOffset(items.size - 1, 0)
    }

    /**
     * Searches from the newest item backwards and changes only the first id match, so earlier
     * duplicates stay untouched; with no match nothing happens. An empty str keeps the old
     * pendingText, but the flag still flips. For example, secondFlag false with str "ok" sets
     * pendingText to "ok" and the flag to true, and the rebind shows pendingText.
     */
    fun updateItem(str: String, conversationWithData: ConversationWithData) {
        if (items.isEmpty()) {
            return
        }
        for (i in items.indices.reversed()) {
            if (items[i].id == conversationWithData.id) {
                if (str.length > 0) {
                    items[i].pendingText = str
                }
                val flag = items[i].secondFlag
                val toggled = !flag
                items[i].secondFlag = toggled
                notifyItemChanged(i)
                return
            }
        }
    }

    /**
     * Builds a typing-type item (viewType 20250605) but does not add it; adding is left to the
     * caller, for example through addAndScroll. timestamp holds whatever n_2.i() returns.
     */
    fun createPending(str: String): ConversationWithData {
        val uuidAsString = n_2.i()
        val conversationWithData = ConversationWithData().apply {
            timestamp = uuidAsString
            text = str
            viewType = 20250605
        }
        // With an empty list, firstFlag is true, so the first row always shows its date.
        val last = last()
        if (last == null) {
            conversationWithData.firstFlag = true
            return conversationWithData
        }
        // Otherwise, firstFlag is exactly the result of n_2.q on the last item's timestamp and the
        // new one, and onBindViewHolder uses it to show or hide the date.
        if (n_2.q(
                last.timestamp,
                conversationWithData.timestamp
            )
        ) {
            conversationWithData.firstFlag = true
        } else {
            conversationWithData.firstFlag = false
        }
        return conversationWithData
    }

    /**
     * Returns the newest item, or null when the list is empty; createPending relies on that null
     * case.
     */
    fun last(): ConversationWithData? {
        if (items.isNotEmpty()) {
            return items[items.size - 1]
        }
        return null
    }

    /**
     * Removes and returns the last item only when all of these hold: a selection exists, the list
     * is not empty, the tail has viewType 20250601 and its id equals selectedId. Otherwise it
     * returns null and changes nothing. A selected message that is not last is never removed, and
     * selectedId is left unchanged in every case.
     */
    fun removeSelected(): ConversationWithData? {
        if (selectedId == -1) {
            return null
        }
        if (items.isEmpty()) {
            return null
        }
        var removeAt: ConversationWithData = items[items.size - 1]
        if (removeAt.viewType != 20250601) {
            return null
        }
        if (removeAt.id != selectedId) {
            return null
        }
        val lastIndex = items.size - 1
        removeAt = items.removeAt(lastIndex)
        notifyItemRemoved(lastIndex)
        notifyItemRangeChanged(lastIndex, items.size - lastIndex)
        return removeAt
    }

    /**
     * Pops the tail only if it is a typing-type item (20250605), returning its text or an empty
     * string when that text is null. Any other tail leaves the list unchanged. The last element is
     * read before the type check, so the list must not be empty.
     */
    fun removeLastPending(): String {
        val conversationWithData = items[items.size - 1]
        if (conversationWithData.viewType != 20250605) {
            return ""
        }
        val lastIndex = items.size - 1
        val removeAt = items.removeAt(lastIndex)
        notifyItemRemoved(lastIndex)
        return removeAt.text ?: ""
    }

    /**
     * Swaps the colour set used by later binds. No notify is sent here, so rows already on screen
     * keep the old colours until they are rebound.
     */
    fun setStyle(conversationWithTypeData: ConversationWithTypeData) {
        style = conversationWithTypeData
    }
}
