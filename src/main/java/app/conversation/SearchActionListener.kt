/*
 * Handles the search key on two search fields, with mode choosing which one. Mode 0 filters a
 * language popup's list locally by name. Any other mode starts a role search through the screen's
 * view model and adds the query to the recent-search history. Both paths trim the input, return
 * true when they act so the editor treats the action as handled, and otherwise return false.
 */
package app.conversation

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import app.billing.AnalyticsTracker
import app.billing.SearchHistory

import com.apps.expert.xzzm.model.BasePulzChildLanguageData
import com.apps.expert.xzzm.view.user.ViewRoleSearch

import app.databinding.RoleSearchBinding
import app.util.ScreenUtil

/**
 * target is cast to the screen type that matches mode, so a mismatched pair throws
 * ClassCastException on the first search action.
 */
class SearchActionListener(val target: Any?, val mode: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
        when(mode) {
            0 -> {
                // 3 is the value of EditorInfo.IME_ACTION_SEARCH, the same check the other branch
                // makes by name.
                if (i == 3) {
                    val conversationLanguagePopup = target as ConversationLanguagePopup
                    val query: String = (conversationLanguagePopup.binding.searchInput as EditText).getText().toString().trim()
                    val list = conversationLanguagePopup.items

                    // An empty query restores the full list. Otherwise only names that contain the
                    // query, ignoring case, are kept in their original order; for example "eng"
                    // keeps "English".
                    if (query.length == 0) {
                        conversationLanguagePopup.adapter.setItems(list)
                    } else {
                        val filteredList = ArrayList<Any?>()

                        for (item in list as ArrayList<BasePulzChildLanguageData>) {
                            if (item.name.contains(query, true)) {
                                filteredList.add(item)
                            }
                        }

                        conversationLanguagePopup.adapter.setItems(filteredList)
                    }

                    // The keyboard is hidden whether or not a filter was applied.
                    ScreenUtil.hideKeyboard(conversationLanguagePopup.binding.searchInput as EditText)
                    return true
                }
            }
            else -> {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    val viewRoleSearch = target as ViewRoleSearch
                    val queryString = (viewRoleSearch.binding as RoleSearchBinding).searchInput.getText().toString().trim()

                    // An empty query does nothing here and falls through to return false.
                    if (queryString.length != 0) {
                        ScreenUtil.hideActivityKeyboard(viewRoleSearch)

                        AnalyticsTracker.track(viewRoleSearch)

                        // retryCount is set to 1 before loadData runs with the query.
                        viewRoleSearch.viewModel.retryCount = 1
                        viewRoleSearch.viewModel.loadData(queryString)

                        // addRecentSearch may return null, and then the history list is left
                        // unchanged.
                        val arrayListOfRecentSearches = SearchHistory.instance.addRecentSearch(queryString)

                        if (arrayListOfRecentSearches != null) {
                            viewRoleSearch.historyAdapter.setItems(arrayListOfRecentSearches)

                            // This only ever shows the history view and never hides it, even when
                            // the list is empty.
                            if (viewRoleSearch.historyAdapter.items.size != 0) {
                                (viewRoleSearch.binding as RoleSearchBinding).historyView.setVisibility(View.VISIBLE)
                            }
                        }

                        return true
                    }
                }
            }
        }
        return false
    }
}
