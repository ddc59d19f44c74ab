/*
 * Routes each result or event delivered to a ViewConversationWith screen to one UI reaction,
 * chosen by the kind fixed at construction, so one class can back many (Any?) -> Any? callbacks.
 * Each call casts its argument to the type that kind expects, then edits the screen's bindings,
 * the adapter's item list, the view model's page and item id, or opens a popup. Many branches
 * first hide and clear AnalyticsTracker.currentAd. Kinds 15 and 20 work together through
 * viewModel.page: setting it to 1 before loadConversations makes the next list result replace the
 * items instead of being inserted as an older page.
 */
package app.conversation

import app.adapter.ConversationWithHandler
import app.billing.AnalyticsTracker
import app.billing.BillingManager
import app.billing.PurchaseRepository
import app.billing.SearchHistory
import app.databinding.ActivityConversationWithBinding as ConversationBinding
import app.navigation.Navigator
import app.popup.DialogOptions
import app.config.AppState
import app.util.ScreenUtil as DensityUtil
import app.util.ToastHelper

import app.util.Colors as Color
import android.view.View

import androidx.lifecycle.viewModelScope

import coil3.load
import coil3.request.crossfade
import coil3.request.transformations
import coil3.transform.CircleCropTransformation

import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.common.data.bus.SettlementConversationBusData
import com.apps.expert.xzzm.model.BasePulzChildIngotData
import com.apps.expert.xzzm.model.ConversationAnswerData
import com.apps.expert.xzzm.model.ConversationSettlementData
import com.apps.expert.xzzm.model.ConversationWithData
import com.apps.expert.xzzm.model.ConversationWithTypeData
import com.apps.expert.xzzm.model.DeleteReplyData
import com.apps.expert.xzzm.model.EncyclopediaSceneData
import com.apps.expert.xzzm.model.NewScenarioData
import com.apps.expert.xzzm.model.PulzCheckedData
import com.apps.expert.xzzm.model.RechargeData
import com.apps.expert.xzzm.model.ReplyEditData
import com.apps.expert.xzzm.model.RoleEncyclopediaData
import com.apps.expert.xzzm.model.TokensData
import com.apps.expert.xzzm.model.TranslationReplyData
import com.apps.expert.xzzm.view.role.ViewConversationWith
import com.facebook.appevents.n_2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import app.conversation.ConversationActions as ActionCallback
import app.conversation.RoleViewAction as VoidCallback
import app.conversation.PurchaseResultListener as TaskHolder

/**
 * The kind chosen here decides which branch every call takes, so each instance answers one kind of
 * event; p1 must match that branch's cast or the cast throws.
 */
class ConversationActionHandler(
    private val view: ViewConversationWith,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Every branch, helpers included, yields Unit; the Any? return type only matches the function
     * interface.
     */
    override fun invoke(p1: Any?): Any? {
        val v = view
        return when (kind) {
            0 -> { // conversationTypeData
                val data = p1 as ConversationWithTypeData
                v.conversationTypeData = data
                Unit
            }
            1 -> { // showDialog
                val data = p1 as ConversationWithData
                v.showDialog()
                Unit
            }
            2 -> {
                val data = p1 as ConversationWithData
                // Options for an IntAction popup that shows the item's fourthLabel with the
                // adapter's conversation type and text size; its callback wraps the same item.
                val popupOptions = DialogOptions().apply {
                    autoDismiss = true
                    anchorView = null
                    hasBlurBg = false
                    requestFocus = true
                    shadowBgColor = 0
                    hasStatusBar = true
                    hasNavigationBar = true
                    dismissOnBackPressed = true
                    dismissOnTouchOutside = true
                    hasShadowBg = true
                    moveUpToKeyboard = true
                    shadowBgColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
                }
                IntAction(
                    v,
                    v.adapter.conversationType,
                    v.adapter.textSize,
                    data.fourthLabel,
                    ConversationWithHandler(3, v, data)
                ).apply {
                    options = popupOptions
                    show()
                }
                Unit
            }

            3 -> {
                val data = p1 as ConversationWithData
                // The cached encyclopedia may be absent or of another type; the as? cast then
                // yields null and the popup gets a total score of 5.
                val points = v.viewModel.conversations.value as? RoleEncyclopediaData
                val totalScore = points?.totalScore ?: 5

                DialogOptions().apply {
                    autoDismiss = true
                    anchorView = null
                    hasBlurBg = false
                    requestFocus = true
                    shadowBgColor = 0
                    hasStatusBar = true
                    hasNavigationBar = true
                    dismissOnBackPressed = true
                    dismissOnTouchOutside = true
                    hasShadowBg = true
                    moveUpToKeyboard = true
                    shadowBgColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
                }.let { popupOptions ->
                    ActionCallback(v, data, 0).let { callback ->
                        ActionPopup(v, totalScore, callback).apply {
                            options = popupOptions
                            show()
                        }
                    }
                }

                Unit
            }

            4 -> {
                val message = p1 as String
                // Hides any ad held in AnalyticsTracker.currentAd and clears the reference before
                // the toast is shown.
                AnalyticsTracker.currentAd?.let { it.hide(); AnalyticsTracker.currentAd = null }
                ToastHelper.show(message)
                (v.binding as ConversationBinding).refreshLayout.finishLoadMore(false)
                Unit
            }

            5 -> {
                val data = p1 as ConversationSettlementData
                // While v.pending is set, the settlement data is ignored and the status of the
                // last adapter item is sent again; nothing is sent when the list is empty.
                if (v.pending) {
                    val lastItem = v.adapter.last()
                    if (lastItem != null) {
                        AnalyticsTracker.trackView(v)
                        v.viewModel.sendStatus(v.roleId, lastItem.messageId, lastItem)
                    }
                } else {
                    if (data.hasReward) {
                        val reward = data.message
                        DialogOptions().apply {
                            autoDismiss = true
                            anchorView = null
                            hasBlurBg = false
                            requestFocus = true
                            shadowBgColor = 0
                            hasStatusBar = true
                            hasNavigationBar = true
                            // Unlike the other popups here, the reward popup does not close on
                            // outside touches, only on back press.
                            dismissOnTouchOutside = false
                            dismissOnBackPressed = true
                            hasShadowBg = true
                            moveUpToKeyboard = true
                            shadowBgColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
                        }.let { popupOptions ->
                            ImageTextPopup(v, reward).apply {
                                options = popupOptions
                                show()
                            }
                        }
                    }
                    // The counter shows 5 minus the remaining count, e.g. remaining 2 shows "3",
                    // and is hidden at 0.
                    if (data.remaining == 0) {
                        v.binding.tvCount.visibility = View.GONE
                    } else {
                        v.binding.tvCount.text = (5 - data.remaining).toString()
                        v.binding.tvCount.visibility = View.VISIBLE
                    }
                    // Persists the rating through AppState.saveStage, then broadcasts amount,
                    // reward flag, level and message to EventBus subscribers.
                    AppState.saveStage(data.rating)
                    EventBus.getDefault().post(
                        SettlementConversationBusData(
                            data.amount,
                            data.hasReward,
                            data.level,
                            data.message
                        )
                    )
                }

                // Both branches end here, so send and input are re-enabled whenever a settlement
                // arrives.
                v.binding.ivSend.isEnabled = true
                v.binding.input.isEnabled = true
                Unit
            }

            6 -> {
                val data = p1 as DeleteReplyData
                // On success the toast is shown and the selected item is removed, with no resend.
                if (data.success) {
                    AnalyticsTracker.currentAd?.let { it.hide(); AnalyticsTracker.currentAd = null }
                    ToastHelper.show(data.errorMessage)
                    v.adapter.removeSelected()

                } else {
                    // Otherwise the removed item's tempId is reused: a new pending item is
                    // appended and the message is sent again under that tempId with the screen's
                    // roleId and itemId. If nothing was selected, a network error toast is shown
                    // instead.
                    AnalyticsTracker.currentAd?.let { it.hide(); AnalyticsTracker.currentAd = null }
                    val removed = v.adapter.removeSelected()
                    if (removed != null) {
                        val item = v.adapter.createPending(removed.tempId)
                        v.adapter.addAndScroll(item, v.layoutManager)
                        v.viewModel.sendMessage(v.roleId, v.itemId, removed.tempId)
                    } else {
                        AnalyticsTracker.currentAd?.let { it.hide(); AnalyticsTracker.currentAd = null }
                        ToastHelper.show(v.getString(R.string.error_network_operation_failed))
                    }
                }
                Unit
            }

            7 -> {
                val data = p1 as TranslationReplyData
                AnalyticsTracker.currentAd?.let { it.hide(); AnalyticsTracker.currentAd = null }
                // The list changes only when the reply names a conversation; a null conversation
                // leaves it untouched.
                data.conversation?.let {
                    v.adapter.updateItem(data.content, it)
                }
                Unit
            }

            8 -> {
                val data = p1 as ReplyEditData
                AnalyticsTracker.currentAd?.let {
                    it.hide()
                    AnalyticsTracker.currentAd = null
                }
                val adapter = v.adapter
                val messageId = data.messageId
                val newText = data.newText
                adapter.items.let { l ->
                    val lastIndex = l.lastIndex
                    // Updates only the first item whose messageId matches, replacing fourthLabel,
                    // clearing textValue and the sending flag, then rebinds that one row; no match
                    // leaves the list unchanged.
                    for (index in 0..lastIndex) {
                        if (l[index].messageId == messageId) {
                            l[index].fourthLabel = newText
                            l[index].textValue = ""
                            l[index].isSending = false
                            adapter.notifyItemChanged(index)
                            break
                        }
                    }
                }
                Unit
            }

            9 -> {
                val data = p1 as TokensData
                AnalyticsTracker.currentAd?.let { it.hide(); AnalyticsTracker.currentAd = null }
                // Kinds 9 and 11 differ only in the boolean passed to Navigator.navigate, true
                // here and false there; both save the stage id first and pass the tokens as a
                // string.
                AppState.saveStage(data.stageId)
                Navigator.navigate(v, data.tokens.toString(), true)
                Unit
            }

            10 -> {
                // Stores the text size on the screen only; the adapter's textSize is not set here.
                v.textSize = p1 as Float
                Unit
            }

            11 -> {
                val data = p1 as PulzCheckedData
                AnalyticsTracker.currentAd?.let { it.hide(); AnalyticsTracker.currentAd = null }
                AppState.saveStage(data.stageId)
                Navigator.navigate(v, data.tokens.toString(), false)
                Unit
            }

            12 -> {
                val data = p1 as RoleEncyclopediaData
                // The encyclopedia's roleId becomes the screen's itemId before loadConversations
                // runs, so the load uses it together with the screen's roleId.
                v.itemId = data.roleId
                // Coil loads origin into the background and title into the avatar, circle-cropped
                // with crossfade; the days text is formatted with totalScore.
                v.binding.ivBackground.load(data.origin)
                (v.binding as ConversationBinding).avatarImage.load(data.title) {
                    transformations(CircleCropTransformation())
                    crossfade(true)
                }
                (v.binding as ConversationBinding).nameText.text = data.name
                (v.binding as ConversationBinding).daysText.text =
                    v.getString(R.string.conversation_as_slave_days, data.totalScore)
                v.viewModel.loadConversations(v.roleId, v.itemId)
                Unit

            }

            13 -> {
                val data = p1 as RechargeData
                AnalyticsTracker.currentAd?.let { it.hide(); AnalyticsTracker.currentAd = null }
                v.onRechargeClick()
                Unit
            }

            14 -> {
                val data_round = p1 as Int?
                if (data_round != null && data_round == 0) {
                    v.binding.tvCount.visibility = View.GONE
                } else {
                    v.binding.tvCount.visibility = View.VISIBLE
                    v.binding.tvCount.text = (5 - data_round!!).toString()
                }
                Unit

            }

            15 -> {
                val data = p1 as List<ConversationWithData>?
                AnalyticsTracker.currentAd?.let {
                    it.hide()
                    AnalyticsTracker.currentAd = null
                }
                // Page 1 replaces the whole list and jumps to the last item with no offset; both
                // inner branches end with the same list content.
                if (v.viewModel.page == 1) {
                    val list = v.adapter.items
                    if (list.isEmpty()) {
                        list.addAll(data!!)
                        v.adapter.notifyDataSetChanged()
                    } else {
                        list.clear()
                        list.addAll(data!!)
                        v.adapter.notifyDataSetChanged()
                    }
                    v.layoutManager.scrollToPositionWithOffset(list.lastIndex, 0)
                } else {
                    // For later pages the third finishLoadMore argument is true only when the page
                    // came back empty, and an empty page inserts nothing.
                    if (data!!.isEmpty()) {
                        (v.binding as ConversationBinding).refreshLayout.finishLoadMore(0, true, true)
                    } else {
                        (v.binding as ConversationBinding).refreshLayout.finishLoadMore(0, true, false)
                        v.adapter.let { ctr ->
                            if (data.isNotEmpty()) {
                                val items = ctr.items
                                // Older messages go right after the first separator item
                                items.indexOfFirst {
                                    // If no item has kind 20250602 the page is dropped; otherwise,
                                    // e.g. a match at 0 and 10 new items, rows 1 to 10 are
                                    // inserted and later rows shift down.
                                    it.kind == 20250602
                                }.takeIf { it != -1 }?.let { position ->
                                    items.addAll(position + 1, data)
                                    ctr.notifyItemRangeInserted(position + 1, data.size)
                                }
                            }
                        }
                    }

                }
                Unit
            }

            16 -> {
                val message = p1 as String
                ToastHelper.show(message)
                // Shows the message and reloads with the current roleId and itemId; page keeps its
                // value.
                v.viewModel.loadConversations(v.roleId, v.itemId)
                Unit
            }

            17 -> {
                val data = p1 as String
                AnalyticsTracker.currentAd?.let { it.hide(); AnalyticsTracker.currentAd = null }
                ToastHelper.show(data)
                // Kinds 13 and 17 both end in onRechargeClick; kind 17 first shows the given text.
                v.onRechargeClick()
                Unit
            }
            18 -> { // newScenario
                onNewScenario(p1)
            }
            19 -> { // conversationAnswer
                onConversationAnswer(p1)
            }
            20 -> { // sceneSelected
                onSceneSelected(p1)
            }
            21 -> {
                val data = p1 as BasePulzChildIngotData
                AnalyticsTracker.trackView(v)
                // The price is converted from cents, e.g. 499 becomes 4.99, before querying
                // product details; the purchase then starts with a listener carrying material and
                // label.
                PurchaseRepository.queryProductDetails(data.material, data.label, data.priceCents / 100.0)
                val material = data.material
                val label = data.label
                BillingManager.launchPurchase(TaskHolder(v, material, label, 9), v, material, "")
                Unit
            }
            22 -> { // bottomPaddingChanged
                onBottomPaddingChanged(p1)
            }
            else -> {
                // Any kind not listed above treats p1 as an item to resend.
                val data = p1 as ConversationWithData
                val list = v.adapter.items
                val lastIndex = list.lastIndex
                // The fast path checks only the last row for kind 20250606 with the same tempId.
                // Otherwise the last such row anywhere is removed and every row after it is
                // rebound, e.g. position 3 in a list now 8 long rebinds rows 3 to 7.
                if (list[lastIndex].kind == 20250606 && list[lastIndex].tempId == data.tempId) {
                    list.removeAt(lastIndex)
                    v.adapter.notifyItemRemoved(lastIndex)
                } else {
                    val position = list.indexOfLast { it.kind == 20250606 && it.tempId == data.tempId }
                    if (position != -1) {
                        list.removeAt(position)
                        v.adapter.notifyItemRemoved(position)
                        v.adapter.notifyItemRangeChanged(position, list.size - position)
                    }
                }

                // A fresh pending item with the same tempId is appended and scrolled to before
                // sendMessage, so the retry shows at the bottom.
                val item = v.adapter.createPending(data.tempId)
                v.adapter.addAndScroll(item, v.layoutManager)
                v.viewModel.sendMessage(v.roleId, v.itemId, data.tempId)
                Unit
            }
        }
    }

    /**
     * Handles answerType 1, 2 and 3; any other value does nothing.
     */
    private fun onConversationAnswer(state: Any?): Any {
        val data = state as ConversationAnswerData
        val v = view
        when (data.answerType) {
            1 -> {
                val adapterItem = v.adapter.last()
                if (adapterItem != null) {
                    // When the last row has kind 20250605, it is replaced by an item of kind
                    // 20250601. The sequence is saved in SearchHistory preferences under a key
                    // ending in roleId and copied to adapter.sequence; authorName goes to content,
                    // the removed pending text to textValue and the answer to fourthLabel. Nothing
                    // is added if removeLastPending returns empty text.
                    if (adapterItem.kind == 20250605) {
                        val text = v.adapter.removeLastPending()
                        if (text.isNotEmpty()) {
                            SearchHistory.preferences().edit()
                                .putInt(n_2.e(byteArrayOf(), byteArrayOf()) + v.roleId, data.sequence)
                                .apply()
                            v.adapter.sequence = data.sequence
                            val item = ConversationWithData().apply {
                                messageId = data.sequence
                                content = data.authorName ?: ""
                                textValue = text
                                fourthLabel = data.content ?: ""
                                kind = 20250601
                            }
                            // mine becomes true when the list is empty after the removal or when
                            // n_2.q returns true for the two contents; otherwise false.
                            val current = v.adapter.last()
                            if (current == null) {
                                item.mine = true
                            } else if (n_2.q(current.content, item.content)) {
                                item.mine = true
                            } else {
                                item.mine = false
                            }
                            v.adapter.addAndScroll(item, v.layoutManager)
                            val items = v.adapter.items
                            // Rebinds the last two rows, e.g. rows 3 and 4 of a 5-item list; lists
                            // of two or fewer items are not rebound here.
                            if (items.isNotEmpty() && items.size > 2) {
                                v.adapter.notifyItemRangeChanged(items.size - 2, 2)
                            }
                        }
                    } else if (adapterItem.kind == 20250601) {
                        // When the last row already has kind 20250601, an answer with the same
                        // sequence replaces its fourthLabel in place; a different sequence is
                        // ignored.
                        val content = data.content ?: ""
                        val sequence = data.sequence
                        val layoutManager = v.layoutManager
                        val conversationList = (v.binding as ConversationBinding).conversationList
                        val items = v.adapter.items
                        val lastItem = items[items.size - 1]
                        if (lastItem.messageId == sequence) {
                            lastItem.fourthLabel = content
                            v.adapter.notifyItemChanged(items.size - 1)
                            // findViewByPosition returns null when that row is not laid out, and
                            // then no scroll happens.
                            val itemView = layoutManager.findViewByPosition(items.size - 1)
                            if (itemView != null) {
                                // Scroll so the updated last item is fully visible with a small margin
                                val overflow = itemView.bottom - conversationList.height
                                // Example: a row bottom of 1900 in a list 1800 tall gives overflow
                                // 100; if 20dp is 60px it scrolls 160. A row ending 100px above
                                // the list bottom gives -40, so no scroll.
                                val scrollDistance = DensityUtil.dpToPx(20.0f) + overflow
                                if (scrollDistance > 0) {
                                    conversationList.smoothScrollBy(0, scrollDistance)
                                }
                            }
                        }
                    }
                }
            }

            2 -> {
                // Type 2 clears the log buffer and turns the pending row back into a kind 20250606
                // item holding the sent text, with the same mine rule as type 1, then shows the
                // message and re-enables input.
                v.viewModel.logBuffer.clear()
                val text = v.adapter.removeLastPending()
                if (text.isNotEmpty()) {
                    ConversationWithData().apply {
                        content = n_2.i()
                        textValue = text
                        kind = 20250606
                    }.let { item ->
                        val lastAdapterItem = v.adapter.last()
                        if (lastAdapterItem == null) {
                            item.mine = true
                        } else if (n_2.q(lastAdapterItem.content, item.content)) {
                            item.mine = true
                        } else {
                            item.mine = false
                        }
                        v.adapter.addAndScroll(item, v.layoutManager)
                    }
                }
                ToastHelper.show(data.message)
                v.binding.ivSend.isEnabled = true
                v.binding.input.isEnabled = true
            }

            3 -> {
                // Type 3 clears the log buffer and runs loadMystery for the role on the IO
                // dispatcher inside viewModelScope, so the work ends with the view model's scope.
                v.viewModel.logBuffer.clear()
                val viewModel = v.viewModel
                val roleId = v.roleId
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.loadMystery(roleId)
                }
            }
        }
        return Unit
    }

    /**
     * Locked scenes open a NumberPopup for the role whose callback carries the scene id; unlocked
     * scenes become the current item and load from page 1.
     */
    private fun onSceneSelected(state: Any?): Any {
        val data = state as EncyclopediaSceneData
        val v = view
        if (!data.unlocked) {
            val roleId = data.roleId
            val sceneId = data.sceneId
            DialogOptions().apply {
                autoDismiss = true
                anchorView = null
                hasBlurBg = false
                requestFocus = true
                shadowBgColor = 0
                hasStatusBar = true
                hasNavigationBar = true
                dismissOnTouchOutside = true
                dismissOnBackPressed = true
                hasShadowBg = true
                moveUpToKeyboard = true
                shadowBgColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
            }.let { popupOptions ->
                VoidCallback(v, sceneId, 0).let { callback ->
                    NumberPopup(v, roleId, callback).apply {
                        options = popupOptions
                        show()
                    }
                }
            }
        } else {
            AnalyticsTracker.trackView(v)
            // Resetting page to 1 makes the list result of kind 15 replace the items instead of
            // inserting them as an older page.
            v.viewModel.page = 1
            v.itemId = data.sceneId
            v.viewModel.loadConversations(v.roleId, v.itemId)
        }
        return Unit
    }

    /**
     * Applies the new bottom padding to the content layout, then scrolls to the last item so it
     * stays in view.
     */
    private fun onBottomPaddingChanged(state: Any?): Any {
        val data = state as Int
        val v = view
        (v.binding as ConversationBinding).contentLayout.setPadding(0, 0, 0, data)
        v.layoutManager.scrollToPositionWithOffset(v.adapter.items.size - 1, 0)
        return Unit
    }

    /**
     * Saves the stage, switches to the new item id, marks the matching scene unlocked in the
     * cached encyclopedia, then reloads from page 1 after a toast.
     */
    private fun onNewScenario(state: Any?): Any {
        val data = state as NewScenarioData
        val v = view
        AppState.saveStage(data.stageId)
        v.itemId = data.itemId
        // Marking the first matching scene unlocked in the cached data makes a later selection of
        // it take the loading path in onSceneSelected instead of the popup; a null cache skips
        // this step.
        v.viewModel.conversations.value?.let { encyclopedia ->
            val rel = encyclopedia as RoleEncyclopediaData
            var max = rel.scenes.size
            var idx = 0
            while (idx < max) {
                if (v.itemId == (rel.scenes[idx] as EncyclopediaSceneData).sceneId) {
                    (rel.scenes[idx] as EncyclopediaSceneData).unlocked = true
                    break
                }
                idx++
            }
        }
        ToastHelper.show(v.getString(R.string.scenario_unlock_message))
        v.viewModel.page = 1
        v.viewModel.loadConversations(v.roleId, v.itemId)
        return Unit
    }

}
