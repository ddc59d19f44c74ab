package app.adapter

import action.PostedAction
import app.reward.RewardAdCallback
import app.fragment.ViewBindingFragment
import databinding.HomeBinding
import display.Dimens
import listener.HomeRefreshListener
import overlay.FloatingBuilder
import state.AppState
import tasks.ActivityTasks
import ui.FloatingControl
import ui.SimpleCallback
import app.dispatch.ViewFinder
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

class HomeFragment :
    ViewBindingFragment<HomeBinding>(),
    View.OnClickListener {
    lateinit var viewModel: HomeViewModel

    lateinit var adapter: MultiViewAdapter

    lateinit var recentAdapter: ChatsAdapter

    var floatingX: FloatingControl? = null

    val scope = MainScope()

    // Binds the layout's views, failing with the id of the first one that is missing.
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): HomeBinding {
        val view = inflater.inflate(2131558458, container, false)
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
                                        if (ViewFinder.findView<TextView>(2131362799, view) != null) {
                                            id = 2131362832
                                            val titleBar: View? = ViewFinder.findView(2131362832, view)
                                            if (titleBar != null) {
                                                return HomeBinding(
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
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun getTitleView(): View {
        return binding!!.titleBar
    }

    override fun initView() {
        val provider =
            ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        viewModel = provider[HomeViewModel::class.java]

        val context = context
        if (context != null) {
            adapter = MultiViewAdapter(0)
            binding!!.gridView.setAdapter(adapter)
            binding!!.gridView.setLayoutManager(GridLayoutManager(context, 5))

            recentAdapter = ChatsAdapter(HomeCallback(this, 6))
            binding!!.listView.setAdapter(recentAdapter)
            binding!!.listView.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
            binding!!.refreshLayout.A(RewardAdCallback(context))
        }
        if (AppState.isEnabled()) {
            val refreshHeight =
                AppState.config?.l01362dc4346a714b3d9c07a3987f64a0?.l6b6227c0a3a26dcc47efe04894f702ee ?: ""
            if (refreshHeight.isNotEmpty() && isAdded) {
                val activity = activity
                if (activity != null) {
                    val factory = FloatingBuilder()
                    factory.layoutId = 2131558459
                    factory.edgeOffset = abs(Dimens.dp(5.0f).toFloat())
                    factory.offsetY = Dimens.dp(-106.0f)
                    factory.adsorbDirection = FxAdsorbDirection.RIGHT
                    factory.gravity = FxGravity.RIGHT_OR_BOTTOM
                    val build = factory.build().attach(this)
                    floatingX = build
                    val clickListener = FloatingClickListener(activity, this, refreshHeight, 0)
                    val config = build.config
                    config.clickInterval = 0L
                    config.clickListener = clickListener
                    config.clickEnabled = true
                    build.show()
                }
            }
        }
    }

    override fun loadData() {
        val activity = activity
        if (activity != null) {
            val pingHostJob = PingHostJob(0, activity, this)
            CoroutineScope(Dispatchers.IO).launch { pingHostJob.invoke() }
            ActivityTasks.run(activity, SimpleCallback(5), SimpleCallback(5))
        }
    }

    override fun setListeners() {
        AppState.liveData.observe(this, Observer(HomeCallback(this, 0)))

        viewModel.userInfoLiveData.observe(this, Observer(HomeCallback(this, 1)))

        viewModel.bannerLiveData.observe(this, Observer(HomeCallback(this, 2)))
        viewModel.responseData.observe(this, Observer(HomeCallback(this, 3)))

        viewModel.recentChats.observe(this, Observer(HomeCallback(this, 4)))
        viewModel.errorLiveData.observe(this, Observer(HomeCallback(this, 5)))
    }

    override fun initObservers() {
        binding!!.refreshLayout.z(HomeRefreshListener(this, 6))
        binding!!.roleSearchButton.setOnClickListener(this)
        binding!!.emptyLayout.setOnClickListener(this)
        binding!!.rechargeButton.setOnClickListener(this)
        binding!!.errorLayout.setOnClickListener(this)
    }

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
                viewModel.page = 1
                binding!!.refreshLayout.n()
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
            f.refreshLayout.post(action)
        }
    }

    override fun onDestroyView() {
        scope.cancel()
        floatingX?.dismiss()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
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
