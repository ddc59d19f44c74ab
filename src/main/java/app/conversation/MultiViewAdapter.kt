/*
 * Backs one RecyclerView with one of five row kinds, fixed by whichever constructor runs: language
 * rows, conversation cards, selectable text chips, tag suggestions or plain suggestions. Each
 * constructor stores a kind code in viewType and puts either a callback object or, for text chips,
 * an empty selection map in source. setItems replaces the contents of the shared items list and
 * redraws every row. onCreateViewHolder inflates and checks the layout for the kind.
 * onBindViewHolder then casts each entry to that kind's model, fills the views and attaches a
 * click listener that is given this adapter together with the row's data.
 */
package app.conversation

import android.content.res.ColorStateList
import app.util.Colors as Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.adapter.ClickHandler
import app.billing.CallbackDispatcher
import app.popup.ItemClickListener
import app.popup.TextItemHolder
import app.recharge.ui.RoleSearchLambda
import app.recharge.ui.SuggestionHolder
import app.recharge.ui.TagHolder

import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.model.BasePulzChildLanguageData
import com.apps.expert.xzzm.model.ConversationWithTypeData

import com.facebook.appevents.n_2


import app.databinding.ConversationItemBinding

import app.databinding.ItemLanguageBinding as AccountPopupBinding
import app.databinding.SuggestionItemBinding
import app.databinding.UniqTagItemBinding
import app.databinding.TextItemBinding

import app.dispatch.ViewFinder as ViewLookup

/**
 * Every row in one instance has the same kind, so getItemViewType is not overridden and the i
 * passed to onCreateViewHolder is never read.
 */
class MultiViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Which of the five item kinds this adapter shows
    val viewType: Int
    /**
     * This is the backing list for every kind. setItems changes its contents in place rather than
     * replacing the reference, so it stays the same instance for the adapter's whole life.
     */
    @JvmField
    val items: ArrayList<Any?>
    /**
     * Holds the handler passed to the constructor, or a HashMap for the no-argument constructor,
     * so its real type depends on viewType.
     */
    @JvmField
    val source: Any?

    @Suppress("UNCHECKED_CAST")
    val selectedItems: HashMap<Int, Any?>
        get() = source as HashMap<Int, Any?>

    /**
     * Kind 3 (tag rows), with the handler kept in source.
     */
    constructor(handler: RoleSearchLambda) : super(){
        viewType = 3
        source = handler
        items = ArrayList<Any?>()
    }

    /**
     * The Byte is never read. It only makes this signature differ from the one-argument
     * RoleSearchLambda constructor, and so selects kind 4 instead of kind 3.
     */
    constructor(handler: RoleSearchLambda, b: Byte) : super(){
        viewType = 4
        source = handler
        items = ArrayList<Any?>()
    }

    /**
     * Kind 0 (language rows), with a function handler kept in source.
     */
    constructor(handler: (BasePulzChildLanguageData) -> Any?) : super(){
        viewType = 0
        source = handler
        items = ArrayList<Any?>()
    }

    /**
     * Kind 2 is the only kind without a handler. Here source becomes an empty map that
     * selectedItems casts back, so reading selectedItems on any other kind fails that cast with
     * ClassCastException.
     */
    constructor() : super(){
        viewType = 2
        items = ArrayList<Any?>()
        source = HashMap<Int, Any?>()
    }

    /**
     * Kind 1 (conversation cards), with the dispatcher kept in source.
     */
    constructor(handler: CallbackDispatcher) : super(){
        viewType = 1
        source = handler
        items = ArrayList<Any?>()
    }

    /**
     * Every branch ends the same way: items holds exactly the entries of list, and every row is
     * redrawn. Only references are copied, so later edits to the caller's list are not shown until
     * setItems runs again. Passing items itself clears it first and leaves it empty.
     */
    fun setItems(list: List<Any?>) {
        val into = items
        when (viewType) {
            0 -> {
                if (!into.isEmpty()) {
                    into.clear()
                    into.addAll(list)
                    notifyDataSetChanged()
                } else {
                    into.addAll(list)
                    notifyDataSetChanged()
                }
                return
            }
            else -> {
                if (into.isEmpty()) {
                    into.addAll(list)
                    notifyDataSetChanged()
                } else {
                    into.clear()
                    into.addAll(list)
                    notifyDataSetChanged()
                }
                return
            }
        }
    }

    /**
     * Every kind reports the size of items, so the count always matches what the last setItems
     * supplied.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> items.size
            1 -> items.size
            2 -> items.size
            3 -> items.size
            else -> items.size
        }
    }

    /**
     * Kinds 0, 1, 3 and 4 read the entry at the holder's absoluteAdapterPosition, while kind 2
     * uses i directly. Each kind casts the entry to its expected model, so an entry of the wrong
     * type throws ClassCastException. A null entry fails the second, non-null cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val entries = items
        when (viewType) {
            0 -> {
                val languageHolder: LanguageViewHolder = holder as LanguageViewHolder
                val selector: BasePulzChildLanguageData? = entries[languageHolder.absoluteAdapterPosition] as BasePulzChildLanguageData?
                val item: BasePulzChildLanguageData = selector as BasePulzChildLanguageData
                // The listener receives the item, this adapter, the position i and the constant 0.
                // Because i is captured at bind time, it stays stale until the row is bound again.
                languageHolder.itemView.setOnClickListener(IngotClickListener(item, this, i, 0))
                val binding: AccountPopupBinding = languageHolder.binding
                (binding.title as TextView).text = item.name
                (binding.subtitle as TextView).text = item.description
                // INVISIBLE rather than GONE keeps the icon's space, so selected and unselected
                // rows keep the same layout.
                if (item.selected) {
                    (binding.icon as ImageView).visibility = View.VISIBLE
                } else {
                    (binding.icon as ImageView).visibility = View.INVISIBLE
                }
                return
            }
            1 -> {
                val viewHolder: ConversationViewHolder = holder as ConversationViewHolder
                val selector: ConversationWithTypeData? = entries[viewHolder.absoluteAdapterPosition] as ConversationWithTypeData?
                val conversation: ConversationWithTypeData = selector as ConversationWithTypeData
                // ClickHandler gets code 6 here, 10 for tag rows and 11 for suggestion rows, each
                // time with the adapter and the row's data.
                viewHolder.itemView.setOnClickListener(ClickHandler(6, conversation, this))
                val binding2: ConversationItemBinding = viewHolder.binding
                (binding2.title as TextView).text = conversation.title
                // Each color field of the model is a string turned into an int by
                // Color.parseColor. The background color is wrapped with ColorStateList.valueOf so
                // it can be set as a tint list.
                val parse: ColorStateList = ColorStateList.valueOf(Color.parseColor(conversation.backgroundColor))
                (binding2.layout as LinearLayout).backgroundTintList = parse
                val parseColor: Int = Color.parseColor(conversation.labelTextColor)
                val b: TextView = binding2.label as TextView
                b.setTextColor(parseColor)
                b.setBackgroundColor(Color.parseColor(conversation.labelBackgroundColor))
                (binding2.primaryText as TextView).setTextColor(Color.parseColor(conversation.primaryTextColor))
                (binding2.secondaryText as TextView).setTextColor(Color.parseColor(conversation.secondaryTextColor))
                // The marker is a TextView, but only its background changes, so it is held as a
                // plain View.
                val marker: View = binding2.marker as TextView
                // A highlighted conversation gets the filled drawable and any other gets the
                // bordered one. Both drawables are set on every bind, so a recycled row never
                // keeps the previous row's state.
                if (conversation.highlighted) {
                    marker.setBackgroundResource(R.drawable.roundrect_24dp_green)
                    return
                } else {
                    marker.setBackgroundResource(R.drawable.roundrect_24dp_green_border)
                    return
                }
            }
            2 -> {
                val textHolder: TextItemHolder = holder as TextItemHolder
                val textBinding: TextItemBinding = textHolder.binding
                // In this layout the text view is also the row's root, so this listener covers the
                // whole row. It is given the bound position i.
                textBinding.text.setOnClickListener(ItemClickListener(this, i))
                // Entries for this kind must be CharSequence values, such as String.
                val call = entries[i]
                val char2 = call as CharSequence
                val topic: TextView = textBinding.text
                topic.text = char2
                // Positions in the map are drawn as selected
                if (selectedItems.containsKey(i)) {
                    topic.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                    // Selected chips differ from unselected ones by a bold typeface and the
                    // bordered background. Both branches set all three properties, so recycled
                    // rows are fully reset.
                    topic.typeface = Typeface.DEFAULT_BOLD
                    topic.setBackgroundResource(R.drawable.roundrect_24dp_green_border)
                    return
                } else {
                    topic.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
                    topic.typeface = Typeface.DEFAULT
                    topic.setBackgroundResource(R.drawable.button_material_dark)
                    return
                }
            }
            3 -> {
                val suggestionViewHolder: TagHolder = holder as TagHolder
                // Kinds 3 and 4 expect String entries and pass the same string to the click
                // handler.
                val suggestion: String = entries[suggestionViewHolder.absoluteAdapterPosition] as String
                suggestionViewHolder.binding.text.text = suggestion
                suggestionViewHolder.itemView.setOnClickListener(ClickHandler(10, this, suggestion))
                return
            }
            else -> {
                val viewHolder2: SuggestionHolder = holder as SuggestionHolder
                val suggestion2: String = entries[viewHolder2.absoluteAdapterPosition] as String
                viewHolder2.binding.text.text = suggestion2
                viewHolder2.itemView.setOnClickListener(ClickHandler(11, this, suggestion2))
                return
            }
        }
    }

    /**
     * Inflates the kind's layout without attaching it, since RecyclerView attaches rows itself. It
     * then looks up each required child and throws NullPointerException with the missing id's
     * resource name. A layout that loses one of these ids therefore fails here, when the holder is
     * created, not later during bind.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val inflate: View = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_language, viewGroup, false)
                val accountIcon: ImageView? = ViewLookup.findChildView(R.id.account_icon, inflate) as ImageView?
                if (accountIcon == null) {
                    throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + inflate.getResources().getResourceName(R.id.account_icon))
                } else {
                    val accountTitle: TextView? = ViewLookup.findChildView(R.id.account_title, inflate) as TextView?
                    if (accountTitle == null) {
                        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + inflate.getResources().getResourceName(R.id.account_title))
                    } else {
                        val accountSubtitle: TextView? = ViewLookup.findChildView(R.id.account_subtitle, inflate) as TextView?
                        if (accountSubtitle == null) {
                            throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + inflate.getResources().getResourceName(R.id.account_subtitle))
                        } else {
                            // The root is cast to FrameLayout, so item_language's root must be a
                            // FrameLayout. The trailing 4 goes to the binding unchanged.
                            return LanguageViewHolder(AccountPopupBinding(inflate as FrameLayout, accountIcon as ImageView, accountTitle as TextView, accountSubtitle as TextView, 4))
                        }
                    }
                }
            }
            1 -> {

                val inflate2: View = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.conversation_item, viewGroup, false)
                val titleLayout: LinearLayout? = ViewLookup.findChildView(R.id.conversation_title_layout, inflate2) as LinearLayout?
                if (titleLayout == null) {
                    throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + inflate2.getResources().getResourceName(R.id.conversation_title_layout))
                } else {
                    val viewById: TextView? = ViewLookup.findChildView(R.id.title, inflate2) as TextView?
                    if (viewById == null) {
                        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + inflate2.getResources().getResourceName(R.id.title))
                    } else {
                        val findViewById: TextView? = ViewLookup.findChildView(R.id.title_session, inflate2) as TextView?
                        if (findViewById == null) {
                            throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + inflate2.getResources().getResourceName(R.id.title_session))
                        } else {
                            val subtitle: TextView? = ViewLookup.findChildView(R.id.subtitle, inflate2) as TextView?
                            if (subtitle == null) {
                                throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + inflate2.getResources().getResourceName(R.id.subtitle))
                            } else {
                                val subtitleSession: TextView? = ViewLookup.findChildView(R.id.subtitle_session, inflate2) as TextView?
                                if (subtitleSession == null) {
                                    throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + inflate2.getResources().getResourceName(R.id.subtitle_session))
                                } else {
                                    val fileIcon: TextView? = ViewLookup.findChildView(R.id.file_icon, inflate2) as TextView?
                                    if (fileIcon == null) {
                                        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + inflate2.getResources().getResourceName(R.id.file_icon))
                                    } else {
                                        // The binding takes the ConstraintLayout root first, then
                                        // the six children found above, in lookup order.
                                        val itemBinding = ConversationItemBinding(inflate2 as ConstraintLayout, titleLayout as LinearLayout, viewById as TextView, findViewById as TextView, subtitle as TextView, subtitleSession as TextView, fileIcon as TextView, 2)
                                        return ConversationViewHolder(itemBinding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                val textItem: View? = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.text_item, viewGroup, false)
                if (textItem == null) {
                    throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()))
                }
                val textview: TextView = textItem as TextView
                // text_item's root is itself the TextView, so the same view is passed as both root
                // and text.
                return TextItemHolder(TextItemBinding(textview as TextView, textview as TextView, 2))
            }
            3 -> {
                val inflate3: View = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.uniq_tag_item, viewGroup, false)
                val foreground: TextView? = ViewLookup.findChildView(R.id.foregroundTag, inflate3) as TextView?
                if (foreground == null) {
                    throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + inflate3.getResources().getResourceName(R.id.foregroundTag))
                } else {
                    return TagHolder(UniqTagItemBinding(inflate3 as FrameLayout, foreground as TextView))
                }
            }
            else -> {
                val inflate4: View = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.suggestion_item, viewGroup, false)
                val joinedAccumulator: TextView? = ViewLookup.findChildView(2131362796, inflate4) as TextView?
                if (joinedAccumulator == null) {
                    throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + inflate4.getResources().getResourceName(2131362796))
                }
                // As with kind 3, the root must be a FrameLayout holding the one TextView found
                // above.
                return SuggestionHolder(SuggestionItemBinding(inflate4 as FrameLayout, joinedAccumulator as TextView))
            }
        }
    }
}
