/*
 * Runs a role-search screen: a search field sits over a list of saved history terms and a list of
 * tags, and a two-column grid of role results sits inside a refresh layout. initData creates the
 * view model and the three adapters, and inflateBinding builds the view binding. observeViewModel
 * fills the history and tag lists and subscribes to the view model's load state and result data,
 * and navigateNext attaches the input, load-more and click listeners. The history items and the
 * visibility of the labels, results container and refresh layout are shared state that
 * onBackPressed and onClick change; the back button goes through onBackPressed.
 */
package com.apps.expert.xzzm.view.user

import app.adapter.RoleAdapter
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppState
import app.recharge.ui.RoleSearchLambda as RoleSearchCallback
import app.recharge.ui.SearchTextWatcher
import com.apps.expert.xzzm.view.PulzCommonView
import com.facebook.appevents.n_2
import com.google.android.flexbox.FlexboxLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.databinding.RoleSearchBinding
import app.focus.SearchFocusListener
import app.dispatch.MultiCallback
import app.dispatch.ViewFinder
import app.conversation.MultiViewAdapter as KeywordAdapter
import app.conversation.SearchActionListener
import app.fragment.FunctionObserver
import app.fragment.ConstantObserverSource as IndexedAction
import app.billing.SearchHistory
import app.renretec.viewmodel.SessionViewModel as RoleSearchViewModel

class ViewRoleSearch : PulzCommonView<RoleSearchBinding>(), View.OnClickListener {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * These four lateinit fields are assigned in initData; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RoleSearchViewModel
    lateinit var roleAdapter: RoleAdapter
    lateinit var historyAdapter: KeywordAdapter
    lateinit var tagAdapter: KeywordAdapter

    override fun initData() {
        // ViewModelProvider returns the same instance for this owner on repeated calls, so the
        // observers registered later attach to the view model created here.
        viewModel = ViewModelProvider(this)[RoleSearchViewModel::class.java]
        roleAdapter = RoleAdapter(false)
        // Role results are laid out in a grid of two columns.
        binding.roleList.layoutManager = GridLayoutManager(this, 2)
        binding.roleList.adapter = roleAdapter

        // Each RoleSearchCallback gets this screen plus its own index: 0 for history, 1 for tags
        // and 2 for the result observer in observeViewModel.
        historyAdapter = KeywordAdapter(
            RoleSearchCallback(
                this,
                DEFAULT_POSITION
            )
        )
        binding.historyList.adapter = historyAdapter
        val flexboxLayoutManager = FlexboxLayoutManager(this).apply {
            setFlexDirection(0)
        }
        binding.historyList.layoutManager = flexboxLayoutManager


        // The tag adapter is built like the history adapter but with index 1 and an extra byte
        // argument of 0; it gets its own FlexboxLayoutManager with the same flex direction.
        tagAdapter = KeywordAdapter(
            RoleSearchCallback(
                this,
                1
            ),
            0.toByte()
        )
        binding.tagList.adapter = tagAdapter
        val flexboxLayoutManager1 = FlexboxLayoutManager(this).apply {
            setFlexDirection(0)
        }
        binding.tagList.layoutManager = flexboxLayoutManager1


    }

    override fun getImmersionView(): View? {
        return binding.statusBarView
    }

    // Binds each child view by id; the first id that is missing is reported.
    override fun inflateBinding(): RoleSearchBinding {
        // The layout is inflated with no parent, and its root is cast to ConstraintLayout only
        // when the binding is built.
        val view = layoutInflater.inflate(2131558651, null, false)
        // missingId is set to each view's id just before that view is looked up, so when a lookup
        // returns null it still holds that id; for example, if the search input is absent, control
        // falls through with the second id.
        var missingId = 2131362008
        // This first lookup is only null-checked, and the binding receives the root view instead
        // of its result.
        if ((ViewFinder.findChildViewById(2131362008, view) as ConstraintLayout?) != null) {
            missingId = 2131362093
            val searchInput = ViewFinder.findChildViewById(2131362093, view) as EditText?
            if (searchInput != null) {
                missingId = 2131362231
                val backButton = ViewFinder.findChildViewById(2131362231, view) as ImageView?
                if (backButton != null) {
                    missingId = 2131362321
                    val resultsContainer = ViewFinder.findChildViewById(2131362321, view) as LinearLayout?
                    if (resultsContainer != null) {
                        missingId = 2131362326
                        val historyLabel = ViewFinder.findChildViewById(2131362326, view) as LinearLayout?
                        if (historyLabel != null) {
                            missingId = 2131362336
                            val tagLabel = ViewFinder.findChildViewById(2131362336, view) as LinearLayout?
                            if (tagLabel != null) {
                                missingId = 2131362507
                                val historyList = ViewFinder.findChildViewById(2131362507, view) as RecyclerView?
                                if (historyList != null) {
                                    missingId = 2131362515
                                    val roleList = ViewFinder.findChildViewById(2131362515, view) as RecyclerView?
                                    if (roleList != null) {
                                        missingId = 2131362516
                                        val tagList = ViewFinder.findChildViewById(2131362516, view) as RecyclerView?
                                        if (tagList != null) {
                                            missingId = 2131362580
                                            val refreshLayout =
                                                ViewFinder.findChildViewById(2131362580, view) as SmartRefreshLayout?
                                            if (refreshLayout != null) {
                                                missingId = 2131362696
                                                val clearHistoryButton =
                                                    ViewFinder.findChildViewById(2131362696, view) as TextView?
                                                if (clearHistoryButton != null) {
                                                    missingId = 2131362832
                                                    // The status bar view is taken as a plain View with
                                                    // no cast, so any view type with this id is
                                                    // accepted.
                                                    val statusBarView = ViewFinder.findChildViewById(2131362832, view)
                                                    if (statusBarView != null) {
                                                        return RoleSearchBinding(
                                                            view as ConstraintLayout,
                                                            searchInput,
                                                            backButton,
                                                            resultsContainer,
                                                            historyLabel,
                                                            tagLabel,
                                                            historyList,
                                                            roleList,
                                                            tagList,
                                                            refreshLayout,
                                                            clearHistoryButton,
                                                            statusBarView
                                                        )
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
        // getResourceName throws Resources.NotFoundException if the id is not defined, which would
        // replace the NullPointerException below.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun observeViewModel() {
        // An empty stored history string skips the adapter and hides the history label.
        val historyString = SearchHistory.getStringOrEmpty(n_2.e(byteArrayOf(), byteArrayOf()))
        if (historyString.isNotEmpty()) {
            // Kotlin split keeps empty pieces and returns at least one element. With a separator
            // of ";", "x;y" gives two terms and "x;;y" gives three, the middle one empty.
            val terms: List<String> = historyString.split(SearchHistory.separator)
            // setItems replaces the adapter's contents rather than adding to them.
            if (terms.isNotEmpty()) historyAdapter.setItems(terms)
            else binding.historyLabel.visibility = View.GONE
        } else {
            binding.historyLabel.visibility = View.GONE
        }

        // A null at any step of this chain gives an empty string through orEmpty, and that hides
        // the tag label.
        val stringOrEmpty =
            AppState.pulzData?.getL01362dc4346a714b3d9c07a3987f64a0()?.getL706941c1940dcb88cf6340e0d5c3419a().orEmpty()
        if (stringOrEmpty.isNotEmpty()) {
            val terms = stringOrEmpty.split(n_2.e(byteArrayOf(), byteArrayOf()))
            if (terms.isNotEmpty()) {
                val items = tagAdapter.items
                if (items.isEmpty()) {
                    items.addAll(terms)
                    tagAdapter.notifyDataSetChanged()
                } else {
                    // The list is cleared first so that a repeated call replaces the tags and does
                    // not append a second copy.
                    items.clear()
                    items.addAll(terms)
                    tagAdapter.notifyDataSetChanged()
                }
            }
            else binding.tagLabel.visibility = View.GONE
        } else {
            binding.tagLabel.visibility = View.GONE
        }
        // Both observers are tied to this screen's lifecycle, so they stop receiving updates when
        // it is destroyed.
        viewModel.loadState.observe(this, FunctionObserver(17, IndexedAction(19)))
        viewModel.resultData.observe(this, FunctionObserver(17, RoleSearchCallback(this, 2)))
    }

    override fun navigateNext() {
        binding.refreshLayout.run {
            // The load-more listener gets this screen and index 6.
            setOnLoadMoreListener(MultiCallback(this@ViewRoleSearch, 6))
        }
        // The editor-action and focus listeners are constructed with this screen and indexes 1 and
        // 2.
        binding.searchInput.addTextChangedListener(SearchTextWatcher())
        binding.searchInput.setOnEditorActionListener(SearchActionListener(this, 1))
        binding.searchInput.onFocusChangeListener = SearchFocusListener(this, 2)
        binding.clearHistoryButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
    }

    override fun onBackPressed() {
        // While results or the results container are showing, back returns to the initial search
        // state; only a later back press reaches super and leaves the screen.
        if (binding.refreshLayout.visibility == View.VISIBLE || binding.resultsContainer.visibility == View.VISIBLE) {
            binding.refreshLayout.visibility = View.GONE
            binding.resultsContainer.visibility = View.GONE
            // The history label reappears only if history items exist, but the tag label is always
            // made visible again.
            if (historyAdapter.items.isNotEmpty()) binding.historyLabel.visibility = View.VISIBLE
            binding.tagLabel.visibility = View.VISIBLE
            // Clearing the text also triggers the SearchTextWatcher added in navigateNext.
            binding.searchInput.setText("")
        } else super.onBackPressed()

    }

    override fun onClick(view: View) {
        // Views are matched by identity, and only the clear-history and back buttons are
        // registered with this listener.
        if (view === binding.clearHistoryButton) {
            // An empty string is stored under the history key, so the next read in
            // observeViewModel takes the empty branch and hides the history label.
            SearchHistory.putStringPref(
                n_2.e(byteArrayOf(), byteArrayOf()),
                ""
            )
            historyAdapter.setItems(mutableListOf<String>())
            binding.historyLabel.visibility = View.GONE
        }
        else if(view === binding.backButton) onBackPressed()
    }
}
