/*
 * Builds a home screen from the app's shared config data. It shows a tab strip paired with a
 * ViewPager2 of list pages, a dismissible scrolling notice, search and recharge buttons, and a
 * floating widget that plays a Lottie animation. initView creates the view model, registers with
 * EventBus and builds the pages. loadData shows the widget, and later GetTokensFloatWindowData
 * events either swap its animation or remove it. setListeners routes coin, balance and config
 * LiveData to one handler, and onDestroyView cancels the widget and undoes the EventBus
 * registration made in initView.
 */
package app.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.common.data.bus.GetTokensFloatWindowData
import com.apps.expert.xzzm.view.user.ViewRechargeCenter
import com.apps.expert.xzzm.view.user.ViewRoleSearch
import com.facebook.appevents.n_2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.petterp.floatingx.assist.FxAdsorbDirection
import com.petterp.floatingx.assist.FxGravity
import com.sunfusheng.marqueeview.MarqueeView
import com.petterp.floatingx.assist.helper.FxScopeHelper
import com.petterp.floatingx.listener.control.IFxScopeControl
import app.billing.TabPagerAdapter
import app.databinding.HomeBinding
import app.fragment.ViewBindingFragment
import app.fragment.FunctionObserver
import app.renretec.viewmodel.PurchaseViewModel
import app.config.AppState
import app.util.ScreenUtil
import app.dispatch.ViewFinder as ViewLookup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The search, notice-close and recharge views all share this class's single onClick, which tells
 * them apart by view identity.
 */
class HomeFragment2 : ViewBindingFragment<HomeBinding>(), View.OnClickListener {
    lateinit var viewModel: PurchaseViewModel
    /**
     * Null whenever no widget is shown. loadData replaces it, and the event handler cancels and
     * clears it.
     */
    var floatWindow: IFxScopeControl? = null
    /**
     * Assigned only when the config has home types, so reading it in any other case throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: HomePagerAdapter
    override fun initView() {
        viewModel = ViewModelProvider(this)[PurchaseViewModel::class.java]
        // Balanced by the unregister call in onDestroyView, so events stop once the view is gone.
        EventBus.getDefault().register(this)

        val homeTypes = AppState.getPulzData()?.homeType
        if (!homeTypes.isNullOrEmpty()) {
            val fragments = ArrayList<Fragment>()
            adapter = HomePagerAdapter(this)
            binding.viewPager.adapter = adapter
            // Only the first page gets false and every later page gets true, so three types yield
            // the flags false, true, true.
            homeTypes.forEachIndexed { pos, type ->
                fragments.add(if (pos == 0) ListFragment.newInstance(type.typeId, false) else ListFragment.newInstance(type.typeId, true))
            }
            // Keeps every page alive offscreen; with four types the limit is 4.
            binding.viewPager.offscreenPageLimit = homeTypes.size
            // Pages and tabs are filled only while an activity is attached. Otherwise the adapter
            // keeps an empty list.
            activity?.let {
                val tabPagerAdapter = TabPagerAdapter(it, this, homeTypes, 1)

                TabLayoutMediator(binding.tabLayout, binding.viewPager, tabPagerAdapter).apply {
                    attach()
                }
                // Clearing before addAll replaces the list rather than appending to pages already
                // there.
                adapter.fragmentList.clear()
                adapter.fragmentList.addAll(fragments)
                adapter.notifyDataSetChanged()
            }
            val tabSelectListener = TabSelectHandler()
            binding.tabLayout.addOnTabSelectedListener(tabSelectListener)
        }
        // If config or title is null, the fallback 0 fails the String check below, so the notice
        // keeps its layout visibility.
        val msg = AppState.getPulzData()?.config?.title ?: 0
        if (msg is String && msg.isNotEmpty()) {
            binding.noticeCard.visibility = View.VISIBLE
            binding.marqueeView.startWithText(msg)
        }
    }

    /**
     * Delivered on the main thread because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getTokensFloatWindowData(event: GetTokensFloatWindowData) {
        // Ignores events while the fragment is detached or before the config has loaded.
        if (!isAdded) return
        if (activity == null) return
        if (!AppState.isPulzDataSuccess()) return
        // A matching type keeps the widget, swaps its animation and returns. Any other value falls
        // through to removing the widget.
        when (AppState.getPulzData()?.floatWindowType ?: n_2.e(byteArrayOf(), byteArrayOf())) {
            n_2.e(byteArrayOf(), byteArrayOf()) -> {
                floatWindow?.getView()?.findViewById<LottieAnimationView>(R.id.animation_view)?.apply {
                    setAnimation(2131886092)
                    playAnimation()
                }
                return
            }

            n_2.e(byteArrayOf(), byteArrayOf()) -> {
                floatWindow?.getView()?.findViewById<LottieAnimationView>(R.id.animation_view)?.apply {
                    setAnimation(2131886095)
                    playAnimation()
                }
                return
            }

            n_2.e(byteArrayOf(), byteArrayOf()) -> {
                floatWindow?.getView()?.findViewById<LottieAnimationView>(R.id.animation_view)?.apply {
                    setAnimation(2131886089)
                    playAnimation()
                }
                return
            }
        }

        // Clearing the reference lets a later loadData start from no widget.
        floatWindow?.cancel()
        floatWindow = null
    }

    override fun getTitleView(): View = binding.titleBar

    /**
     * Builds the widget only after the config has loaded. Any existing widget is cancelled first
     * so at most one is referenced.
     */
    override fun loadData() {
        if (!AppState.isPulzDataSuccess()) return
        val type = AppState.getPulzData()?.floatWindowType ?: n_2.e(byteArrayOf(), byteArrayOf())
        // Exits when the type equals the excluded value or the fragment has no activity, leaving
        // any current widget untouched.
        if (type == n_2.e(byteArrayOf(), byteArrayOf()) || !isAdded || activity == null) return
        floatWindow?.cancel()
        val window =
            FxScopeHelper.builder().apply {
                setLayout(2131558539)
                //设置偏移量
                setEdgeOffset(Math.abs(ScreenUtil.dpToPx(0f).toFloat()))
                // Shifts the widget 120dp upward, converted to pixels, from its right/bottom
                // gravity anchor.
                setOffsetXY(0f, ScreenUtil.dpToPx(-120f).toFloat())
                setAdsorbDirection(FxAdsorbDirection.RIGHT)
                setGravity(FxGravity.RIGHT_OR_BOTTOM)
                // Clicks go to ViewClickHandler with index 0 and a zero interval argument.
                setOnClickListener(0L, ViewClickHandler(this@HomeFragment2, 0))
            }.build().toControl(this)
        floatWindow = window
        window.show()
        // The starting animation depends on the type; a type matching no branch leaves the
        // layout's own animation.
        floatWindow?.getView()?.findViewById<LottieAnimationView>(R.id.animation_view)?.apply {
            when (type) {
                n_2.e(byteArrayOf(), byteArrayOf()) -> {
                    setAnimation(2131886086)
                    playAnimation()
                }

                n_2.e(byteArrayOf(), byteArrayOf()) -> {
                    setAnimation(2131886088)
                    playAnimation()
                }

                n_2.e(byteArrayOf(), byteArrayOf()) -> {
                    setAnimation(2131886087)
                    playAnimation()
                }
            }
        }
    }

    /**
     * All three sources share UiUpdateHandler, and the indices 0, 1 and 2 tell the handler which
     * source fired. Each is wrapped in FunctionObserver with the argument 4.
     */
    override fun setListeners() {
        AppState.coins.observe(this, FunctionObserver(4, UiUpdateHandler(this, 0)))
        viewModel.balanceData.observe(this, FunctionObserver(4, UiUpdateHandler(this, 1)))
        AppState.getPulzDataLiveData()
            .observe(this, FunctionObserver(4, UiUpdateHandler(this, 2)))
    }

    /**
     * Looks up each required child in turn. id always holds the view being looked up, so the first
     * missing child ends the run block with id still naming it.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): HomeBinding {
        val view = inflater.inflate(2131558523, group, false)
        var id = 2131361953
        run {
            val noticeCard = ViewLookup.findChildViewById(id, view) as CardView? ?: return@run
            id = 2131362237
            val noticeClose = ViewLookup.findChildViewById(id, view) as ImageView? ?: return@run
            id = 2131362270
            // Checked only for presence; this view is not passed to the binding.
            ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            id = 2131362288
            val searchButton = ViewLookup.findChildViewById(id, view) as ImageView? ?: return@run
            id = 2131362333
            val rechargeLayout = ViewLookup.findChildViewById(id, view) as LinearLayout? ?: return@run
            id = 2131362471
            val viewPager = ViewLookup.findChildViewById(id, view) as ViewPager2? ?: return@run
            id = 2131362626
            val tabLayout = ViewLookup.findChildViewById(id, view) as TabLayout? ?: return@run
            id = 2131362736
            val marqueeView = ViewLookup.findChildViewById(id, view) as MarqueeView? ?: return@run
            id = 2131362767
            val textView = ViewLookup.findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = 2131362832
            val titleBar = ViewLookup.findChildViewById(id, view) ?: return@run
            // A non-local return from the inline run lambda, so reaching it skips the exception
            // below.
            return HomeBinding(
                view as ConstraintLayout, noticeCard, noticeClose, searchButton,
                rechargeLayout, viewPager, tabLayout, marqueeView, textView, titleBar
            )
        }
        // Reached only when a lookup returned null. The resource name is appended to the exception
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Wires the three clickable header views to this fragment's onClick.
     */
    override fun initObservers() {
        binding.searchButton.setOnClickListener(this)
        binding.noticeClose.setOnClickListener(this)
        binding.rechargeLayout.setOnClickListener(this)
    }

    /**
     * Compares by reference against the bound views. Views other than these three do nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.searchButton -> {
                activity?.let { startActivity(Intent(it, ViewRoleSearch::class.java)) }
            }

            binding.noticeClose -> {
                binding.noticeCard.visibility = View.GONE
            }

            binding.rechargeLayout -> {
                activity?.let { startActivity(Intent(it, ViewRechargeCenter::class.java)) }
            }
        }
    }

    /**
     * The widget is cancelled and EventBus unregistered before super tears the view down, so no
     * event reaches a dead binding.
     */
    override fun onDestroyView() {
        floatWindow?.cancel()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
