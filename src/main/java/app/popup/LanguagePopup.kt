/*
 * Shows a bottom popup that lists a fixed set of languages in a vertical list, up to nine tenths
 * of the screen high. initViews finds the confirm button and list inside the inflated layout,
 * builds the binding, and fills languageItems. It then marks the entry whose code matches a stored
 * preference and hands the list to the adapter. Tapping a row records its code in
 * selectedLanguageCode before passing the item on through CallbackDispatcher. The confirm button
 * only closes the popup.
 */
package app.popup

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.CallbackDispatcher
import app.billing.SearchHistory
import app.conversation.MultiViewAdapter
import app.databinding.LanguagePopupBinding
import app.util.DimenUtil
import app.util.ScreenUtil
import app.dispatch.ViewFinder as ViewLookup
import app.popup.BottomPopup
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.model.BasePulzChildLanguageData
import com.apps.expert.xzzm.view.setting.ViewAppSettings
import com.facebook.appevents.n_2

class LanguagePopup(
    settings: ViewAppSettings,
) : BottomPopup(settings), View.OnClickListener {

    /**
     * Assigned only in initViews once both child views are found, so touching it before initViews
     * succeeds throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LanguagePopupBinding
    /**
     * Set in initViews and given the same languageItems list, so selection flags written below
     * show up in the rows.
     */
    lateinit var adapter: MultiViewAdapter
    /**
     * Filled with addAll in initViews, so each call appends to whatever entries are already
     * present.
     */
    val languageItems = ArrayList<BasePulzChildLanguageData>()
    /**
     * Starts as the stored preference and is overwritten with the code of each row the user taps.
     */
    var selectedLanguageCode: String = ""

    override fun getImplLayoutId(): Int = R.layout.language_popup

    override fun getMaxHeight(): Int {
        // Caps the popup at 90% of screen height, for example a 2000 px screen gives 1800.
        return DimenUtil.toIntPixels(ScreenUtil.screenHeight() * 0.9)
    }

    override fun initViews() {
        val popupImplView = getPopupImplView()
        // Holds the id of the lookup in progress, so the exception at the end names whichever
        // child view was missing.
        var missingId = R.id.confirm_button
        val closeView = ViewLookup.findChildById(R.id.confirm_button, popupImplView) as ImageView?
        if (closeView != null) {
            // Advanced only after the confirm button was found, so a failure from here on reports
            // the list instead.
            missingId = R.id.recycler_view
            val recyclerView = ViewLookup.findChildById(R.id.recycler_view, popupImplView) as RecyclerView?
            if (recyclerView != null) {
                // Built only when both lookups succeeded; the root view is cast to LinearLayout,
                // so a different root type fails here.
                binding = LanguagePopupBinding(popupImplView as LinearLayout, closeView, recyclerView)
                // Fourteen entries, shown in this order.
                val data = arrayListOf(
                    BasePulzChildLanguageData(name = n_2.e(byteArrayOf(), byteArrayOf()), code = n_2.e(byteArrayOf(), byteArrayOf()), enName = n_2.e(byteArrayOf(), byteArrayOf())),
                    BasePulzChildLanguageData(name = n_2.e(byteArrayOf(), byteArrayOf()), code = n_2.e(byteArrayOf(), byteArrayOf()), enName = n_2.e(byteArrayOf(), byteArrayOf())),
                    BasePulzChildLanguageData(name = n_2.e(byteArrayOf(), byteArrayOf()), code = n_2.e(byteArrayOf(), byteArrayOf()), enName = n_2.e(byteArrayOf(), byteArrayOf())),
                    BasePulzChildLanguageData(name = n_2.e(byteArrayOf(), byteArrayOf()), code = n_2.e(byteArrayOf(), byteArrayOf()), enName = n_2.e(byteArrayOf(), byteArrayOf())),
                    BasePulzChildLanguageData(name = n_2.e(byteArrayOf(), byteArrayOf()), code = n_2.e(byteArrayOf(), byteArrayOf()), enName = n_2.e(byteArrayOf(), byteArrayOf())),
                    BasePulzChildLanguageData(name = n_2.e(byteArrayOf(), byteArrayOf()), code = n_2.e(byteArrayOf(), byteArrayOf()), enName = n_2.e(byteArrayOf(), byteArrayOf())),
                    BasePulzChildLanguageData(name = n_2.e(byteArrayOf(), byteArrayOf()), code = n_2.e(byteArrayOf(), byteArrayOf()), enName = n_2.e(byteArrayOf(), byteArrayOf())),
                    BasePulzChildLanguageData(name = n_2.e(byteArrayOf(), byteArrayOf()), code = n_2.e(byteArrayOf(), byteArrayOf()), enName = n_2.e(byteArrayOf(), byteArrayOf())),
                    BasePulzChildLanguageData(name = n_2.e(byteArrayOf(), byteArrayOf()), code = n_2.e(byteArrayOf(), byteArrayOf()), enName = n_2.e(byteArrayOf(), byteArrayOf())),
                    BasePulzChildLanguageData(name = n_2.e(byteArrayOf(), byteArrayOf()), code = n_2.e(byteArrayOf(), byteArrayOf()), enName = n_2.e(byteArrayOf(), byteArrayOf())),
                    BasePulzChildLanguageData(name = n_2.e(byteArrayOf(), byteArrayOf()), code = n_2.e(byteArrayOf(), byteArrayOf()), enName = n_2.e(byteArrayOf(), byteArrayOf())),
                    BasePulzChildLanguageData(name = n_2.e(byteArrayOf(), byteArrayOf()), code = n_2.e(byteArrayOf(), byteArrayOf()), enName = n_2.e(byteArrayOf(), byteArrayOf())),
                    BasePulzChildLanguageData(name = n_2.e(byteArrayOf(), byteArrayOf()), code = n_2.e(byteArrayOf(), byteArrayOf()), enName = n_2.e(byteArrayOf(), byteArrayOf())),
                    BasePulzChildLanguageData(name = n_2.e(byteArrayOf(), byteArrayOf()), code = n_2.e(byteArrayOf(), byteArrayOf()), enName = n_2.e(byteArrayOf(), byteArrayOf()))
                )

                languageItems.addAll(data)
                // An empty result, which is also the default, skips the marking step and leaves
                // every entry unselected.
                selectedLanguageCode = SearchHistory.getStringPref(n_2.e(byteArrayOf(), byteArrayOf()), "")
                // Mark the previously saved language as selected
                if (selectedLanguageCode.isNotEmpty()) {
                    val lastIndex = languageItems.size - 1
                    if (lastIndex >= 0) {
                        // Marks only the first entry whose code equals the stored one and then
                        // stops. If no code matches, nothing is marked.
                        for (i in 0..lastIndex) {
                            if (selectedLanguageCode == languageItems[i].code) {
                                languageItems[i].selected = true
                                break
                            }
                            if (i == lastIndex) break
                        }
                    }
                }

                val layoutManager = LinearLayoutManager(context)
                binding.recyclerView.layoutManager = layoutManager
                // The row callback updates selectedLanguageCode first, so the field already holds
                // the tapped code when the dispatcher runs.
                adapter = MultiViewAdapter { language: BasePulzChildLanguageData ->
                    selectedLanguageCode = language.code
                    CallbackDispatcher(this, 4).invoke(language)
                }
                binding.recyclerView.adapter = adapter
                adapter.setItems(languageItems)

                // The popup is its own click listener, and onClick decides what to do by comparing
                // against the bound button.
                binding.confirmButton.setOnClickListener(this)
                return
            }
        }
        // Reached only when one of the lookups returned null. getResourceName turns missingId into
        // its full resource name for the message.
        val resourceName = popupImplView.resources.getResourceName(missingId)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onClick(view: View?) {
        // Matches by view identity, so clicks from any other view do nothing.
        when (view) {
            binding.confirmButton -> dismiss()
        }
    }
}
