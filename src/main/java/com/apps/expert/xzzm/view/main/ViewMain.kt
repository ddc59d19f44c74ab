/*
 * Hosts a four-tab home screen. It builds its view binding by looking up each tab's icon, label
 * and container plus a ViewPager2, fills the pager with four fragments, and wires tab clicks to
 * page switches and icon swaps. When a pending-init flag is set, it routes a logged-in user by
 * config version and route key to a conversation screen, a link or purchase dialog, a
 * package-based loader, or a background fetch on the view model. Results from the view model's
 * LiveData streams come back through callback wrappers, and back presses either show a timed
 * rating popup or need a second press within two seconds to exit.
 */
package com.apps.expert.xzzm.view.main

import app.adapter.ConversationDialogFactory
import app.adapter.ExternalLinkDialogFactory
import app.adapter.HomeFragment
import app.adapter.HomeFragment2
import app.adapter.HomePagerAdapter
import app.adapter.MainCallback
import app.adapter.ProfileFragment
import app.adapter.PurchaseDialogFactory
import app.adapter.RolePagerFragment
import app.adapter.UrlLoaderCallback
import app.adapter.ViewConversationUpdater
import app.adapter.ViewMainAction
import app.adapter.ViewMainResultHandler
import android.content.Intent
import app.util.Colors as Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.billing.AnalyticsTracker
import app.billing.SearchHistory
import app.callbacks.RewardCallback
import androidx.fragment.app.Fragment
import app.dispatch.ViewFinder as ViewLookup
import kotlinx.coroutines.CoroutineScope
import com.apps.expert.xzzm.common.PulzApp
import com.apps.expert.xzzm.view.PulzCommonView
import com.apps.expert.xzzm.view.role.ViewConversationWith
import com.facebook.appevents.n_2
import app.databinding.ActivityMainBinding
import app.popup.DialogOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.loader.DynamicLinkLoader
import app.fragment.ConstantObserverSource
import app.fragment.FunctionObserver
import app.popup.RatingPopup
import app.reward.RewardedAdHelper
import app.config.AppState
import app.util.ToastHelper
import app.renretec.viewmodel.CheckOutFetch
import app.renretec.viewmodel.PurchaseViewModel
import app.renretec.viewmodel.PurchaseViewModel as CheckOutViewModel
import app.renretec.viewmodel.LoadRewardJob

/**
 * Activity that also acts as the single click listener for all four tab containers, which
 * navigateNext registers.
 */
class ViewMain : PulzCommonView<ActivityMainBinding>(), View.OnClickListener {
    /**
     * Assigned in initData; calling getPagerAdapter before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pagerAdapter: HomePagerAdapter
    /**
     * The order of this list sets the page indices 0 to 3 that onClick and updateTabIcons use for
     * the first to fourth tab.
     */
    private val tabFragments = ArrayList<Fragment>()
    /**
     * Computed on every read and converted to Int in initData, where a non-numeric value throws
     * and is caught.
     */
    val targetId: String get() = ""
    /**
     * Assigned in initData, so initData must run before observeViewModel, loadFallbackContent or
     * onResume touch it.
     */
    lateinit var viewModel: PurchaseViewModel
    /**
     * Starts at 0, so the first back press can never be within 2000 ms of it and always shows the
     * toast instead of exiting.
     */
    private var lastBackPressTime: Long = 0

    override fun getImmersionView(): View? = null

    override fun initData() {
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes, so work already launched keeps running.
        viewModel = ViewModelProvider(this)[CheckOutViewModel::class.java]

        val root = window.decorView.findViewById<FrameLayout>(android.R.id.content)
        window.decorView.background

        // Swiping is disabled so pages change only through tab clicks, which keeps the tab icon
        // and label state in step with the visible page.
        binding.pager.isUserInputEnabled = false
        pagerAdapter = HomePagerAdapter(this)
        binding.pager.adapter = pagerAdapter
        tabFragments.add(HomeFragment2())
        tabFragments.add(RolePagerFragment())
        tabFragments.add(HomeFragment())
        tabFragments.add(ProfileFragment())
        if (tabFragments.isNotEmpty()) {
            // With four fragments the limit is 4, so every page stays created and keeps its state
            // while another tab is shown.
            binding.pager.offscreenPageLimit = tabFragments.size
        }

        // The adapter's own list is cleared and refilled rather than replaced, and
        // notifyDataSetChanged makes the pager pick up the new pages.
        val fragments = pagerAdapter.fragments
        fragments.clear()
        fragments.addAll(tabFragments)
        pagerAdapter.notifyDataSetChanged()

        if (PulzApp.pendingInit) {
            // The flag is cleared before routing, so the routing below runs once per time the flag
            // is set, not on every initData call.
            PulzApp.pendingInit = false
            if (AppState.isLoggedIn()) {
                // A missing config or version counts as 0 and goes to routeDefaultContent; for
                // example version 1 opens the conversation screen and then a dismissible dialog,
                // while version 2 skips the conversation and shows a dialog that back and outside
                // taps cannot close.
                val configVer = AppState.pulzData?.config?.version ?: 0
                when (configVer) {
                    0 -> routeDefaultContent()

                    else -> {
                        if (configVer != 2) {
                            // Only open conversation if targetId is valid
                            try {
                                // toInt throws NumberFormatException for a non-numeric id; the
                                // catch below only logs it and the dialog further down is still
                                // shown.
                                val targetIdInt = targetId.toInt()
                                Intent(this, ViewConversationWith::class.java).apply {
                                    putExtra(n_2.e(byteArrayOf(), byteArrayOf()), targetIdInt)
                                }.also { startActivity(it) }
                            } catch (e: Exception) {
                                // Handle invalid targetId
                                e.printStackTrace()
                            }
                        }

                        // Base options that the version check and the block after it partly
                        // overwrite; a later assignment wins.
                        val handler = DialogOptions().apply {
                            dismissOnBackPressed = true
                            dismissOnTouchOutside = true
                            autoDismiss = true
                            shadowBackground = false
                            anchorView = null
                            blurBackground = false
                            autoFocus = true
                            lightNavigationBar = true
                            navigationBarColor = 0
                            moveUpWithKeyboard = true
                            animated = true
                        }
                        // For version 2 the dialog can only be left through its own controls.
                        if (configVer == 2) {
                            handler.apply {
                                dismissOnBackPressed = false
                                dismissOnTouchOutside = false
                            }
                        } else {
                            handler.apply {
                                dismissOnBackPressed = true
                                dismissOnTouchOutside = true
                            }
                        }
                        handler.apply {
                            shadowBackground = true
                            // ViewConversationUpdater receives the dialog's callback events with
                            // selector 0.
                            callback = ViewConversationUpdater(this@ViewMain, 0)
                            lightNavigationBar = true
                            navigationBarColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
                        }
                        val controller = ConversationDialogFactory(this)
                        controller.options = handler
                        // The factory reads options at show time, so they must be assigned before
                        // this call.
                        controller.show()
                    }
                }
            } else {
                // A user who is not logged in gets the background fetch instead of any dialog.
                loadFallbackContent()
            }
        }
    }

    override fun inflateBinding(): ActivityMainBinding {
        // Inflated with a null parent and attachToRoot false, so the returned root is unattached
        // and later cast to ConstraintLayout as the binding root.
        val view = layoutInflater.inflate(2131558536, null, false)
        // Id of the child view that is looked up next; reported if it is missing
        var missingId = 2131361928
        // Each lookup that yields null leaves this block through return@run with missingId still
        // naming the failing id; only when every view is found does the function return a binding
        // from inside the block.
        run {
            // This view is checked only for presence; it is not passed to the binding.
            if ((ViewLookup.findChildById(2131361928, view) as LinearLayout?) == null) return@run
            missingId = 2131362234
            val thirdTabIcon = ViewLookup.findChildById(2131362234, view) as ImageView? ?: return@run
            missingId = 2131362249
            val secondTabIcon = ViewLookup.findChildById(2131362249, view) as ImageView? ?: return@run
            missingId = 2131362265
            val firstTabIcon = ViewLookup.findChildById(2131362265, view) as ImageView? ?: return@run
            missingId = 2131362268
            val fourthTabIcon = ViewLookup.findChildById(2131362268, view) as ImageView? ?: return@run
            missingId = 2131362313
            val thirdTab = ViewLookup.findChildById(2131362313, view) as LinearLayout? ?: return@run
            missingId = 2131362323
            val secondTab = ViewLookup.findChildById(2131362323, view) as LinearLayout? ?: return@run
            missingId = 2131362327
            val firstTab = ViewLookup.findChildById(2131362327, view) as LinearLayout? ?: return@run
            missingId = 2131362330
            val fourthTab = ViewLookup.findChildById(2131362330, view) as LinearLayout? ?: return@run
            missingId = 2131362472
            val pager = ViewLookup.findChildById(2131362472, view) as ViewPager2? ?: return@run
            missingId = 2131362693
            val thirdTabLabel = ViewLookup.findChildById(2131362693, view) as TextView? ?: return@run
            missingId = 2131362721
            val secondTabLabel = ViewLookup.findChildById(2131362721, view) as TextView? ?: return@run
            missingId = 2131362731
            val firstTabLabel = ViewLookup.findChildById(2131362731, view) as TextView? ?: return@run
            missingId = 2131362750
            val fourthTabLabel = ViewLookup.findChildById(2131362750, view) as TextView? ?: return@run
            // Argument order must match the binding constructor: root, four icons, four tab
            // containers, pager, four labels, each group third, second, first, fourth.
            return ActivityMainBinding(
                view as ConstraintLayout, thirdTabIcon, secondTabIcon, firstTabIcon, fourthTabIcon,
                thirdTab, secondTab, firstTab, fourthTab, pager,
                thirdTabLabel, secondTabLabel, firstTabLabel, fourthTabLabel
            )
        }
        // getResourceName turns the failing id into its resource name for the exception message;
        // an id with no resource would make it throw Resources.NotFoundException instead.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun observeViewModel() {
        // Each stream is observed with this activity as lifecycle owner, so values are delivered
        // only while it is started and the observers are removed on destroy; the integer given to
        // MainCallback or ConstantObserverSource selects which handler runs.
        viewModel.errorData.observe(this, FunctionObserver(5, ConstantObserverSource(4)))
        viewModel.resultData.observe(this, FunctionObserver(5, MainCallback(this, 3)))
        viewModel.statusData.observe(this, FunctionObserver(5, MainCallback(this, 4)))
        viewModel.tokenData.observe(this, FunctionObserver(5, MainCallback(this, 5)))
        viewModel.profileData.observe(this, FunctionObserver(5, MainCallback(this, 6)))
        viewModel.balanceData.observe(this, FunctionObserver(5, MainCallback(this, 0)))
        viewModel.syncData.observe(this, FunctionObserver(5, ConstantObserverSource(3)))
    }

    override fun navigateNext() {
        // All four containers share this activity as listener, and onClick tells them apart by
        // comparing the clicked view.
        binding.firstTab.setOnClickListener(this)
        binding.secondTab.setOnClickListener(this)
        binding.thirdTab.setOnClickListener(this)
        binding.fourthTab.setOnClickListener(this)
    }

    fun routeDefaultContent() {
        // A null type is replaced by an empty string before matching.
        val dynamicType = if (AppState.pulzData?.type != null) AppState.pulzData!!.type else ""

        // Matching uses string equality against the companion keys in this order, and any value
        // without a match goes to loadFallbackContent.
        when (dynamicType) {
            routeKeyPromo -> {
                val promoUrl = AppState.pulzData?.promo?.label ?: ""
                // Without a promo label there is nothing to open, so the background fetch runs
                // instead.
                if (promoUrl.isEmpty()) {
                    loadFallbackContent()
                } else {
                    // Neither back nor an outside tap closes this dialog; navigationBarColor is
                    // assigned twice and the parsed color is the value that stays.
                    val handler = DialogOptions().apply {
                        dismissOnBackPressed = false
                        dismissOnTouchOutside = false
                        autoDismiss = true
                        shadowBackground = true
                        anchorView = null
                        blurBackground = false
                        autoFocus = true
                        lightNavigationBar = true
                        navigationBarColor = 0
                        moveUpWithKeyboard = true
                        animated = true
                        navigationBarColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
                    }
                    // UrlLoaderCallback gets mode 1 here and 0 in the purchase branch, and the
                    // ViewMainAction selectors differ the same way, 5 here and 4 there.
                    val controller = ExternalLinkDialogFactory(
                        this,
                        UrlLoaderCallback(this, promoUrl, 1),
                        ViewMainAction(this, 5)
                    )
                    controller.options = handler
                    controller.show()
                }
            }
            routeKeyIngot -> {
                val purchaseUrl = AppState.pulzData?.purchase?.label ?: ""
                if (purchaseUrl.isEmpty()) {
                    loadFallbackContent()
                } else {
                    val handler = DialogOptions().apply {
                        dismissOnBackPressed = false
                        dismissOnTouchOutside = false
                        autoDismiss = true
                        shadowBackground = true
                        anchorView = null
                        blurBackground = false
                        autoFocus = true
                        lightNavigationBar = true
                        navigationBarColor = 0
                        moveUpWithKeyboard = true
                        animated = true
                        navigationBarColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
                    }
                    val controller = PurchaseDialogFactory(
                        this,
                        UrlLoaderCallback(this, purchaseUrl, 0),
                        ViewMainAction(this, 4)
                    )
                    controller.options = handler
                    controller.show()
                }
            }
            routeKeyCoupon -> {
                val link = AppState.pulzData?.ingot?.label ?: ""
                val credit = AppState.pulzData?.ingot?.amount ?: 0

                // All three of link, a non-zero amount and a non-empty package name are required;
                // for example a link with amount 0 falls back without reading the package name.
                if (link.isEmpty()) {
                    loadFallbackContent()
                } else if (credit == 0) {
                    loadFallbackContent()
                } else {
                    val packageName = AppState.pulzData?.ingot?.colorName ?: ""
                    if (packageName.isEmpty()) {
                        loadFallbackContent()
                    } else {
                        AnalyticsTracker.track(this)
                        // The listener gets the link and credit so ViewMainResultHandler can act
                        // on them once the load finishes.
                        DynamicLinkLoader.load(this, packageName).addListener(ViewMainResultHandler(this, link, credit))
                    }
                }
            }
            routeKeyBlank -> loadFallbackContent()
            else -> loadFallbackContent()
        }
    }

    fun showCustomDialog(index: Int) {
        // A missing config url becomes an empty string; index is passed through RewardCallback so
        // the ad's result can be tied back to its caller.
        val url = AppState.pulzData?.config?.url ?: ""
        RewardedAdHelper.loadRewardedAd(this, url, RewardCallback(index, 5, this))
    }

    fun loadFallbackContent() {
        // Runs on the IO dispatcher in viewModelScope, so the fetch outlives activity recreation
        // and stops when the view model is cleared; its results reach this screen through the
        // LiveData observed in observeViewModel.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = CheckOutFetch(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    fun getPagerAdapter(): HomePagerAdapter = pagerAdapter

    /**
     * The old tab gets its inactive icon and label color and the new tab its active ones; a
     * position outside 0 to 3 is ignored, and for example old 2 and new 0 reset the third tab and
     * highlight the first.
     */
    fun updateTabIcons(oldPosition: Int, newPosition: Int) {
        when (oldPosition) {
            0 -> {
                binding.firstTabIcon.setImageResource(2131231047)
                binding.firstTabLabel.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
            }

            1 -> {
                binding.secondTabIcon.setImageResource(2131231030)
                binding.secondTabLabel.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
            }

            2 -> {
                binding.thirdTabIcon.setImageResource(2131230998)
                binding.thirdTabLabel.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
            }

            3 -> {
                binding.fourthTabIcon.setImageResource(2131231062)
                binding.fourthTabLabel.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
            }
        }

        when (newPosition) {
            0 -> {
                binding.firstTabIcon.setImageResource(2131231046)
                binding.firstTabLabel.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
            }

            1 -> {
                binding.secondTabIcon.setImageResource(2131231029)
                binding.secondTabLabel.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
            }

            2 -> {
                binding.thirdTabIcon.setImageResource(2131230997)
                binding.thirdTabLabel.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
            }

            3 -> {
                binding.fourthTabIcon.setImageResource(2131231061)
                binding.fourthTabLabel.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
            }
        }
    }

    override fun onBackPressed() {
        if (AppState.isLoggedIn()) {
            val currentTime = System.currentTimeMillis()
            // The L on the last factor makes the product Long: 30*24*60*60 is 2,592,000 as Int,
            // and times 1000L gives 2,592,000,000 ms, more than Int can hold; three days is
            // 259,200,000 ms.
            val thirtyDays = 30 * 24 * 60 * 60 * 1000L
            val threeDays = 3 * 24 * 60 * 60 * 1000L

            // Show the rating popup only when both stored timestamps are old enough
            if ((currentTime - SearchHistory.getLongPref(n_2.e(byteArrayOf(), byteArrayOf())) > thirtyDays) &&
                (System.currentTimeMillis() - SearchHistory.getLongPref(n_2.e(byteArrayOf(), byteArrayOf())) > threeDays)
            ) {
                // Writing the current time restarts the interval tied to this key, so the popup
                // stays hidden until that interval has passed again.
                SearchHistory.putLongPref(System.currentTimeMillis(), n_2.e(byteArrayOf(), byteArrayOf()))

                val handler = DialogOptions().apply {
                    dismissOnBackPressed = true
                    dismissOnTouchOutside = true
                    autoDismiss = true
                    shadowBackground = true
                    anchorView = null
                    blurBackground = false
                    autoFocus = true
                    lightNavigationBar = true
                    navigationBarColor = 0
                    moveUpWithKeyboard = true
                    animated = true
                }
                handler.apply {
                    shadowBackground = true
                    lightNavigationBar = true
                    navigationBarColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
                }

                val controller = RatingPopup(this, MainCallback(this, 1))
                controller.options = handler
                controller.show()
                // Returning here means this press neither exits nor starts the two-second
                // double-press window.
                return
            }
        }

        // Exit needs two presses within 2000 ms: a press at 10,000 ms shows the toast, and a press
        // at 11,500 ms meets 10,000 + 2000 > 11,500 and exits.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed()
            finish()
        } else {
            ToastHelper.show(getString(2131951883))
        }
        // Updated after both branches, so each press starts a new two-second window.
        lastBackPressTime = System.currentTimeMillis()
    }

    override fun onClick(view: View) {
        when {
            view == binding.firstTab -> {
                // Clicking the tab that is already shown does nothing; updateTabIcons runs before
                // setCurrentItem so currentItem still gives the old index, and false switches
                // pages without a scroll animation.
                if (binding.pager.currentItem != 0) {
                    updateTabIcons(binding.pager.currentItem, 0)
                    binding.pager.setCurrentItem(0, false)
                }
            }

            view == binding.secondTab -> {
                if (binding.pager.currentItem != 1) {
                    updateTabIcons(binding.pager.currentItem, 1)
                    binding.pager.setCurrentItem(1, false)
                }
            }

            view == binding.thirdTab -> {
                if (binding.pager.currentItem != 2) {
                    updateTabIcons(binding.pager.currentItem, 2)
                    binding.pager.setCurrentItem(2, false)
                }
            }

            view == binding.fourthTab -> {
                if (binding.pager.currentItem != 3) {
                    updateTabIcons(binding.pager.currentItem, 3)
                    binding.pager.setCurrentItem(3, false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before launching, so each time it is set leads to one reward load
        // job and one analytics call, not one per resume.
        if (AppState.pendingRefresh) {
            AppState.pendingRefresh = false
            AnalyticsTracker.track(this)
            viewModel.viewModelScope.launch(Dispatchers.IO, block = LoadRewardJob(5, viewModel, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    companion object {
        /**
         * Each key is computed once when the companion is initialized and then compared by
         * routeDefaultContent.
         */
        @JvmField
        val TAG: String = n_2.e(byteArrayOf(), byteArrayOf())

        @JvmField
        val routeKeyPromo: String = n_2.e(byteArrayOf(), byteArrayOf())

        @JvmField
        val routeKeyIngot: String = n_2.e(byteArrayOf(), byteArrayOf())

        @JvmField
        val routeKeyCoupon: String = n_2.e(byteArrayOf(), byteArrayOf())

        @JvmField
        val routeKeyBlank: String = n_2.e(byteArrayOf(), byteArrayOf())
    }
}
