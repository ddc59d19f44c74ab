/*
 * Tests the affinity leaderboard, favourites, role search and token history screens, each signed
 * in as one account that is posted before every test. Screens load through their view models and
 * SmartRefreshLayout. Tests also call the screens' callback classes directly, with a list or
 * false, to force the empty and error layouts without a failing server. The refresh and retry
 * controls must then restore content.
 */
package com.apps.expert.xzzm

import android.view.View
import android.view.inputmethod.EditorInfo
import app.bootstrap.RequestHelper
import app.config.AppState
import app.conversation.SearchActionListener
import app.recharge.ui.AffinityLeaderboardCallback
import app.recharge.ui.MyFavoritesCallback
import com.apps.expert.xzzm.view.role.ViewRoleEncyclopedia
import com.apps.expert.xzzm.view.user.ViewAffinityLeaderboard
import com.apps.expert.xzzm.view.user.ViewMyFavorites
import com.apps.expert.xzzm.view.user.ViewRoleSearch
import com.apps.expert.xzzm.view.user.ViewTokensFlow
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListsTest {

    @Before
    fun signIn() {
        AppRun.server()
        // Posting this address before any screen opens makes every test here read the same
        // account.
        runBlocking { RequestHelper.postForm(AppState.baseUrl, hashMapOf("" to "lists@example.com")) }
    }

    @Test
    fun leaderboardLoadsShowsErrorAndRetries() {
        val board = AppRun.open(ViewAffinityLeaderboard::class.java)
        assertTrue(AppRun.runUntil { board.adapter.items.isNotEmpty() })
        assertTrue(board.firstRoleId != 0 && board.binding.firstName.text.isNotEmpty())
        // A one-entry result leaves the list adapter empty, and false shows the error view; the
        // refresh button must hide it, show the content and reload with the third place visible.
        AffinityLeaderboardCallback(board, 1).invoke((board.viewModel.listData.value as List<*>).take(1))
        assertTrue(board.adapter.items.isEmpty())
        AffinityLeaderboardCallback(board, 0).invoke(false)
        assertEquals(View.VISIBLE, board.binding.errorView.visibility)
        board.binding.refreshButton.performClick()
        assertTrue(AppRun.runUntil { board.binding.errorView.visibility == View.GONE })
        assertEquals(View.VISIBLE, board.binding.contentView.visibility)
        assertTrue(AppRun.runUntil { board.adapter.items.isNotEmpty() })
        assertEquals(View.VISIBLE, board.binding.thirdPlace.visibility)
    }

    @Test
    fun favouritesLoadRefreshAndOpenRole() {
        val favourites = AppRun.open(ViewMyFavorites::class.java)
        assertTrue(AppRun.runUntil { favourites.adapter.itemCount > 0 })
        // Setting an empty list straight on the LiveData shows the empty view; false from the
        // callback shows the error view, and clicking that reloads.
        favourites.viewModel.favorites.value = emptyList<Any>()
        assertEquals(View.VISIBLE, favourites.binding.emptyView.visibility)
        MyFavoritesCallback(favourites, 2).invoke(false)
        assertEquals(View.VISIBLE, favourites.binding.errorView.visibility)
        favourites.binding.errorView.performClick()
        assertTrue(AppRun.runUntil { favourites.binding.refreshLayout.visibility == View.VISIBLE && favourites.adapter.itemCount > 0 })
        // The RecyclerView has no size until laid out, so it is laid out at 1000 by 2000 so that
        // row 0's holder exists to be clicked.
        favourites.binding.favoritesList.layout(0, 0, 1000, 2000)
        favourites.binding.favoritesList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(ViewRoleEncyclopedia::class.java.name, AppRun.nextStarted()?.component?.className)
    }

    @Test
    fun roleSearchFindsRolesKeepsKeywordsAndIgnoresEmptySearch() {
        val search = AppRun.open(ViewRoleSearch::class.java)
        // With empty input the listener returns false and runs no search.
        assertFalse(SearchActionListener(search, 1).onEditorAction(search.binding.searchInput, EditorInfo.IME_ACTION_SEARCH, null))
        // "zzzz" matches no role and shows the empty view; "Aria" finds roles, shows the list and
        // becomes the first history keyword.
        search.binding.searchInput.setText("zzzz")
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(AppRun.runUntil { search.binding.emptyView.visibility == View.VISIBLE })
        search.binding.searchInput.setText("Aria")
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(AppRun.runUntil { search.roleAdapter.itemCount > 0 })
        assertEquals(View.VISIBLE, search.binding.refreshLayout.visibility)
        assertEquals("Aria", search.historyAdapter.items.first())
    }

    @Test
    fun tokenHistoryByTabAndPaged() {
        val flow = AppRun.open(ViewTokensFlow::class.java)
        assertTrue(AppRun.runUntil { flow.adapter.items.isNotEmpty() })
        val firstPage = flow.adapter.items.size
        // After the second tab loads and the refresh layout is idle, loading more must move
        // pageIndex to 2 and append past the first page's size.
        flow.binding.tabSecond.performClick()
        assertTrue(AppRun.runUntil { flow.selectedIndex == 1 && flow.binding.refreshLayout.state == RefreshState.None })
        flow.binding.refreshLayout.autoLoadMore()
        assertTrue(AppRun.runUntil { flow.viewModel.pageIndex == 2 && flow.adapter.items.size > firstPage && flow.binding.refreshLayout.state == RefreshState.None })
    }
}
