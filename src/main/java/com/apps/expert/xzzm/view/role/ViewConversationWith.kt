package com.apps.expert.xzzm.view.role

import U4.f_2
import U4.l_2
import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.apps.expert.xzzm.common.data.bus.SetNewBackgroundBusData
import com.apps.expert.xzzm.model.ConversationWithTypeData
import com.apps.expert.xzzm.view.PulzCommonView
import com.facebook.appevents.n_2
import com.google.gson.Gson
import app.conversation.ActivityViewState
import conversation.CancelCallback
import app.conversation.ConversationAdapter
import app.conversation.ConversationCallback
import conversation.ConversationTask
import app.conversation.RoleConversationPopup
import conversation.ScrollBoundary
import conversation.SetUpCharactersPopup
import databinding.ActivityConversationWithBinding
import app.dispatch2.ConversationHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.LoadMoreCallback
import observer.DefaultCallback
import observer.ObserverAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.recharge.ui.RechargePopup
import screen.ScreenUtil
import state.AppState
import util.LoadingDialog
import app.billing.SearchHistory
import viewmodel.ConversationViewModel
import app.renretec.viewmodel.FetchRoleEncyclopediaJob
import app.renretec.viewmodel.LoadRechargeJob

class ViewConversationWith : PulzCommonView<ActivityConversationWithBinding>(), View.OnClickListener {

    lateinit var viewModel: ConversationViewModel

    lateinit var layoutManager: LinearLayoutManager

    lateinit var adapter: ConversationAdapter

    var roleId = 0

    var itemId = -1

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

    lateinit var keyboardListener: ActivityViewState

    var textSize = 16f

    override fun getImmersionView(): View = binding.statusBarView

    override fun inflateBinding(): ActivityConversationWithBinding =
        ActivityConversationWithBinding.inflate(layoutInflater, null, false)

    override fun initData() {
        viewModel = ViewModelProvider(this)[ConversationViewModel::class.java]
        EventBus.getDefault().register(this)

        val maxLen = AppState.pulzData?.l01362dc4346a714b3d9c07a3987f64a0
            ?.l7decfa0cf11192e933535cf236d3a43f ?: 1000
        if (maxLen > 0) {
            binding.input.filters = arrayOf(InputFilter.LengthFilter(maxLen))
        }
        layoutManager = LinearLayoutManager(this)
        adapter = ConversationAdapter(
            ConversationCallback(this, 23),
            ConversationCallback(this, 1),
            ConversationCallback(this, 2),
            ConversationCallback(this, 3),
            ConversationTask(this, 0)
        )
        val str = SearchHistory.getString(n_2.e(byteArrayOf(), byteArrayOf()))
        if (str.isNotEmpty()) {
            val typeData = Gson().fromJson(
                str,
                ConversationWithTypeData::class.java
            )
            adapter.setStyle(typeData)
        }
        adapter.textSize = SearchHistory.getFloat(
            n_2.e(byteArrayOf(), byteArrayOf()),
            16f
        )

        // The list and its footer are flipped so the newest messages sit at the bottom
        val refreshLayout = binding.refreshLayout
        refreshLayout.setEnableRefresh(false)
        refreshLayout.isNestedScrollingEnabled = false
        refreshLayout.setEnableScrollContentWhenLoaded(true)
        refreshLayout.setEnableAutoLoadMore(true)
        refreshLayout.findViewById<View>(2131362606).scaleY = -1f
        refreshLayout.scaleY = -1f
        refreshLayout.setScrollBoundaryDecider(ScrollBoundary(4))
        refreshLayout.setOnLoadMoreListener(LoadMoreCallback(this, 4))

        binding.conversationList.setLayoutManager(layoutManager)
        binding.conversationList.scaleY = -1f
        binding.conversationList.itemAnimator = null
        binding.conversationList.setAdapter(adapter)
    }

    override fun observeViewModel() {
        viewModel.loadingState.observe(this, ObserverAdapter(7, ConversationCallback(this, 4)))
        viewModel.roleEncyclopedia.observe(this, ObserverAdapter(7, ConversationCallback(this, 12)))
        viewModel.rechargeData.observe(this, ObserverAdapter(7, ConversationCallback(this, 13)))

        val info = viewModel.roleEncyclopedia.value
        binding.tvCount.text = getString(
            2131951976,
            info?.ld9bbc1edb507bb28adeaa89652b82c1f ?: 5
        )
        viewModel.conversationParams.observe(this, ObserverAdapter(7, ConversationCallback(this, 14)))
        viewModel.loadFinished.observe(this, ObserverAdapter(7, ConversationCallback(this, 15)))
        viewModel.lastData.observe(this, ObserverAdapter(7, DefaultCallback(5)))
        viewModel.loadError.observe(this, ObserverAdapter(7, ConversationCallback(this, 16)))
        viewModel.loadStatus.observe(this, ObserverAdapter(7, ConversationCallback(this, 17)))
        viewModel.openingStatementHidden.observe(this, ObserverAdapter(7, ConversationCallback(this, 18)))
        viewModel.swappedMessage.observe(this, ObserverAdapter(7, ConversationCallback(this, 19)))
        viewModel.regenerateResult.observe(this, ObserverAdapter(7, ConversationCallback(this, 5)))
        viewModel.editResult.observe(this, ObserverAdapter(7, ConversationCallback(this, 6)))
        viewModel.restoreResult.observe(this, ObserverAdapter(7, ConversationCallback(this, 7)))
        viewModel.appendResult.observe(this, ObserverAdapter(7, ConversationCallback(this, 8)))
        viewModel.streamResult.observe(this, ObserverAdapter(7, ConversationCallback(this, 9)))
        viewModel.insertSummaryResult.observe(this, ObserverAdapter(7, ConversationCallback(this, 11)))
    }

    override fun navigateNext() {
        binding.ivBack.setOnClickListener(this)
        binding.ivRecharge.setOnClickListener(this)
        binding.ivSettings.setOnClickListener(this)
        binding.ivPicture.setOnClickListener(this)
        binding.ivSend.setOnClickListener(this)
        LoadingDialog.show(this)
        roleId = intent?.getIntExtra(n_2.e(byteArrayOf(), byteArrayOf()), 0) ?: 0
        itemId = intent?.getIntExtra(n_2.e(byteArrayOf(), byteArrayOf()), -1) ?: -1
        adapter.mode = roleId
        adapter.selectedId = SearchHistory.getSelectedId(roleId)
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = FetchRoleEncyclopediaJob(roleId, itemId, viewModel, null)
        )
        keyboardListener = ActivityViewState(this).apply {
            onVisibilityChanged = ConversationCallback(this@ViewConversationWith, 22)
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setNewBackgroundBusData(data: SetNewBackgroundBusData) {
        binding.ivBackground.load(data.l002557f8b5e678881e31fb3f78270c68)
    }

    fun onRechargeClick() {
        viewModel.rechargeData.value?.also { rechargeInfo ->
            val options = l_2()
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
            val popup: f_2 = RechargePopup(
                this,
                rechargeInfo,
                ConversationCallback(this, 21),
                CancelCallback(this, 1)
            )
            popup.a = options
            popup.n()
        } ?: run {
            LoadingDialog.show(this)
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = LoadRechargeJob(viewModel, null)
            )
        }
    }

    fun showDialog() {
        val options = l_2()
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
        val popup: f_2 = RoleConversationPopup(this, ConversationTask(this, 1))
        popup.a = options
        popup.n()
    }

    override fun onClick(v: View) {
        if (v == binding.ivBack) {
            finish()
        } else if (v == binding.ivRecharge) {
            onRechargeClick()
        } else if (v == binding.ivSettings) {
            val options = l_2()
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
            val popup: f_2 = SetUpCharactersPopup(this, pending, ConversationHolder(this, 7))
            popup.a = options
            popup.n()
        } else if (v == binding.ivPicture) {
            startActivity(
                Intent(this, ViewEncyclopediaPicture::class.java)
                    .putExtra(n_2.e(byteArrayOf(), byteArrayOf()), roleId)
            )
        } else if (v == binding.ivSend) {
            binding.input.text.toString().trim()
                .takeIf { it.isNotEmpty() }
                ?.also {
                    ScreenUtil.hideSoftInput(binding.input)
                    binding.input.setText("")
                    binding.input.isEnabled = false
                    binding.ivSend.isEnabled = false
                    val pendingData = adapter.createPending(it)
                    adapter.addAndScroll(pendingData, layoutManager)
                    viewModel.loadMessages(roleId, itemId, it)
                }
        }
    }

    override fun onDestroy() {
        keyboardListener.view.viewTreeObserver
            .removeOnGlobalLayoutListener(keyboardListener.listener)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
