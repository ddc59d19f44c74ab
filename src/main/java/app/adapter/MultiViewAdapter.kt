/*
 * Shows one of nine row layouts in a RecyclerView. The constructor's viewType picks the layout
 * once, not per item, so every row in one adapter instance uses the same layout and the same item
 * class. Items sit in one untyped list that callers fill through appendItems or
 * addNonEmptyStrings, or, for type 3, by assigning items right after construction.
 * onCreateViewHolder inflates the layout, looks up the required child views through ViewFinder,
 * and wraps them in a generated binding and holder, throwing if a lookup returns null.
 * onBindViewHolder casts each entry to the class its type expects, fills the views, starts Coil
 * image loads and attaches ClickHandler listeners; type 2 rows nest a type 3 adapter for their
 * tags.
 */
package app.adapter

import app.util.Colors as Color
import app.dispatch.ViewFinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAudioOptionTextBinding
import app.databinding.ItemFlexboxFilterTextBinding
import app.databinding.ItemRoleShadowLayoutBinding
import app.databinding.LayoutBottomAddCoverBinding
import app.databinding.LayoutFirstPhotoCardItemBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.error
import coil3.request.placeholder
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import app.databinding.LayoutPayDetailItemBinding
import app.databinding.LayoutPosterItemBinding
import app.databinding.LayoutRankItemBinding
import app.databinding.LayoutUserConsumeItemBinding
import app.util.DimenUtil
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.common.custom.PieProgressView
import com.apps.expert.xzzm.model.EncyclopediaPictureData
import com.apps.expert.xzzm.model.PulzNotifacationData
import com.apps.expert.xzzm.model.PulzRoleItemData
import com.apps.expert.xzzm.model.PulzUserConsumeData
import com.apps.expert.xzzm.model.RankingsData
import com.facebook.appevents.n_2
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.card.MaterialCardView
import com.lihang.ShadowLayout
import eightbitlab.com.blurview.BlurView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The layout code is fixed at construction. getItemCount, onCreateViewHolder and onBindViewHolder
 * all branch on this same value: codes 0 to 7 each pick their own layout, and any other value
 * falls to the PulzUserConsumeData row.
 */
class MultiViewAdapter(val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One backing list serves every branch. Entries are stored as Any and cast in onBindViewHolder
     * to RankingsData, CharSequence, PulzRoleItemData, EncyclopediaPictureData,
     * PulzNotifacationData or PulzUserConsumeData, depending on viewType. An entry of any other
     * class makes the bind throw ClassCastException. Because the field is lateinit, reading it
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var items: ArrayList<Any>

    /**
     * Returns the same list object, not a copy, so a caller that changes it directly must notify
     * the adapter itself.
     */
    val currentList: ArrayList<Any>
        get() = items

    /**
     * For every code except 3, the list starts empty here, so appendItems and addNonEmptyStrings
     * can be called right after construction.
     */
    init {
        // type 3 gets its list assigned by the creating adapter
        if (viewType != 3) {
            items = ArrayList()
        }
    }

    /**
     * Adds the new entries after the existing ones and keeps duplicates. The whole list is
     * refreshed with notifyDataSetChanged rather than a range insert, so every visible row
     * rebinds.
     */
    fun appendItems(newItems: List<Any>) {
        this.items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Fills the list only once. Nothing happens if newItems is empty or the adapter already holds
     * entries. Example: ["a", "", "b"] on an empty adapter stores ["a", "b"], and a later call
     * with ["c"] is ignored.
     */
    fun addNonEmptyStrings(newItems: List<String>) {
        if (newItems.isNotEmpty() && items.isEmpty()) {
            // Empty strings are dropped before adding. If every string is empty, nothing is added,
            // but the refresh below still runs.
            val itemList = newItems.filter { it.isNotEmpty() }
            items.addAll(itemList)
            notifyDataSetChanged()
        }
    }

    /**
     * Every branch returns items.size, so the count does not depend on viewType. For type 3, this
     * throws until the list has been assigned.
     */
    override fun getItemCount(): Int {
        when (viewType) {
            0 -> {
                return items.size
            }

            1 -> {
                return items.size
            }

            2 -> {
                return items.size
            }

            3 -> {
                return items.size
            }

            4 -> {
                return items.size
            }


            5 -> {
                return items.size
            }

            6 -> {
                return items.size
            }

            7 -> {
                return items.size
            }

            else -> {
                return items.size
            }
        }

    }

    /**
     * Branches on the adapter-wide viewType, not on the holder, so the cast in each branch matches
     * the holder that onCreateViewHolder built for the same code.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val holder = viewHolder as ConstraintRowHolder
                // Rank rows read the entry from the position argument.
                val item = items[position] as RankingsData
                // Status 0 hides the progress pie and the card and shows the third image; any
                // other status does the reverse. Both branches set all three visibilities because
                // holders are reused and would otherwise keep a previous row's state.
                if (item.status == 0) {
                    (holder.binding.fourth as PieProgressView).visibility = View.GONE
                    (holder.binding.first as MaterialCardView).visibility = View.GONE
                    (holder.binding.third as ImageView).visibility = View.VISIBLE

                } else {
                    (holder.binding.fourth as PieProgressView).visibility = View.VISIBLE
                    (holder.binding.first as MaterialCardView).visibility = View.VISIBLE
                    (holder.binding.third as ImageView).visibility = View.GONE

                    val progressView = holder.binding.fourth as PieProgressView
                    // Maps a score from 0 to 200 onto a progress of 0 to 100 and clamps values
                    // outside that range. Example: 250 gives 100 and -5 gives 0. A score of 150
                    // gives 150 / 200 * 100 = 75.0, which is passed to DimenUtil.roundToInt.
                    if (item.score > 200) {
                        progressView.progress = 100
                    } else {
                        if (item.score < 0) {
                            progressView.progress = 0
                        } else progressView.progress =
                            DimenUtil.roundToInt(item.score / 200.toFloat() * 100)
                    }
                    // Loads the URL held in region into the avatar through Coil's app-wide loader,
                    // cropped to a circle. The avatar is loaded only when status is not 0.
                    val avatarView = holder.binding.second as ImageView
                    val url = item.region
                    val imageLoader = SingletonImageLoader.get(avatarView.context)
                    val requestBuilder = ImageRequest.Builder(avatarView.context)
                    requestBuilder.data(url)
                    requestBuilder.target(avatarView)
                    requestBuilder.transformations(CircleCropTransformation())
                    val request = requestBuilder.build()
                    // enqueue returns at once; Coil delivers the image to the target view later.
                    imageLoader.enqueue(request)
                }
                // Set after both status branches, so every row of this type responds to clicks.
                // ClickHandler receives code 0, the item and the holder.
                holder.itemView.setOnClickListener(ClickHandler(0, item, holder))
            }

            1 -> {
                // Types 1, 3 and 4 show plain text, so each entry must be a CharSequence such as a
                // String.
                val holder = viewHolder as ListRowHolder
                holder.binding.text.text = items[position] as CharSequence
            }
            2 -> {
                val holder = viewHolder as ShadowRowHolder
                // Looks up the entry through the holder's absolute adapter position instead of the
                // position parameter.
                val item = items[holder.getAbsoluteAdapterPosition()] as PulzRoleItemData

                val roleImageView = holder.binding.first as ImageView
                // The image URL comes from note and is loaded without a transformation.
                val url = item.note
                val imageLoader = SingletonImageLoader.get(roleImageView.context)
                val requestBuilder = ImageRequest.Builder(roleImageView.context)
                requestBuilder.data(url)
                requestBuilder.target(roleImageView)
                val request = requestBuilder.build()
                imageLoader.enqueue(request)

                (holder.binding.third as TextView).text = item.roleName
                (holder.binding.fourth as TextView).text = item.title

                // A new type 3 adapter is built on every bind, so tags from a previous role never
                // carry over into a reused row.
                val adapter = MultiViewAdapter(3)
                // Type 3 skips the list setup in init, so the list must be assigned here, before
                // appendItems calls addAll on it.
                adapter.items = ArrayList<Any>()
                val tagRecycler = holder.binding.second as RecyclerView
                tagRecycler.apply {
                    this.adapter = adapter
                }
                adapter.apply {
                    // A Flexbox layout in row direction with wrapping places the tags left to
                    // right and starts a new line when the width runs out.
                    val layoutManager = FlexboxLayoutManager(holder.itemView.context)
                    layoutManager.flexDirection = FlexDirection.ROW
                    layoutManager.flexWrap = FlexWrap.WRAP
                    tagRecycler.layoutManager = layoutManager
                    // Shows at most the first three tags. Example: five tags give subList(0, 3),
                    // the first three; two tags are added as they are. subList is a view of
                    // item.tags, but addAll copies its elements into the nested list.
                    if (item.tags.size <= 3) adapter.appendItems(item.tags) else {
                        adapter.appendItems(item.tags.subList(0, 3))
                    }
                }

                // ClickHandler receives code 3, then the holder, then the role; this is the
                // reverse of the item-and-holder order used for type 0.
                holder.itemView.setOnClickListener(ClickHandler(3, holder, item))
            }

            3 -> {
                // Rows of a nested tag adapter, one tag string per entry.
                val holder = viewHolder as OptionRowHolder
                holder.binding.text.text = items[position] as CharSequence
            }

            4 -> {
                // A single text row; the entry is written to the view unchanged.
                val holder = viewHolder as SceneRowHolder
                val item = items[position] as CharSequence

                holder.binding.text.text = item
            }

            5 -> {
                // Picture rows also read their entry through getAbsoluteAdapterPosition.
                val holder = viewHolder as PictureItemHolder
                val data =
                    items[holder.getAbsoluteAdapterPosition()] as EncyclopediaPictureData
                // The picture URL is taken from caption.
                val pictureView = holder.binding.image as ImageView
                val url = data.caption
                val imageLoader = SingletonImageLoader.get(pictureView.context)
                val requestBuilder = ImageRequest.Builder(pictureView.context)
                requestBuilder.data(url)
                requestBuilder.target(pictureView)
                val request = requestBuilder.build()
                imageLoader.enqueue(request)

                val overlayView = holder.binding.overlay as ImageView
                val blurView = holder.binding.blur as BlurView
                // When favorite is true, the picture is shown plain. Otherwise the blur and
                // overlay cover it and the height and file size are written out. Both branches set
                // visibility, so a reused holder never keeps the previous row's covered state.
                if (data.favorite) {
                    blurView.visibility = View.GONE
                    overlayView.visibility = View.GONE
                } else {
                    // For a covered row, setupWith runs on every bind. It uses the row's root as
                    // the view group to blur and the image's current drawable as the frame
                    // background, with a radius of 8.
                    blurView.visibility = View.VISIBLE
                    overlayView.visibility = View.VISIBLE
                    (holder.binding.height as AppCompatTextView).text = data.height.toString()
                    (holder.binding.fileSize as AppCompatTextView).text = data.fileSize.toString()
                    // blur the loaded picture behind the locked overlay
                    blurView.setupWith(holder.itemView as ViewGroup)
                        .setFrameClearDrawable((holder.binding.image as ImageView).drawable)
                        .setBlurRadius(8.0f)
                }
                // Code 7 goes to ClickHandler for both covered and plain pictures.
                holder.itemView.setOnClickListener(ClickHandler(7, holder, data))

            }

            6 -> {
                // Notification rows bind from the position parameter.
                val holder = viewHolder as NotificationRowHolder
                val data = items[position] as PulzNotifacationData

                // Only the first row hides its divider, so the line appears between rows but not
                // above the first one.
                if (position == 0) {
                    holder.binding.divider.visibility = View.GONE
                } else {
                    holder.binding.divider.visibility = View.VISIBLE
                }
                // Empty content is replaced by the string that n_2.e returns.
                if (data.content.isNotEmpty()) {
                    (holder.binding.contentText as TextView).text = data.content
                } else (holder.binding.contentText as TextView).text =
                    n_2.e(byteArrayOf(), byteArrayOf())

                // entries from today get a prefix and the time, older ones the full date
                var time = data.time
                // The parse pattern, the source time zone and the clock pattern all come from
                // n_2.e. Any exception thrown by SimpleDateFormat or parse leaves time as the raw
                // data.time value.
                try {
                    val locale = Locale.US
                    val format: DateFormat =
                        SimpleDateFormat(n_2.e(byteArrayOf(), byteArrayOf()), locale)
                    // The time zone set on the parser decides which instant the string is read as;
                    // the display zone is set separately below.
                    format.timeZone = TimeZone.getTimeZone(n_2.e(byteArrayOf(), byteArrayOf()))
                    val date = format.parse(time)
                    if (date != null) {
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        // Setting the default zone after the instant keeps the same moment but
                        // reads the fields in device-local time, so both the today check and the
                        // printed date follow local time.
                        calendar.timeZone = TimeZone.getDefault()
                        val now = Calendar.getInstance()
                        // Today means the same year and the same day of year as a fresh Calendar
                        // taken now.
                        val isToday = calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                                calendar.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
                        // The clock text is formatted from the same instant with a second pattern
                        // and the same US locale.
                        val clock = SimpleDateFormat(n_2.e(byteArrayOf(), byteArrayOf()), locale)
                            .format(calendar.time)
                        // For today, the text is a prefix from n_2.e followed by the clock text.
                        // For other days, it is the year, month and day joined by dots, then a
                        // space and the clock text.
                        time = if (isToday) {
                            n_2.e(byteArrayOf(), byteArrayOf()) + clock
                        } else {
                            // Calendar.MONTH counts from 0, hence the +1, and padStart forces two
                            // digits. Example: month index 2 prints as 03, and day 5 prints as 05.
                            calendar.get(Calendar.YEAR).toString() + "." +
                                    (calendar.get(Calendar.MONTH) + 1).toString().padStart(2, '0') + "." +
                                    calendar.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0') +
                                    " " + clock
                        }
                    }
                } catch (e: Exception) {
                    // values that cannot be parsed are shown unchanged
                }
                // Set after the try, so a value that failed to parse still reaches the view.
                holder.binding.timeText.text = time

                holder.binding.summaryText.text = data.summary

                // The label and value for extra are shown or hidden together. Both branches set
                // them, so reused holders do not keep the previous row's state.
                if (data.extra.isNotEmpty()) {
                    holder.binding.apply {
                        (extraLabel as TextView).visibility = View.VISIBLE
                        (this.extraText as TextView).visibility = View.VISIBLE
                        (extraText as TextView).text = data.extra
                    }
                } else holder.binding.apply {
                    (extraLabel as TextView).visibility = View.GONE
                    (extraText as TextView).visibility = View.GONE
                }

                // kind 0 gets R.string.yet on the disabled background; any other kind, negatives
                // included, gets R.string.done on the blue background. Text colors are strings
                // from n_2.e parsed by Color, which is the app.util.Colors alias.
                if (data.kind == 0) {
                    (holder.binding.ratingText as TextView).apply {
                        setText(R.string.yet)
                        setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                        setBackgroundResource(R.drawable.ic_rect_disable)
                    }

                } else {
                    (holder.binding.ratingText as TextView).apply {
                        setText(R.string.done)
                        setBackgroundResource(R.drawable.ic_rect_blue)
                        setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                    }
                }
            }
            7 -> {
                val holder = viewHolder as RankItemHolder
                // The displayed rank is position + 4, so position 0 shows 4 and position 6 shows
                // 10. The number comes from the position argument, while the item comes from
                // getAbsoluteAdapterPosition.
                val data = items[holder.getAbsoluteAdapterPosition()] as RankingsData

                (holder.binding.fourth as TextView).text = (position + 4).toString()
                // The avatar is loaded from region and cropped to a circle, as in type 0.
                val avatarView = holder.binding.first as ImageView
                val url = data.region
                val imageLoader = SingletonImageLoader.get(avatarView.context)
                val requestBuilder = ImageRequest.Builder(avatarView.context)
                requestBuilder.data(url)
                requestBuilder.target(avatarView)
                requestBuilder.transformations(CircleCropTransformation())
                val request = requestBuilder.build()
                imageLoader.enqueue(request)
                (holder.binding.second as TextView).text = data.name
                (holder.binding.third as TextView).text = data.score.toString()

                // This ClickHandler call takes only the holder and the data, with no leading code.
                holder.itemView.setOnClickListener(ClickHandler(holder, data))

            }

            else -> {
                // Every viewType outside 0 to 7 binds PulzUserConsumeData rows.
                val holder = viewHolder as ConsumeRowHolder
                val item = items[holder.getAbsoluteAdapterPosition()] as PulzUserConsumeData
                // Positive amounts get a plus sign and R.string.deposit; zero and negative amounts
                // print as they are, with R.string.reduce. Example: 30 shows +30, -30 shows -30,
                // and 0 shows 0 with the reduce label. The time text comes from ChatTime.format.
                if (item.amount > 0) {
                    (holder.binding.third as TextView).text = "+${item.amount}"
                    (holder.binding.first as TextView).apply {
                        setText(R.string.deposit)
                        setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                    }
                } else {
                    (holder.binding.third as TextView).text = item.amount.toString()
                    (holder.binding.first as TextView).apply {
                        setText(R.string.reduce)
                        setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                    }
                }
                (holder.binding.fourth as TextView).text = item.summary
                (holder.binding.second as TextView).text = ChatTime.format(item.time)
            }
        }
    }

    /**
     * itemViewType is never used. This class does not override getItemViewType, so RecyclerView
     * passes its default of 0, and the layout is chosen by the constructor's viewType instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        // Every branch either returns a holder or throws, so this function never falls through to
        // its end.
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_first_photo_card_item, parent, false)
                // id tracks the child currently being looked up. When a lookup returns null, the
                // nested when falls through and the throw below names that id's resource. A
                // non-null child of another class makes the as-cast throw ClassCastException
                // instead.
                var id = R.id.card_view
                // Type 0 requires card_view, image, like_btn and pie_progress, in that order.
                when (val n = ViewFinder.findChildView(R.id.card_view, view) as MaterialCardView?) {
                    is MaterialCardView -> {
                        id = R.id.image
                        when (val i = ViewFinder.findChildView(R.id.image, view) as ImageView?) {
                            is ImageView -> {
                                id = R.id.like_btn
                                when (val j = ViewFinder.findChildView(R.id.like_btn, view) as ImageView?) {
                                    is ImageView -> {
                                        id = R.id.pie_progress
                                        when (val k = ViewFinder.findChildView(R.id.pie_progress, view) as PieProgressView?) {
                                            is PieProgressView -> {
                                                val binding = LayoutFirstPhotoCardItemBinding(
                                                    view as ConstraintLayout,
                                                    n, i, j, k, 2
                                                )
                                                // The binding holds the root and the four children,
                                                // and the holder wraps it for the type 0 bind
                                                // branch.
                                                return ConstraintRowHolder(binding)
                                            } else -> {}
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when a lookup returned null. getResourceName gives the package,
                // type and entry name of the id, so the message identifies the absent child.
                throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(id))
            }

            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_flexbox_filter_text, parent, false)
                // Types 1, 3 and 4 use the inflated root itself as the text view.
                when (val textView = view) {
                    null -> throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()))
                    else -> {
                        // The root is cast to TextView and passed as both the root and the text
                        // field, so this layout must have a TextView at its root.
                        val binding =
                            ItemFlexboxFilterTextBinding(
                                textView as TextView,
                                textView, 0
                            )
                        return ListRowHolder(binding)
                    }
                }
            }

            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_role_shadow_layout, parent, false)
                // Uses the same fail-fast chain as type 0. image, linear_layout, tag_recycler,
                // name and role_desc must all exist, and id holds the one being checked, for the
                // error message.
                var id = R.id.image

                when (val imageView = ViewFinder.findChildView(R.id.image, view) as ImageView?) {
                    is ImageView -> {
                        id = R.id.linear_layout
                        when (ViewFinder.findChildView(R.id.linear_layout, view) as LinearLayout?) {
                            is LinearLayout -> {
                                id = R.id.tag_recycler
                                when (val recyclerView = ViewFinder.findChildView(R.id.tag_recycler, view) as RecyclerView?) {
                                    is RecyclerView -> {
                                        id = R.id.name
                                        when (val textView = ViewFinder.findChildView(R.id.name, view) as TextView?) {
                                            is TextView -> {
                                                id = R.id.role_desc
                                                when (val textView1 =
                                                    ViewFinder.findChildView(R.id.role_desc, view) as TextView?) {
                                                    is TextView -> {
                                                        val binding =
                                                            ItemRoleShadowLayoutBinding(
                                                                view as ShadowLayout,
                                                                imageView,
                                                                recyclerView,
                                                                textView,
                                                                textView1,
                                                                5
                                                            )
                                                        // The root must be a ShadowLayout for the cast in
                                                        // the binding call.
                                                        return ShadowRowHolder(binding)
                                                    } else -> {}
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(id))
            }

            3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_audio_option_text, parent, false)
                when (val textView = view) {
                    null -> throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()))
                    else -> {
                        val binding =
                            ItemAudioOptionTextBinding(
                                textView as TextView,
                                textView, 1
                            )
                        // Like type 1, this returns a holder built on the root TextView.
                        return OptionRowHolder(binding)
                    }
                }
            }

            4 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_poster_item, parent, false)
                // Uses the same root-as-TextView pattern as types 1 and 3, for layout_poster_item.
                when (val textView = view) {
                    null -> throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()))
                    else -> {
                        val binding =
                            LayoutPosterItemBinding(
                                textView as TextView,
                               textView,
                                3
                            )
                        return SceneRowHolder(binding)
                    }
                }
            }

            5 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_bottom_add_cover, parent, false)
                // The picture row requires blur, image, overlay, height and file_size, in that
                // order; the first null stops the chain.
                var id = R.id.blur

                when (val blurView = ViewFinder.findChildView(R.id.blur, view) as BlurView?) {
                    is BlurView -> {
                        id = R.id.image
                        when (val imageView = ViewFinder.findChildView(R.id.image, view) as ImageView?) {
                            is ImageView -> {
                                id = R.id.overlay
                                when (val imageView1 = ViewFinder.findChildView(R.id.overlay, view) as ImageView?) {
                                    is ImageView -> {
                                        id = R.id.height
                                        when (val appCompatTextView =
                                            ViewFinder.findChildView(R.id.height, view) as AppCompatTextView?) {
                                            is AppCompatTextView -> {
                                                id = R.id.file_size
                                                when (val appCompatTextView1 =
                                                    ViewFinder.findChildView(R.id.file_size, view) as AppCompatTextView?) {
                                                    is AppCompatTextView -> {
                                                        val binding =
                                                            LayoutBottomAddCoverBinding(
                                                                view as ConstraintLayout,
                                                                blurView, imageView, imageView1,
                                                                appCompatTextView, appCompatTextView1, 4
                                                            )
                                                        return PictureItemHolder(binding)
                                                    } else -> {}
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else -> {}
                }

                // Names whichever of those five ids returned null.
                throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(id))
            }

            6 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_pay_detail_item, parent, false)
                // Notification rows require six text views and then the divider.
                var id = R.id.content_text

                when (val textView = ViewFinder.findChildView(R.id.content_text, view) as TextView?) {
                    is TextView -> {
                        id = R.id.extra_label
                        when (val textView1 = ViewFinder.findChildView(R.id.extra_label, view) as TextView?) {
                            is TextView -> {
                                id = R.id.extra_text
                                when (val textView2 = ViewFinder.findChildView(R.id.extra_text, view) as TextView?) {
                                    is TextView -> {
                                        id = R.id.rating_text
                                        when (val textView3 =
                                            ViewFinder.findChildView(R.id.rating_text, view) as TextView?) {
                                            is TextView -> {
                                                id = R.id.summary_text
                                                when (val textView4 =
                                                    ViewFinder.findChildView(
                                                        R.id.summary_text,
                                                        view
                                                    ) as TextView?) {
                                                    is TextView -> {
                                                        id = R.id.time_text
                                                        when (val textView5 =
                                                            ViewFinder.findChildView(
                                                                R.id.time_text,
                                                                view
                                                            ) as TextView?) {
                                                            is TextView -> {
                                                                id = R.id.view_divider
                                                                val divider =
                                                                    ViewFinder.findChildView(
                                                                        R.id.view_divider,
                                                                        view
                                                                    )
                                                                // The divider is accepted as any View and only needs
                                                                // to be non-null.
                                                                when (divider) {
                                                                    null -> {}
                                                                    else -> {
                                                                        val binding =
                                                                            LayoutPayDetailItemBinding(
                                                                                view as ConstraintLayout,
                                                                                textView, textView1,
                                                                                textView2, textView3,
                                                                                textView4, textView5,
                                                                                divider
                                                                            )
                                                                        return NotificationRowHolder(binding)
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reports the first of the seven ids whose lookup returned null.
                throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(id))
            }
            7 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_rank_item, parent, false)
                // Eight children are looked up in turn, and a null at any step ends creation with
                // the error below.
                var id = R.id.card_view
                when (ViewFinder.findChildView(R.id.card_view, view) as CardView?) {
                    is CardView -> {
                        id = R.id.cover_img
                        when (val imageView = ViewFinder.findChildView(R.id.cover_img, view) as ImageView?) {
                            is ImageView -> {
                                id = R.id.img
                                when (ViewFinder.findChildView(R.id.img, view) as ImageView?) {
                                    is ImageView -> {
                                        id = R.id.medal_img
                                        when (ViewFinder.findChildView(R.id.medal_img, view) as ImageView?) {
                                            is ImageView -> {
                                                id = R.id.nickname
                                                when (ViewFinder.findChildView(R.id.nickname, view) as ImageView?) {
                                                    is ImageView -> {
                                                        id = R.id.rank_text
                                                        when (val textView =
                                                            ViewFinder.findChildView(R.id.rank_text, view) as TextView?) {
                                                            is TextView -> {
                                                                id = R.id.score_text
                                                                when (val textView1 =
                                                                    ViewFinder.findChildView(
                                                                        R.id.score_text,
                                                                        view
                                                                    ) as TextView?) {
                                                                    is TextView -> {
                                                                        id = R.id.tv_rank
                                                                        when (val textView2 =
                                                                            ViewFinder.findChildView(
                                                                                R.id.tv_rank,
                                                                                view
                                                                            ) as TextView?) {
                                                                            is TextView -> {
                                                                                val binding =
                                                                                    LayoutRankItemBinding(
                                                                                        view as ConstraintLayout,
                                                                                        imageView, textView,
                                                                                        textView1, textView2, 1
                                                                                    )
                                                                                // The binding is built from the ConstraintLayout
                                                                                // root and four of the looked-up views.
                                                                                return RankItemHolder(binding)
                                                                            } else -> {}
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
               // Names the resource of the step at which the chain stopped.
               throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(id))
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_user_consume_item, parent, false)
                // Consumption rows need category, date_text, presentation_text and a fourth text
                // view. The root must be a ConstraintLayout for the cast in the binding call.
                var id = R.id.category
                when (val textView = ViewFinder.findChildView(R.id.category, view) as TextView?) {
                    is TextView -> {
                        id = R.id.date_text
                        when (val textView1 = ViewFinder.findChildView(R.id.date_text, view) as TextView?) {
                            is TextView -> {
                                id = R.id.presentation_text
                                when (val textView2 = ViewFinder.findChildView(R.id.presentation_text, view) as TextView?) {
                                    is TextView -> {
                                        id = R.id.ticket
                                        when (val textView3 = ViewFinder.findChildView(R.id.ticket, view) as TextView?) {
                                            is TextView -> {
                                                val binding =
                                                    LayoutUserConsumeItemBinding(
                                                        view as ConstraintLayout,
                                                        textView, textView1, textView2, textView3, 9
                                                    )
                                                return ConsumeRowHolder(binding)
                                            } else -> {}
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else -> {}
                }
                // Like the other throws, this reports the resource name of the first id whose
                // lookup returned null.
                throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(id))
            }
        }
    }
}
