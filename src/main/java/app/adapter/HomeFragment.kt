/*
 * Home screen that inflates its layout into a ChatsBinding and puts a 5-column grid adapter and a
 * vertical list adapter on it. It feeds AppState coins and several HomeViewModel LiveData streams
 * to ConversationUpdateHandler instances, each told apart by an index. Clicks open search or
 * recharge screens, or switch the empty and error layouts back to content and refresh. When
 * AppState is enabled and a configured URL is non-empty, it shows a floating button scoped to the
 * fragment. That button is hidden on pause, shown on resume and cancelled, with the coroutine
 * scope, in onDestroyView.
 */
package app.adapter

import app.fragment.FunctionObserver
import app.fragment.ViewBindingFragment
import app.databinding.ChatsBinding
import app.config.AppState
import app.util.ScreenUtil
import app.billing.PingHostJob
import app.dispatch.ViewFinder
import com.petterp.floatingx.assist.helper.FxScopeHelper
import com.petterp.floatingx.listener.control.IFxScopeControl
import com.scwang.smart.refresh.header.ClassicsHeader
import app.renretec.viewmodel.HomeViewModel

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.apps.expert.xzzm.view.main.ViewMain
import com.apps.expert.xzzm.view.user.ViewRechargeCenter
import com.apps.expert.xzzm.view.user.ViewRoleSearch
import com.facebook.appevents.n_2
import com.petterp.floatingx.assist.FxAdsorbDirection
import com.petterp.floatingx.assist.FxGravity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import kotlin.math.abs
import app.reward.RewardAdCallback

/**
 * Acts as a RewardHost for the rewarded-ad click listener. Only a dismissal does anything: it asks
 * the hosting ViewMain's view model to load a reward.
 */
class HomeFragment :
    ViewBindingFragment<ChatsBinding>(),
    View.OnClickListener, RewardHost {
    /**
     * Assigned in initView. setListeners reads it, so initView must run first, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: HomeViewModel

    /**
     * Assigned only when initView finds a non-null context. Otherwise it stays uninitialized, and
     * reading it or listAdapter throws.
     */
    lateinit var adapter: MultiViewAdapter

    lateinit var recentAdapter: ChatsAdapter

    /**
     * Stays null unless initView built the floating button, so the lifecycle callbacks all use
     * safe calls.
     */
    var floatingX: IFxScopeControl? = null

    val listAdapter: ChatsAdapter
        get() = recentAdapter

    /**
     * Cancelled in onDestroyView. Once cancelled, it cannot run further launches.
     */
    val scope = MainScope()

    // Binds the layout's views, failing with the id of the first one that is missing.
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChatsBinding {
        val view = inflater.inflate(2131558458, container, false)
        // Tracks the id currently being looked up, so the failure path below names that view's
        // resource.
        var id = 2131362288
        val roleSearchButton: ImageView? = ViewFinder.findView(2131362288, view)
        if (roleSearchButton != null) {
            id = 2131362321
            val emptyLayout: LinearLayout? = ViewFinder.findView(2131362321, view)
            if (emptyLayout != null) {
                id = 2131362331
                val errorLayout: LinearLayout? = ViewFinder.findView(2131362331, view)
                if (errorLayout != null) {
                    id = 2131362333
                    val rechargeButton: LinearLayout? = ViewFinder.findView(2131362333, view)
                    if (rechargeButton != null) {
                        id = 2131362501
                        val listView: RecyclerView? = ViewFinder.findView(2131362501, view)
                        if (listView != null) {
                            id = 2131362511
                            val gridView: RecyclerView? = ViewFinder.findView(2131362511, view)
                            if (gridView != null) {
                                id = 2131362574
                                val refreshLayout: SmartRefreshLayout? = ViewFinder.findView(2131362574, view)
                                if (refreshLayout != null) {
                                    id = 2131362767
                                    val textView: AppCompatTextView? = ViewFinder.findView(2131362767, view)
                                    if (textView != null) {
                                        id = 2131362799
                                        // This view is checked for presence but not passed into
                                        // the binding.
                                        if (ViewFinder.findView<TextView>(2131362799, view) != null) {
                                            id = 2131362832
                                            val titleBar: View? = ViewFinder.findView(2131362832, view)
                                            if (titleBar != null) {
                                                // The root must be a ConstraintLayout, or the cast
                                                // throws ClassCastException.
                                                return ChatsBinding(
                                                    view as ConstraintLayout,
                                                    roleSearchButton,
                                                    emptyLayout,
                                                    errorLayout,
                                                    rechargeButton,
                                                    listView,
                                                    gridView,
                                                    refreshLayout,
                                                    textView,
                                                    titleBar,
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
        // Turns the numeric id of the view that failed the lookup into its resource name for the
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Throws NullPointerException if called while the binding is null.
     */
    override fun getTitleView(): View {
        return binding!!.titleBar
    }

    override fun initView() {
        val provider =
            ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        // The provider is scoped to this fragment's ViewModelStore, so the same HomeViewModel
        // survives configuration changes.
        viewModel = provider[HomeViewModel::class.java]

        val context = context
        if (context != null) {
            adapter = MultiViewAdapter(0)
            binding!!.gridView.setAdapter(adapter)
            // A span count of 5 puts five items per grid row.
            binding!!.gridView.setLayoutManager(GridLayoutManager(context, 5))

            // The list adapter gets handler index 6, while the observers in setListeners use
            // indices 0 to 5.
            recentAdapter = ChatsAdapter(ConversationUpdateHandler(this, 6))
            binding!!.listView.setAdapter(recentAdapter)
            binding!!.listView.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
            binding!!.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        }
        if (AppState.isEnabled()) {
            val refreshHeight =
                AppState.pulzData?.config?.url ?: ""
            // isAdded guards against building the button for a fragment that is not attached to an
            // activity.
            if (refreshHeight.isNotEmpty() && isAdded) {
                val activity = activity
                if (activity != null) {
                    val factory = FxScopeHelper.builder()
                    factory.setLayout(2131558459)
                    // Keeps the button 5dp from the screen edge.
                    factory.setEdgeOffset(abs(ScreenUtil.dpToPx(5.0f).toFloat()))
                    // A negative y offset lifts the button 106dp from the bottom-right gravity
                    // position.
                    factory.setOffsetXY(0f, ScreenUtil.dpToPx(-106.0f).toFloat())
                    factory.setAdsorbDirection(FxAdsorbDirection.RIGHT)
                    factory.setGravity(FxGravity.RIGHT_OR_BOTTOM)
                    val clickListener = RewardedAdClickListener(activity, this, refreshHeight, 0)
                    factory.setOnClickListener(0L, clickListener)
                    // toControl(this) ties the floating control to this fragment, not to the whole
                    // activity.
                    val build = factory.build().toControl(this)
                    floatingX = build
                    build.show()
                }
            }
        }
    }

    override fun loadData() {
        val activity = activity
        if (activity != null) {
            // Runs on a new IO-dispatcher scope rather than on scope, so cancelling scope in
            // onDestroyView does not stop this job.
            val pingHostJob = PingHostJob(ConversationWithHandler(0, activity, this))
            CoroutineScope(Dispatchers.IO).launch(block = pingHostJob)
        }
    }

    override fun setListeners() {
        // Every source is observed with the fragment as lifecycle owner, so updates stop while it
        // is inactive. Each one gets its own handler index: 0 for coins, 1 to 5 for the view-model
        // streams.
        AppState.coins.observe(this, FunctionObserver(4, ConversationUpdateHandler(this, 0)))

        viewModel.userInfoLiveData.observe(this, FunctionObserver(4, ConversationUpdateHandler(this, 1)))

        viewModel.bannerLiveData.observe(this, FunctionObserver(4, ConversationUpdateHandler(this, 2)))
        viewModel.responseData.observe(this, FunctionObserver(4, ConversationUpdateHandler(this, 3)))

        viewModel.recentChats.observe(this, FunctionObserver(4, ConversationUpdateHandler(this, 4)))
        viewModel.errorLiveData.observe(this, FunctionObserver(4, ConversationUpdateHandler(this, 5)))
    }

    override fun initObservers() {
        // One listener handles both refresh and load-more gestures.
        binding!!.refreshLayout.setOnRefreshLoadMoreListener(HomeRefreshListener(this, 6))
        binding!!.roleSearchButton.setOnClickListener(this)
        binding!!.emptyLayout.setOnClickListener(this)
        binding!!.rechargeButton.setOnClickListener(this)
        binding!!.errorLayout.setOnClickListener(this)
    }

    /**
     * showContent and showError each make exactly one of the refresh, empty and error layouts
     * visible.
     */
    fun showContent() {
        binding!!.refreshLayout.setVisibility(View.VISIBLE)
        binding!!.emptyLayout.setVisibility(View.GONE)
        binding!!.errorLayout.setVisibility(View.GONE)
    }

    fun showError() {
        binding!!.errorLayout.setVisibility(View.VISIBLE)
        binding!!.refreshLayout.setVisibility(View.GONE)
        binding!!.emptyLayout.setVisibility(View.GONE)
    }

    /**
     * Compares views by identity with the binding's views. Each branch first checks that the
     * fragment still has an activity.
     */
    override fun onClick(v: View) {
        if (v == binding!!.roleSearchButton) {
            val activity: FragmentActivity? = getActivity()
            if (activity != null) {
                startActivity(Intent(activity, ViewRoleSearch::class.java))
            }
        } else if (v == binding!!.emptyLayout) {
            val activity2: FragmentActivity? = getActivity()
            if (activity2 != null) {
                showContent()
                // Resets paging to the first page before autoRefresh fires the refresh listener.
                viewModel.page = 1
                binding!!.refreshLayout.autoRefresh()
            }
        } else if (v == binding!!.rechargeButton) {
            val activity3: FragmentActivity? = getActivity()
            if (activity3 != null) {
                startActivity(Intent(activity3, ViewRechargeCenter::class.java))
            }
        } else if (v == binding!!.errorLayout && getActivity() != null) {
            showContent()
            val f = binding!!
            val action = PostedAction(this, 9)
            // post defers the action until after the current message, by which time showContent's
            // visibility change is in place.
            f.refreshLayout.post(action)
        }
    }

    override fun onDestroyView() {
        // Cancels the coroutine scope and the floating button before the base class tears the view
        // down.
        scope.cancel()
        floatingX?.cancel()
        super.onDestroyView()
    }

    override fun onRewardEarned() {
    }

    override fun onRewardDismissed() {
        (activity as? ViewMain)?.viewModel?.loadReward()
    }

    override fun onPause() {
        super.onPause()
        // The floating button follows the fragment's visibility, hidden on pause and shown again
        // on resume.
        if (floatingX != null) {
            floatingX?.hide()
        }
    }

    override fun onResume() {
        super.onResume()
        if (floatingX != null) {
            floatingX?.show()
        }
    }
}
