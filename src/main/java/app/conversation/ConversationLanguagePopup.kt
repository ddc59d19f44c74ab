/*
 * Shows a bottom popup that lists child languages, with a search box that narrows the list by name
 * and the saved language marked as selected. initView must run first. It finds the four child
 * views, builds the binding, loads the full language list from the app state, flags the stored
 * choice, and wires the RecyclerView adapter and listeners. onClick relies on that binding: one
 * image closes the popup and the other runs the filter. The filter always starts from the
 * unfiltered items list.
 */
package app.conversation

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.CallbackDispatcher
import app.billing.SearchHistory
import app.databinding.ConversationLanguageBinding as LanguageViewBinding
import app.util.DimenUtil
import app.popup.BottomPopup as BasePopup
import app.config.AppState
import app.util.ScreenUtil
import app.dispatch.ViewFinder as ViewLookup
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.model.BasePulzChildLanguageData
import com.apps.expert.xzzm.view.role.ViewConversationWith

class ConversationLanguagePopup(owner: ViewConversationWith) : BasePopup(owner), View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_conversation_language
    }

    lateinit var binding: LanguageViewBinding
    lateinit var adapter: MultiViewAdapter
    /**
     * The complete language list is loaded once in initView. Searches build separate lists, so
     * this one stays whole and can be shown again when the query is cleared.
     */
    val items = ArrayList<BasePulzChildLanguageData>()
    /**
     * Code of the stored language choice. If it stays empty, nothing was saved and no item gets
     * marked.
     */
    var selectedId = ""

    override fun getMaxHeight(): Int {
        return DimenUtil.percentOf(ScreenUtil.screenHeight() * 0.9)
    }

    override fun initView() {
        val popupImplView = getPopupImplView()
        // the first required child view that cannot be found is reported
        var missingId = 2131362081
        val first = ViewLookup.findChildViewById(2131362081, popupImplView) as EditText?
        if (first != null) {
            missingId = 2131362231
            val second = ViewLookup.findChildViewById(2131362231, popupImplView) as ImageView?
            if (second != null) {
                missingId = 2131362238
                val third = ViewLookup.findChildViewById(2131362238, popupImplView) as ImageView?
                if (third != null) {
                    missingId = 2131362502
                    val fourth = ViewLookup.findChildViewById(2131362502, popupImplView) as RecyclerView?
                    if (fourth != null) {
                        binding = LanguageViewBinding(popupImplView as LinearLayout, first, second, third, fourth, 3)
                        // A null app state or a null language list gives an empty popup rather
                        // than a failure.
                        items.addAll(AppState.data?.childLanguages ?: mutableListOf())
                        selectedId = SearchHistory.getStringPref(
                            com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()), ""
                        )
                        if (selectedId.isNotEmpty()) {
                            // Last valid index. For an empty list it is -1, and the guard skips
                            // the scan. Example: codes [de, en, fr] with selectedId en mark only
                            // items[1], and the scan stops at that first match.
                            val size = items.size - 1
                            if (size >= 0) {
                                for (i in 0..size) {
                                    if (selectedId == items[i].code) {
                                        items[i].selected = true
                                        break
                                    }
                                    if (i == size) break
                                }
                            }
                        }
                        val layoutManager = LinearLayoutManager(context)
                        (binding.fourth as RecyclerView).layoutManager = layoutManager
                        // The dispatcher is cast to a function of one language item and handed to
                        // the adapter as its item callback.
                        adapter = MultiViewAdapter(CallbackDispatcher(this, 1) as (BasePulzChildLanguageData) -> Any?)
                        (binding.fourth as RecyclerView).adapter = adapter
                        adapter.setItems(items)
                        (binding.first as EditText).setOnEditorActionListener(SearchActionListener(this, 0))
                        binding.second.setOnClickListener(this)
                        binding.third.setOnClickListener(this)
                        return
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of the id still held in
        // missingId is appended to the exception message.
        val resourceName = popupImplView.resources.getResourceName(missingId)
        throw NullPointerException(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onClick(view: View?) {
        if (view == binding.second) dismiss()
        else if (view == binding.third) {
            // The query is trimmed, so leading and trailing spaces do not affect matching.
            val text = (binding.first as EditText).text.toString().trim().toString()
            val size = text.length
            if (size == 0) {
                adapter.setItems(items)
            }
            else {
                val list = ArrayList<BasePulzChildLanguageData>()
                for (item in items) {
                    // Case-insensitive substring match on the name: the query en keeps both
                    // English and French.
                    if (item.name.contains(text, true)) list.add(item)
                }
                adapter.setItems(list)
            }
            ScreenUtil.hideKeyboard(binding.first as EditText)
        }
    }
}
