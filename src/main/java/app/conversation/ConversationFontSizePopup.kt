/*
 * Shows a bottom popup with a list of conversation entries and four font-size buttons (12, 14, 16
 * and 18), and passes choices to the two SelectionListener callbacks. initView has to run before
 * the other methods because it assigns the lateinit fields. It binds the views and fills the
 * RecyclerView adapter with the conversations list's own objects. It then flags one entry as
 * selected from a stored string preference and highlights the button that matches a stored float
 * preference. After that, onConversationSelected and onClick change the shared selected flags or
 * selectedFontSize, restyle the UI, and then call the listeners.
 */
package app.conversation

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.billing.CallbackDispatcher
import app.billing.SearchHistory
import app.databinding.ConversationFontSizeBinding
import app.util.DimenUtil
import app.popup.BottomPopup as BasePopup
import app.util.ScreenUtil
import app.dispatch.ViewFinder

import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.model.ConversationWithTypeData
import com.apps.expert.xzzm.view.role.ViewConversationWith
import com.facebook.appevents.n_2

import java.util.ArrayList

/**
 * Conversation font size popup
 */
class ConversationFontSizePopup(
    view: ViewConversationWith,
    private val conversations: ArrayList<ConversationWithTypeData>,
    private val onItemChosen: SelectionListener,
    private val onFontSizeSelected: SelectionListener
) : BasePopup(view), View.OnClickListener {
    /**
     * Assigned only in initView, and read by onClick and onConversationSelected, so neither of
     * those may run before initView.
     */
    private lateinit var binding: ConversationFontSizeBinding
    /**
     * Holds the highlighted size. It is 0f until initView loads the stored value (16f when none is
     * stored), and onClick updates it before calling the listener.
     */
    private var selectedFontSize: Float = 0f
    /**
     * Same lateinit rule as binding. Its items list holds the same objects as conversations, so
     * flag changes made here show in the list after a refresh.
     */
    private lateinit var adapter: MultiViewAdapter
    override fun getImplLayoutId(): Int = R.layout.conversation_font_size

    /**
     * Caps the popup at 90% of screen height, rounded. For example, a 2000 px screen gives 1800.
     */
    override fun getMaxHeight(): Int = DimenUtil.roundToInt(ScreenUtil.getScreenHeight() * 0.9)

    override fun initView() {
        val root = popupImplView
        // Set before each lookup, so that when the run block yields null the thrown message names
        // the id whose lookup failed.
        var missingId = 0
        // Every view of the layout must exist; the error names the first missing id
        binding = run bind@{
            missingId = 2131362231
            val close = ViewFinder.findChildViewById(missingId, root) as ImageView? ?: return@bind null
            missingId = 2131362500
            val list = ViewFinder.findChildViewById(missingId, root) as RecyclerView? ?: return@bind null
            missingId = 2131362723
            // A lookup whose result is not kept only checks that the view exists. Only close, list
            // and the four size buttons go into the binding.
            ViewFinder.findChildViewById(missingId, root) as TextView? ?: return@bind null
            missingId = 2131362724
            val firstSizeButton = ViewFinder.findChildViewById(missingId, root) as TextView? ?: return@bind null
            missingId = 2131362725
            ViewFinder.findChildViewById(missingId, root) as TextView? ?: return@bind null
            missingId = 2131362738
            ViewFinder.findChildViewById(missingId, root) as TextView? ?: return@bind null
            missingId = 2131362739
            val secondSizeButton = ViewFinder.findChildViewById(missingId, root) as TextView? ?: return@bind null
            missingId = 2131362740
            ViewFinder.findChildViewById(missingId, root) as TextView? ?: return@bind null
            missingId = 2131362746
            ViewFinder.findChildViewById(missingId, root) as TextView? ?: return@bind null
            missingId = 2131362747
            val thirdSizeButton = ViewFinder.findChildViewById(missingId, root) as TextView? ?: return@bind null
            missingId = 2131362748
            ViewFinder.findChildViewById(missingId, root) as TextView? ?: return@bind null
            missingId = 2131362784
            ViewFinder.findChildViewById(missingId, root) as TextView? ?: return@bind null
            missingId = 2131362785
            val fourthSizeButton = ViewFinder.findChildViewById(missingId, root) as TextView? ?: return@bind null
            missingId = 2131362786
            ViewFinder.findChildViewById(missingId, root) as TextView? ?: return@bind null
            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException instead of the NullPointerException below.
            ConversationFontSizeBinding(
                root as LinearLayout, close, list,
                firstSizeButton, secondSizeButton, thirdSizeButton, fourthSizeButton
            )
        } ?: throw NullPointerException(
            n_2.e(byteArrayOf(), byteArrayOf()) + root.resources.getResourceName(missingId)
        )

        adapter = MultiViewAdapter(CallbackDispatcher(this, 3))
        // The list needs both a layout manager and an adapter before it shows rows.
        // LinearLayoutManager lays them out vertically by default.
        val layoutManager = LinearLayoutManager(context)
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter

        // Mark the saved entry as selected, or the default entry when nothing is saved
        val key = SearchHistory.instance.getStringOrEmpty(n_2.e(byteArrayOf(), byteArrayOf()))
        // With a saved key, only the first conversation whose key equals it is flagged. Other
        // flags are left unchanged, and if nothing matches, nothing is flagged.
        if (key.isNotEmpty()) {
            for (i in conversations.indices) {
                if (key == conversations[i].key) {
                    conversations[i].selected = true
                    break
                }
            }
        } else {
            // Same first-match rule, checked against a fixed key instead of the saved one.
            for (i in conversations.indices) {
                if (n_2.e(byteArrayOf(), byteArrayOf()) == conversations[i].key) {
                    conversations[i].selected = true
                    break
                }
            }
        }
        // Both branches leave the adapter holding exactly the conversations objects. Clearing
        // first keeps entries from doubling when the adapter already has items.
        val items = adapter.items
        if (items.isNotEmpty()) {
            items.clear()
            items.addAll(conversations)
            adapter.notifyDataSetChanged()
        } else {
            items.addAll(conversations)
            adapter.notifyDataSetChanged()
        }

        val pref = SearchHistory.instance
        val key1 = n_2.e(byteArrayOf(), byteArrayOf())
        selectedFontSize = pref.getFloatPref(key1, 16f)
        // Exact float comparison, so a stored 13f matches no case and falls to the 14 button. Only
        // the matching button is restyled here; the others keep the layout's styling.
        when (selectedFontSize) {
            12f -> {
                binding.size12Button.setBackgroundResource(R.drawable.btn_bg_n_b4)
                binding.size12Button.setText(R.string.facelift)
            }

            16f -> {
                binding.size16Button.setBackgroundResource(R.drawable.btn_bg_n_b4)
                binding.size16Button.setText(R.string.facelift)
            }

            18f -> {
                binding.size18Button.setBackgroundResource(R.drawable.btn_bg_n_b4)
                binding.size18Button.setText(R.string.facelift)
            }

            else -> {//14f
                binding.size14Button.setBackgroundResource(R.drawable.btn_bg_n_b4)
                binding.size14Button.setText(R.string.facelift)
            }
        }

        // One listener serves all five views, and onClick tells them apart by identity.
        binding.close.setOnClickListener(this)
        binding.size12Button.setOnClickListener(this)
        binding.size14Button.setOnClickListener(this)
        binding.size16Button.setOnClickListener(this)
        binding.size18Button.setOnClickListener(this)
    }

    /**
     * Comparison uses equals, so every item equal to data is flagged and all others are cleared.
     * For example, with three items and the second tapped, the flags become false, true, false.
     */
    fun onConversationSelected(data: ConversationWithTypeData) {
        for (item in conversations) {
            item.selected = item == data
        }
        // A full refresh is needed because up to two rows change, the old selection and the new
        // one.
        adapter.notifyDataSetChanged()
        // Called even when data was already selected, and after the refresh, so the listener sees
        // the updated flags.
        onItemChosen.invoke(data)
    }

    /**
     * A view that matches none of the branches is ignored.
     */
    override fun onClick(v: View) {
        if (v == binding.close) {
            dismiss()
        } else if (v == binding.size12Button) {//12f
            // Tapping the size that is already highlighted does nothing and sends no callback.
            // Otherwise the tapped button gets btn_bg_n_b4 with the facelift text, and the other
            // three go back to btn_bg_n_b3 with the open text.
            if (selectedFontSize != 12f) {
                binding.size12Button.setBackgroundResource(R.drawable.btn_bg_n_b4)
                binding.size12Button.setText(R.string.facelift)

                binding.size16Button.setBackgroundResource(R.drawable.btn_bg_n_b3)
                binding.size16Button.setText(R.string.open)
                binding.size14Button.setBackgroundResource(R.drawable.btn_bg_n_b3)
                binding.size14Button.setText(R.string.open)
                binding.size18Button.setBackgroundResource(R.drawable.btn_bg_n_b3)
                binding.size18Button.setText(R.string.open)

                // Stored before the callback, so a repeated tap on this button is ignored from
                // then on.
                selectedFontSize = 12f
                onFontSizeSelected.invoke(12f)
            }
        } else if (v == binding.size14Button) {//14f
            // Same pattern for 14: highlight it, reset 12, 16 and 18, then store the size and
            // notify.
            if (selectedFontSize != 14f) {
                binding.size14Button.setBackgroundResource(R.drawable.btn_bg_n_b4)
                binding.size14Button.setText(R.string.facelift)

                binding.size12Button.setBackgroundResource(R.drawable.btn_bg_n_b3)
                binding.size12Button.setText(R.string.open)
                binding.size16Button.setBackgroundResource(R.drawable.btn_bg_n_b3)
                binding.size16Button.setText(R.string.open)
                binding.size18Button.setBackgroundResource(R.drawable.btn_bg_n_b3)
                binding.size18Button.setText(R.string.open)

                selectedFontSize = 14f
                onFontSizeSelected.invoke(14f)
            }
        } else if (v == binding.size16Button) {//16f
            // Same pattern for 16, which is also the size assumed when nothing is stored.
            if (selectedFontSize != 16f) {
                binding.size16Button.setBackgroundResource(R.drawable.btn_bg_n_b4)
                binding.size16Button.setText(R.string.facelift)

                binding.size12Button.setBackgroundResource(R.drawable.btn_bg_n_b3)
                binding.size12Button.setText(R.string.open)
                binding.size14Button.setBackgroundResource(R.drawable.btn_bg_n_b3)
                binding.size14Button.setText(R.string.open)
                binding.size18Button.setBackgroundResource(R.drawable.btn_bg_n_b3)
                binding.size18Button.setText(R.string.open)

                selectedFontSize = 16f
                onFontSizeSelected.invoke(16f)
            }
        } else if (v == binding.size18Button) {//18f
            // Same pattern for 18, the largest option. The new size is passed to
            // onFontSizeSelected as a Float.
            if (selectedFontSize != 18f) {
                binding.size18Button.setBackgroundResource(R.drawable.btn_bg_n_b4)
                binding.size18Button.setText(R.string.facelift)

                binding.size12Button.setBackgroundResource(R.drawable.btn_bg_n_b3)
                binding.size12Button.setText(R.string.open)
                binding.size14Button.setBackgroundResource(R.drawable.btn_bg_n_b3)
                binding.size14Button.setText(R.string.open)
                binding.size16Button.setBackgroundResource(R.drawable.btn_bg_n_b3)
                binding.size16Button.setText(R.string.open)

                selectedFontSize = 18f
                onFontSizeSelected.invoke(18f)
            }
        }
    }
}
