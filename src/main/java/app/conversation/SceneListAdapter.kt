/*
 * Renders scene rows from an items list filled from outside and highlights the row whose sceneId
 * equals selectedId. onCreateViewHolder inflates a row and finds its title, level and subtitle
 * views, and it fails on the first one that is missing. onBindViewHolder fills the text with
 * fallbacks and sets the background and level visibility from the selection and lock state.
 * Callers must notify the adapter after changing items or selectedId.
 */
package app.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ClickHandler
import app.billing.CallbackDispatcher
import app.databinding.SceneViewBinding as LanguageViewBinding
import app.dispatch.ViewFinder as ViewLookup
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.model.EncyclopediaSceneData

class SceneListAdapter(val listener: CallbackDispatcher) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = java.util.ArrayList<EncyclopediaSceneData>()
    var selectedId = 0

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sceneHolder = holder as SceneViewHolder
        val data = items[sceneHolder.absoluteAdapterPosition]

        val binding = sceneHolder.binding
        // An empty title or subtitle falls back to its alternate field, which is shown even if it
        // is empty too.
        if (data.title.length > 0)
            (binding.second as AppCompatTextView).text = data.title
        else (binding.second as AppCompatTextView).text = data.altTitle
        if (data.subtitle.length > 0)
            (binding.fourth as TextView).text = data.subtitle
        else (binding.fourth as TextView).text = data.altSubtitle
        // Example: with selectedId 3, an unlocked row with sceneId 5 and level 2 gets the grey
        // background and shows 2. The row with sceneId 3 gets rounded_mid and no level.
        if (selectedId == data.sceneId) {
            binding.first.setBackgroundResource(R.drawable.rounded_mid)
            binding.third.visibility = View.GONE
        } else {
            binding.first.setBackgroundResource(R.drawable.rounded_grey)
            if (data.locked) {
                binding.third.visibility = View.GONE
            } else {
                binding.third.visibility = View.VISIBLE
                (binding.third as TextView).text = data.level.toString()
            }
        }

        // A new handler carrying this row's data is attached on every bind, so a recycled view
        // never keeps an earlier row's item.
        sceneHolder.itemView.setOnClickListener(ClickHandler(5, this, data))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.scene_view, parent, false)
        val layout = view as ConstraintLayout
        // the first required child view that cannot be found is reported
        var missingId = 2131362170
        val titleView = ViewLookup.findChildViewById(2131362170, view) as AppCompatTextView?
        if (titleView != null) {
            missingId = 2131362767
            val levelView = ViewLookup.findChildViewById(2131362767, view) as TextView?
            if (levelView != null) {
                missingId = 2131362783
                val subtitleView = ViewLookup.findChildViewById(2131362783, view) as TextView?
                if (subtitleView != null) {
                    // The root ConstraintLayout is passed both as the root and as the view whose
                    // background marks the selection.
                    val binding = LanguageViewBinding(layout, layout, titleView, levelView, subtitleView, 4)
                    return SceneViewHolder(binding)
                }
            }
        }
        // The id still held in missingId names the first view that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

}
