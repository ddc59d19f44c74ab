/*
 * Shows a two-column grid of role items with pull-to-refresh and load-more, and swaps in an empty
 * panel or an error panel when there is nothing to show. newInstance fills the fields and the
 * arguments, and initView reads the arguments back and builds the view model, adapter and grid.
 * loadData runs PingHostJob on the IO dispatcher and gives its Boolean result to PageObserver kind
 * 2. That observer either auto-refreshes or loads page 1 itself. Pages and error messages come
 * back through the view model's LiveData into PageObserver kinds 1 and 0.
 */
package app.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.PingHostJob
import app.databinding.ListBinding
import app.dispatch.ViewFinder
import app.fragment.FunctionObserver
import app.fragment.ViewBindingFragment
import app.callbacks.DelegatingCallbacks
import app.renretec.viewmodel.StatusViewModel
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ListFragment : ViewBindingFragment<ListBinding>(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun newInstance(typeId: Int, autoLoad: Boolean): ListFragment {
            val fragment = ListFragment()
            fragment.mode = typeId
            fragment.autoLoad = autoLoad
            fragment.arguments = Bundle().apply {
                putInt(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()), typeId)
                putBoolean(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()), autoLoad)
            }
            return fragment
        }
    }

    /**
     * Type id passed to viewModel.loadStatus; stays 0 when neither newInstance nor the arguments
     * set it.
     */
    var mode = 0
    /**
     * When true, a successful host check triggers autoRefresh; when false, PageObserver loads page
     * 1 directly and brackets it with AnalyticsTracker.track and a later dismiss.
     */
    var autoLoad = true

    lateinit var adapter: RoleAdapter
    lateinit var viewModel: StatusViewModel

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ListBinding {
        // The layout is inflated without attaching; the four child lookups below run in a fixed
        // order and stop at the first one that returns null.
        val view = inflater.inflate(2131558524, container, false)
        // Id of the view being looked up, reported if it is missing
        var id = 2131362321
        val emptyLayout = ViewFinder.findChild(2131362321, view) as LinearLayout?
        if (emptyLayout != null) {
            id = 2131362331
            val errorLayout = ViewFinder.findChild(2131362331, view) as LinearLayout?
            if (errorLayout != null) {
                id = 2131362508
                val recyclerView = ViewFinder.findChild(2131362508, view) as RecyclerView?
                if (recyclerView != null) {
                    id = 2131362578
                    val refreshLayout = ViewFinder.findChild(2131362578, view) as SmartRefreshLayout?
                    if (refreshLayout != null) {
                        return ListBinding(view as FrameLayout, emptyLayout, errorLayout, recyclerView, refreshLayout)
                    }
                }
            }
        }
        // Only reached when a lookup failed: id still holds that lookup's id, so if the grid
        // lookup fails, the resource name of the third id is appended to the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun getTitleView(): View? = null

    override fun initView() {
        // Must be assigned before setListeners, which observes this view model's LiveData, and
        // before any PageObserver reads viewModel.
        viewModel = ViewModelProvider(this)[StatusViewModel::class.java]
        // Values in the arguments win; with no arguments the current field values are kept.
        mode = arguments?.getInt(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()), mode) ?: mode
        autoLoad = arguments?.getBoolean(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()), autoLoad) ?: autoLoad

        // The adapter, the two-column grid and the refresh header are set up only while the
        // fragment has an activity.
        activity?.let { act ->
            adapter = RoleAdapter(true)
            val layoutManager = GridLayoutManager(act, 2)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter
            binding.refreshLayout.setRefreshHeader(ClassicsHeader(act))
        }
    }

    override fun loadData() {
        // PingHostJob runs off the main thread on Dispatchers.IO; PageObserver kind 2 receives its
        // result.
        val job = PingHostJob(PageObserver(this, 2))
        CoroutineScope(Dispatchers.IO).launch(block = job)
    }

    override fun setListeners() {
        // Kind 0 handles error messages and kind 1 handles each delivered page, both tied to this
        // fragment's lifecycle.
        viewModel.errorMessage.observe(this, FunctionObserver(4, PageObserver(this, 0)))
        viewModel.statusList.observe(this, FunctionObserver(4, PageObserver(this, 1)))
    }

    override fun initObservers() {
        // Pull-to-refresh and load-more are handled by DelegatingCallbacks kind 6.
        binding.refreshLayout.setOnRefreshLoadMoreListener(DelegatingCallbacks(this, 6))
        binding.emptyLayout.setOnClickListener(this)
        binding.errorLayout.setOnClickListener(this)
    }

    /**
     * Both panels act as retry buttons: the panel is hidden and the refresh layout shown before
     * autoRefresh, so the reload runs in a visible list.
     */
    override fun onClick(v: View) {
        if (v == binding.emptyLayout) {
            binding.emptyLayout.visibility = GONE
            binding.refreshLayout.visibility = VISIBLE
            binding.refreshLayout.autoRefresh()
        } else if (v == binding.errorLayout) {
            binding.errorLayout.visibility = GONE
            binding.refreshLayout.visibility = VISIBLE
            binding.refreshLayout.autoRefresh()
        }
    }
}
