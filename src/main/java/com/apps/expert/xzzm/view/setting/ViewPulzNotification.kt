/*
 * Builds the notification screen's binding, then links a list with pull-to-refresh, three filter
 * tabs and a back button to a ConversationViewModel. The lateinit viewModel and adapter are set in
 * initData, so initData must run before observeViewModel and navigateNext, which both read
 * viewModel. selection holds the active filter and is shared by onClick and navigateNext. On each
 * tab change the previously active tab gets its inactive style back, the new one is highlighted,
 * selection is updated and the refresh layout is refreshed.
 */
package com.apps.expert.xzzm.view.setting

import com.scwang.smart.refresh.header.ClassicsHeader
import app.dispatch.ViewFinder as ViewLookup
import app.billing.AnalyticsTracker
import app.databinding.NotificationBinding
import app.fragment.FunctionObserver
import app.adapter.MultiViewAdapter
import app.popup.ObserverCallback
import app.refresh.RefreshListener
import app.renretec.viewmodel.ConversationViewModel
import app.util.Colors as Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.view.PulzCommonView
import com.facebook.appevents.n_2
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ViewPulzNotification : PulzCommonView<NotificationBinding>(), View.OnClickListener {
    /**
     * Empty means the all tab is active, which is how the screen starts. The other two tabs store
     * values returned by n_2.e. navigateNext sends the value as it stands.
     */
    var selection: String = ""
    /**
     * Assigned in initData. Reading either lateinit field before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: MultiViewAdapter
    lateinit var viewModel: ConversationViewModel
    /**
     * Inflates with no parent and attachToRoot false, then looks up each child in a fixed order.
     * Because the checks are nested, the first lookup that returns null ends the chain with
     * missingId still naming that view. For example, if the back button is found but the recycler
     * view is not, missingId holds the recycler view's id when the throw is reached.
     */
    override fun inflateBinding(): NotificationBinding {
        val view = layoutInflater.inflate(2131558450, null, false)
        // Resource id of the view currently looked up, reported if it is missing
        var missingId = 2131362231
        val backButton = ViewLookup.findChildView(2131362231, view) as ImageView?
        if (backButton != null) {
            missingId = 2131362505
            val recyclerView = ViewLookup.findChildView(2131362505, view) as RecyclerView?
            if (recyclerView != null) {
                missingId = 2131362576
                val refreshLayout = ViewLookup.findChildView(2131362576, view) as SmartRefreshLayout?
                if (refreshLayout != null) {
                    missingId = 2131362681
                    val allFilterTab = ViewLookup.findChildView(2131362681, view) as TextView?
                    if (allFilterTab != null) {
                        missingId = 2131362735
                        val secondFilterTab = ViewLookup.findChildView(2131362735, view) as TextView?
                        if (secondFilterTab != null) {
                            missingId = 2131362778
                            val thirdFilterTab = ViewLookup.findChildView(2131362778, view) as TextView?
                            if (thirdFilterTab != null) {
                                missingId = 2131362832
                                // Not cast, so any View type passes this check.
                                val immersionView = ViewLookup.findChildView(2131362832, view)
                                if (immersionView != null) {
                                    // The root is cast to ConstraintLayout, so a layout with
                                    // another root type fails here with ClassCastException.
                                    val inflated = NotificationBinding(
                                        view as ConstraintLayout, backButton, recyclerView, refreshLayout,
                                        allFilterTab, secondFilterTab, thirdFilterTab, immersionView
                                    )
                                    return inflated
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some child was null. The missing view's resource name is added to a
        // prefix from n_2.e and thrown, so no partial binding is ever returned.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initData() {
        AnalyticsTracker.track(this)
        // Scoped to this activity through ViewModelProvider, so the same instance is returned
        // after a configuration change.
        viewModel = ViewModelProvider(this)[ConversationViewModel::class.java]
        adapter = MultiViewAdapter(6)
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // The refresh layout shows a ClassicsHeader. The refresh listener itself is set later, in
        // navigateNext.
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
    }

    /**
     * Both observers are bound to this activity's lifecycle. They differ only in the second
     * argument given to ObserverCallback, which keeps the status and list updates apart.
     */
    override fun observeViewModel() {
        viewModel.statusData.observe(this, FunctionObserver(13, ObserverCallback(this, 0)))
        viewModel.listData.observe(this, FunctionObserver(13, ObserverCallback(this, 1)))
    }

    /**
     * Registers the click listeners and the combined refresh and load-more listener, then sends
     * the first request. On a fresh screen selection is still empty, so the request uses the all
     * filter.
     */
    override fun navigateNext() {
        binding.backButton.setOnClickListener(this)
        binding.thirdFilterTab.setOnClickListener(this)
        binding.secondFilterTab.setOnClickListener(this)
        binding.allFilterTab.setOnClickListener(this)
        binding.refreshLayout.setOnRefreshLoadMoreListener(RefreshListener(this, 4))

        viewModel.sendMessage(selection)
    }

    /**
     * Hands the base class the view used for immersive layout.
     */
    override fun getImmersionView(): View {
        return binding.immersionView
    }

    // Switches the highlighted filter tab, stores the chosen filter and reloads the list
    override fun onClick(view: View) {
        if (view == binding.backButton) {
            finish()
        } else if (view == binding.allFilterTab) {
            // Clicking the tab that is already active returns early, so no restyle and no reload
            // happen.
            if (selection == "") return
            // Gives whichever other tab was active its inactive background and text color again.
            if (selection == n_2.e(byteArrayOf(), byteArrayOf())) {
                binding.thirdFilterTab.setBackgroundResource(R.drawable.shape_solid_fcf3_2)
                binding.thirdFilterTab.setTextColor(
                    Color.parseColor(
                        n_2.e(byteArrayOf(), byteArrayOf())
                    )
                )
            } else if (selection == n_2.e(byteArrayOf(), byteArrayOf())) {
                binding.secondFilterTab.setBackgroundResource(R.drawable.shape_solid_fcf3_2)
                binding.secondFilterTab.setTextColor(
                    Color.parseColor(
                        n_2.e(byteArrayOf(), byteArrayOf())
                    )
                )
            }
            // Clears the filter, highlights the all tab, then starts a refresh through the
            // listener registered in navigateNext.
            selection = ""
            binding.allFilterTab.setBackgroundResource(R.drawable.shape_solid_fcd3_04)
            binding.allFilterTab.setTextColor(
                Color.parseColor(
                    n_2.e(byteArrayOf(), byteArrayOf())
                )
            )
            binding.refreshLayout.autoRefresh()
        } else if (view == binding.thirdFilterTab) {
            // Same pattern for the third tab: do nothing if it is already active, reset the style
            // of the previously active tab, then store the new value and reload.
            if (selection == n_2.e(byteArrayOf(), byteArrayOf())) return
            if (selection == "") {
                binding.allFilterTab.setBackgroundResource(R.drawable.shape_solid_fcf3_2)
                binding.allFilterTab.setTextColor(
                    Color.parseColor(
                        n_2.e(byteArrayOf(), byteArrayOf())
                    )
                )
            } else if (selection == n_2.e(byteArrayOf(), byteArrayOf())) {
                binding.secondFilterTab.setBackgroundResource(R.drawable.shape_solid_fcf3_2)
                binding.secondFilterTab.setTextColor(
                    Color.parseColor(
                        n_2.e(byteArrayOf(), byteArrayOf())
                    )
                )
            }
            // Stored before the refresh starts, so the refresh triggered just after it sees the
            // new selection.
            selection = n_2.e(byteArrayOf(), byteArrayOf())
            binding.thirdFilterTab.setBackgroundResource(R.drawable.shape_solid_fcd3_04)
            binding.thirdFilterTab.setTextColor(
                Color.parseColor(
                    n_2.e(byteArrayOf(), byteArrayOf())
                )
            )
            binding.refreshLayout.autoRefresh()
        } else if (view == binding.secondFilterTab) {
            // Same pattern for the second tab. It returns early when already active, and otherwise
            // restores the style of the all tab or the third tab, whichever was active.
            if (selection == n_2.e(byteArrayOf(), byteArrayOf())) return
            if (selection == "") {
                binding.allFilterTab.setBackgroundResource(R.drawable.shape_solid_fcf3_2)
                binding.allFilterTab.setTextColor(
                    Color.parseColor(
                        n_2.e(byteArrayOf(), byteArrayOf())
                    )
                )
            } else if (selection == n_2.e(byteArrayOf(), byteArrayOf())) {
                binding.thirdFilterTab.setBackgroundResource(R.drawable.shape_solid_fcf3_2)
                binding.thirdFilterTab.setTextColor(
                    Color.parseColor(
                        n_2.e(byteArrayOf(), byteArrayOf())
                    )
                )
            }
            // Set before autoRefresh, so the reload sees the second tab's value.
            selection = n_2.e(byteArrayOf(), byteArrayOf())
            binding.secondFilterTab.setBackgroundResource(R.drawable.shape_solid_fcd3_04)
            binding.secondFilterTab.setTextColor(
                Color.parseColor(
                    n_2.e(byteArrayOf(), byteArrayOf())
                )
            )
            binding.refreshLayout.autoRefresh()
        }
    }
}
