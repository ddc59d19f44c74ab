/*
 * Shows a bottom popup that lists encyclopedia scenes and reports the chosen one to a
 * ConversationActionHandler. initView finds the close button and the RecyclerView and attaches a
 * SceneListAdapter. It then copies the constructor list into the adapter along with the current
 * selection. onSceneSelected passes a picked scene to the callback without dismissing the popup,
 * and the close button dismisses it.
 */
package app.conversation

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.CallbackDispatcher
import app.databinding.SceneListBinding as LanguagePopupBinding
import app.util.DimenUtil
import app.popup.BottomPopup as BasePopup
import app.util.ScreenUtil
import app.dispatch.ViewFinder as ViewLookup
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.model.EncyclopediaSceneData
import com.apps.expert.xzzm.view.role.ViewConversationWith

class SceneListPopup(
    owner: ViewConversationWith,
    selectedId: Int,
    list: List<EncyclopediaSceneData>?,
    callback: ConversationActionHandler
) : BasePopup(owner), View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.language_popup_one
    }

    val selectedId: Int = selectedId
    /**
     * This list may be null; initView treats null as an empty list.
     */
    val items = list
    val callback = callback
    lateinit var binding: LanguagePopupBinding
    lateinit var adapter: SceneListAdapter

    override fun getMaxHeight(): Int {
        // The height cap is derived from 68% of the screen height.
        return DimenUtil.percentOfFloat(ScreenUtil.screenHeight() * 0.68f)
    }

    override fun initView() {
        val popupImplView = getPopupImplView()
        // the first required child view that cannot be found is reported
        var missingId = 2131362231
        val closeButton = ViewLookup.findChildViewById(2131362231, popupImplView) as ImageView?
        if (closeButton != null) {
            missingId = 2131362503
            val recyclerView = ViewLookup.findChildViewById(2131362503, popupImplView) as RecyclerView?
            if (recyclerView != null) {
                binding = LanguagePopupBinding(popupImplView as LinearLayout, closeButton, recyclerView, 0)
                binding.closeButton.setOnClickListener(this)
                val layoutManager = LinearLayoutManager(context)
                binding.recyclerView.layoutManager = layoutManager
                adapter = SceneListAdapter(CallbackDispatcher(this, 2))
                binding.recyclerView.adapter = adapter

                val sceneList = items ?: ArrayList()
                // The selection is set before the items are added and notified, so the first bind
                // already highlights the selected scene.
                adapter.selectedId = selectedId
                if (sceneList.isNotEmpty()) {
                    // Existing adapter entries are cleared before copying, so the adapter holds
                    // exactly this list.
                    adapter.items.clear()
                    adapter.items.addAll(sceneList)
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.items.addAll(sceneList)
                    adapter.notifyDataSetChanged()
                }
                return
            }
        }
        // Reached only when one of the two lookups returned null; the exception message ends with
        // that view's resource name.
        val resourceName = popupImplView.resources.getResourceName(missingId)
        throw NullPointerException(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onClick(view: View?) {
        if (view == binding.closeButton) dismiss()
    }

    fun onSceneSelected(data: EncyclopediaSceneData) {
        // The popup is not dismissed here; only the close button dismisses it.
        callback.invoke(data)
    }
}
