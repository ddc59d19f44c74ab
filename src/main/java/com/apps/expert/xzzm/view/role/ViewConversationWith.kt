/*
 * Runs a chat screen with one role. It sets up a length-limited input box and a flipped message
 * list with load-more paging, observes many view model LiveData streams, sends typed text to the
 * view model, and opens recharge, settings and input popups. initData must run before
 * observeViewModel and navigateNext, because it creates the lateinit viewModel and adapter that
 * they use. Role and item ids read from the launching Intent are shared by the encyclopedia fetch,
 * the send path and the picture screen. An EventBus subscription swaps the background image until
 * onDestroy unregisters it and removes the keyboard layout listener.
 */
package com.apps.expert.xzzm.view.role

import app.popup.BasePopup
import app.popup.DialogOptions
import android.content.Intent
import app.util.Colors as Color
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil3.load
import com.apps.expert.xzzm.common.data.bus.SetNewBackgroundBusData
import com.apps.expert.xzzm.model.ConversationWithTypeData
import com.apps.expert.xzzm.model.RoleEncyclopediaData
import com.apps.expert.xzzm.view.PulzCommonView
import com.facebook.appevents.n_2
import com.google.gson.Gson
import app.conversation.ActivityViewState
import app.conversation.ConversationLoadAction as CancelCallback
import app.conversation.ConversationAdapter
import app.conversation.ConversationActionHandler
import app.conversation.ConversationCallback
import app.conversation.RoleConversationPopup
import app.conversation.ScrollBoundary
import app.conversation.InputPopup
import app.databinding.ActivityConversationWithBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dispatch.MultiCallback as LoadMoreCallback
import app.fragment.ConstantObserverSource
import app.fragment.FunctionObserver
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.recharge.ui.RechargePopup
import app.util.ScreenUtil
import app.config.AppState
import app.billing.AnalyticsTracker as LoadingDialog
import app.billing.SearchHistory
import app.renretec.viewmodel.ConversationViewModel2 as ConversationViewModel
import app.renretec.viewmodel.FetchRoleEncyclopediaJob
import app.renretec.viewmodel.LoadRechargeJob

/**
 * The screen is its own click listener for five buttons, so onClick compares the clicked view
 * against each binding field in turn.
 */
class ViewConversationWith : PulzCommonView<ActivityConversationWithBinding>(), View.OnClickListener {

    /**
     * Created in initData. Reading it, or any other lateinit field here, before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ConversationViewModel

    /**
     * Shared with adapter.addAndScroll so that a newly added pending message can be scrolled into
     * view.
     */
    lateinit var layoutManager: LinearLayoutManager

    lateinit var adapter: ConversationAdapter

    /**
     * Set from the Intent in navigateNext and 0 when the extra or the intent is missing. It feeds
     * adapter.mode, the selected id lookup, the fetch job, loadMessages and the picture screen.
     */
    var roleId = 0

    /**
     * Defaults to -1 when the Intent has no such extra, and goes to both the fetch job and
     * loadMessages.
     */
    var itemId = -1

    /**
     * sessionId and currentIndex both just return itemId, so they change only when itemId does.
     */
    val sessionId: Int
        get() = itemId

    val currentIndex: Int
        get() = itemId

    var pending = false

    var conversationTypeData = ConversationWithTypeData(
        n_2.e(byteArrayOf(), byteArrayOf()),
        n_2.e(byteArrayOf(), byteArrayOf()),
        n_2.e(byteArrayOf(), byteArrayOf()),
        n_2.e(byteArrayOf(), byteArrayOf()),
        n_2.e(byteArrayOf(), byteArrayOf()),
        n_2.e(byteArrayOf(), byteArrayOf()),
        n_2.e(byteArrayOf(), byteArrayOf())
    )

    /**
     * Assigned in navigateNext and read in onDestroy, so onDestroy depends on navigateNext having
     * run.
     */
    lateinit var keyboardListener: ActivityViewState

    var textSize = 16f

    override fun getImmersionView(): View = binding.statusBarView

    override fun inflateBinding(): ActivityConversationWithBinding =
        ActivityConversationWithBinding.inflate(layoutInflater, null, false)

    override fun initData() {
        viewModel = ViewModelProvider(this)[ConversationViewModel::class.java]
        EventBus.getDefault().register(this)

        // Falls back to 1000 when any link in the config chain is null. A value of zero or below
        // skips the filter entirely; for example, 0 leaves input length unlimited, while 500 caps
        // it at 500 characters.
        val maxLen = AppState.pulzData?.l01362dc4346a714b3d9c07a3987f64a0
            ?.l7decfa0cf11192e933535cf236d3a43f ?: 1000
        if (maxLen > 0) {
            binding.input.filters = arrayOf(InputFilter.LengthFilter(maxLen))
        }
        layoutManager = LinearLayoutManager(this)
        // The adapter gets four action handlers and one callback, each bound to this screen with
        // its own integer code.
        adapter = ConversationAdapter(
            ConversationActionHandler(this, 23),
            ConversationActionHandler(this, 1),
            ConversationActionHandler(this, 2),
            ConversationActionHandler(this, 3),
            ConversationCallback(this, 0)
        )
        val str = SearchHistory.getString(n_2.e(byteArrayOf(), byteArrayOf()))
        // A saved style is applied only when the stored string starts with "{". Any other value,
        // including an empty one, leaves the adapter's default style.
        if (str.startsWith("{")) {
            val typeData = Gson().fromJson(
                str,
                ConversationWithTypeData::class.java
            )
            adapter.setStyle(typeData)
        }
        // Restores the saved message text size, or 16 when nothing is stored.
        adapter.textSize = SearchHistory.getFloat(
            n_2.e(byteArrayOf(), byteArrayOf()),
            16f
        )

        // The list and its footer are flipped so the newest messages sit at the bottom
        val refreshLayout = binding.refreshLayout
        // Refresh is turned off and only auto load-more is used, so paging runs through the
        // load-more listener set below.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.isNestedScrollingEnabled = false
        refreshLayout.setEnableScrollContentWhenLoaded(true)
        refreshLayout.setEnableAutoLoadMore(true)
        // The child found by this resource id is flipped as well. Because the parent is also
        // flipped, the two flips cancel and the child renders upright.
        refreshLayout.findViewById<View>(2131362606)?.scaleY = -1f
        refreshLayout.scaleY = -1f
        refreshLayout.setScrollBoundaryDecider(ScrollBoundary(4))
        refreshLayout.setOnLoadMoreListener(LoadMoreCallback(this, 4))

        binding.conversationList.setLayoutManager(layoutManager)
        binding.conversationList.scaleY = -1f
        // With no item animator, inserted or changed messages appear without animation.
        binding.conversationList.itemAnimator = null
        binding.conversationList.setAdapter(adapter)
    }

    override fun observeViewModel() {
        // Every stream is wrapped in a FunctionObserver with the same first argument, 7. All but
        // one forward to a ConversationActionHandler whose integer code selects the reaction.
        viewModel.errorMessage.observe(this, FunctionObserver(7, ConversationActionHandler(this, 4)))
        viewModel.conversations.observe(this, FunctionObserver(7, ConversationActionHandler(this, 12)))
        viewModel.messages.observe(this, FunctionObserver(7, ConversationActionHandler(this, 13)))

        // The value is read once, at setup time, and is not observed here. If conversations has no
        // value yet or holds another type, the count text uses 5.
        val info = viewModel.conversations.value as? RoleEncyclopediaData
        binding.tvCount.text = getString(
            2131951976,
            info?.ld9bbc1edb507bb28adeaa89652b82c1f ?: 5
        )
        viewModel.notifications.observe(this, FunctionObserver(7, ConversationActionHandler(this, 14)))
        viewModel.errors.observe(this, FunctionObserver(7, ConversationActionHandler(this, 15)))
        // messageData is the one stream observed through a ConstantObserverSource rather than a
        // handler bound to this screen.
        viewModel.messageData.observe(this, FunctionObserver(7, ConstantObserverSource(5)))
        viewModel.errorLiveData.observe(this, FunctionObserver(7, ConversationActionHandler(this, 16)))
        viewModel.typing.observe(this, FunctionObserver(7, ConversationActionHandler(this, 17)))
        viewModel.unreadCount.observe(this, FunctionObserver(7, ConversationActionHandler(this, 18)))
        viewModel.selectedChat.observe(this, FunctionObserver(7, ConversationActionHandler(this, 19)))
        viewModel.contacts.observe(this, FunctionObserver(7, ConversationActionHandler(this, 5)))
        viewModel.profile.observe(this, FunctionObserver(7, ConversationActionHandler(this, 6)))
        viewModel.translationReply.observe(this, FunctionObserver(7, ConversationActionHandler(this, 7)))
        viewModel.progress.observe(this, FunctionObserver(7, ConversationActionHandler(this, 8)))
        viewModel.result.observe(this, FunctionObserver(7, ConversationActionHandler(this, 9)))
        viewModel.checkedData.observe(this, FunctionObserver(7, ConversationActionHandler(this, 11)))
    }

    override fun navigateNext() {
        binding.ivBack.setOnClickListener(this)
        binding.ivRecharge.setOnClickListener(this)
        binding.ivSettings.setOnClickListener(this)
        binding.ivPicture.setOnClickListener(this)
        binding.ivSend.setOnClickListener(this)
        // Shows a loading indicator before the encyclopedia fetch starts.
        LoadingDialog.show(this)
        roleId = intent?.getIntExtra(n_2.e(byteArrayOf(), byteArrayOf()), 0) ?: 0
        itemId = intent?.getIntExtra(n_2.e(byteArrayOf(), byteArrayOf()), -1) ?: -1
        adapter.mode = roleId
        // The adapter's selected id is looked up per role from SearchHistory.
        adapter.selectedId = SearchHistory.getSelectedId(roleId)
        // Runs on the IO dispatcher inside the view model's scope. Its lifetime therefore follows
        // the view model, not this screen's views.
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = FetchRoleEncyclopediaJob(roleId, itemId, viewModel, null) as suspend CoroutineScope.() -> Unit
        )
        // The global layout listener added here must be removed with the same listener object in
        // onDestroy. Otherwise the view tree observer keeps calling it after the screen is gone.
        keyboardListener = ActivityViewState(this).apply {
            helper = ConversationActionHandler(this@ViewConversationWith, 22)
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the image view can be updated
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setNewBackgroundBusData(data: SetNewBackgroundBusData) {
        binding.ivBackground.load(data.l002557f8b5e678881e31fb3f78270c68)
    }

    /**
     * Opens the recharge popup only when recharge data is already cached. Otherwise it shows the
     * loading indicator and starts LoadRechargeJob on the IO dispatcher instead of opening
     * anything.
     */
    fun onRechargeClick() {
        viewModel.rechargeData.value?.also { rechargeInfo ->
            val options = DialogOptions()
            options.c = true
            options.e = null
            options.f = false
            options.h = true
            options.j = 0
            options.k = true
            options.l = true
            options.a = true
            options.b = true
            options.d = true
            options.i = true
            options.j = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
            // The popup receives the cached recharge data, an action handler and a cancel
            // callback, all bound to this screen.
            val popup: BasePopup = RechargePopup(
                this,
                rechargeInfo,
                ConversationActionHandler(this, 21),
                CancelCallback(this, 1)
            )
            popup.a = options
            popup.n()
        } ?: run {
            LoadingDialog.show(this)
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = LoadRechargeJob(viewModel, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    /**
     * Opens an InputPopup with the same option settings used by the recharge and settings popups.
     */
    fun showDialog() {
        val options = DialogOptions()
        options.c = true
        options.e = null
        options.f = false
        options.h = true
        options.j = 0
        options.k = true
        options.l = true
        options.b = true
        options.a = true
        options.d = true
        options.i = true
        options.j = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
        val popup: BasePopup = InputPopup(this, ConversationCallback(this, 1))
        popup.a = options
        popup.n()
    }

    override fun onClick(v: View) {
        if (v == binding.ivBack) {
            finish()
        } else if (v == binding.ivRecharge) {
            onRechargeClick()
        } else if (v == binding.ivSettings) {
            val options = DialogOptions()
            options.c = true
            options.e = null
            options.f = false
            options.h = true
            options.j = 0
            options.k = true
            options.l = true
            options.b = true
            options.a = true
            options.d = true
            options.i = true
            options.j = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
            // pending is passed as it stands at click time, and this screen also serves as the
            // popup's listener.
            val popup: BasePopup = RoleConversationPopup(this, pending, this)
            popup.a = options
            popup.n()
        } else if (v == binding.ivPicture) {
            // Opens the picture screen for the current role, passing roleId as an Intent extra.
            startActivity(
                Intent(this, ViewEncyclopediaPicture::class.java)
                    .putExtra(n_2.e(byteArrayOf(), byteArrayOf()), roleId)
            )
        } else if (v == binding.ivSend) {
            // Trimmed text is sent only if it is non-empty. For example, "  hi " sends "hi", while
            // "   " does nothing.
            binding.input.text.toString().trim()
                .takeIf { it.isNotEmpty() }
                ?.also {
                    ScreenUtil.hideSoftInput(binding.input)
                    binding.input.setText("")
                    // The input and send button stay disabled after this, so no second message can
                    // be typed or sent until something re-enables them.
                    binding.input.isEnabled = false
                    binding.ivSend.isEnabled = false
                    // A pending bubble is added locally and scrolled to before the request starts,
                    // so the message appears before any reply arrives.
                    val pendingData = adapter.createPending(it)
                    adapter.addAndScroll(pendingData, layoutManager)
                    viewModel.loadMessages(roleId, itemId, it)
                }
        }
    }

    /**
     * Removes the layout listener and unregisters from EventBus before calling super, while the
     * views and subscription are still in place.
     */
    override fun onDestroy() {
        keyboardListener.view.viewTreeObserver
            .removeOnGlobalLayoutListener(keyboardListener.listener)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
