package app.focus

import android.view.View
import com.apps.expert.xzzm.view.user.ViewRoleSearch

/** Focusing the search field brings back the search history and hot tags in place of the results. */
class SearchFocusListener(val search: ViewRoleSearch, val kind: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) return
        val binding = search.binding
        binding.refreshLayout.visibility = View.GONE
        binding.resultsContainer.visibility = View.GONE
        if (search.historyAdapter.items.isNotEmpty()) binding.historyLabel.visibility = View.VISIBLE
        binding.tagLabel.visibility = View.VISIBLE
    }
}
