/*
 * Adapts one object to four callback interfaces: billing purchase queries and updates, load-more
 * paging from a refresh layout, and activity results. Each event goes to whatever receiver the
 * instance was built around. target holds that receiver as Any?, and kind picks the branch where
 * one interface serves several receivers. Each call site must therefore pair a kind with a target
 * of the matching type, or the cast throws ClassCastException. Billing events are not handled
 * inline; they are wrapped in tasks launched on BillingManager's scope.
 */
package app.dispatch

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.apps.expert.xzzm.view.role.ViewConversationWith
import com.apps.expert.xzzm.view.setting.ViewEditProfile
import com.apps.expert.xzzm.view.user.ViewRoleSearch
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import app.billing.BillingManager
import app.billing.FileCopyTask
import app.billing.PurchasesQueryTask
import app.billing.PurchasesUpdatedTask
import app.billing.UploadListener
import app.conversation.ViewActionHandler
import app.databinding.RoleSearchBinding
import app.dispatch2.ConversationHolder
import app.util.ToastHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MultiCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
    PurchasesResponseListener, PurchasesUpdatedListener, OnLoadMoreListener,
    ActivityResultCallback<Any?> {

    /**
     * Kind 4 pages a conversation and any other kind pages role search results, so a search
     * instance works with any kind except 4.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            4 -> {
                val conversation = target as ViewConversationWith
                val viewModel = conversation.viewModel
                // The counter is advanced before the load is requested, so successive load-more
                // events step it 1, 2, 3 and so on.
                viewModel.page++
                viewModel.loadPage(conversation.roleId, conversation.sessionId)
            }

            else -> {
                val search = target as ViewRoleSearch
                val query = (search.binding as RoleSearchBinding).searchInput.text.toString().trim()
                // Input of only spaces trims to an empty string, so nothing is searched and the
                // page counter is left unchanged.
                if (query.length != 0) {
                    val viewModel = search.viewModel
                    viewModel.page++
                    viewModel.search(query)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        when (kind) {
            5 -> {
                // A null Uri reaches this branch when nothing was returned; it only shows a toast
                // from a string resource.
                val uri = result as Uri?
                val context: Context = target as ViewEditProfile

                if (uri == null) {
                    ToastHelper.show(context.getString(2131952097))
                } else {
                    val callback = ViewActionHandler(context, 2)
                    // The copy runs on the IO dispatcher off the main thread, with the handler
                    // built above passed to the task as its callback.
                    CoroutineScope(Dispatchers.IO).launch(block = FileCopyTask(uri, callback, null) as suspend CoroutineScope.() -> Unit)
                }
            }

            else -> (target as (ActivityResult) -> Any?).invoke(result as ActivityResult)
        }
    }

    /**
     * The purchase list may be null and is passed to the task unchanged; no kind check is made
     * here.
     */
    override fun onPurchasesUpdated(result: BillingResult, list: MutableList<Purchase>?) {
        val listener = target as UploadListener

        BillingManager.scope.launch(block = PurchasesUpdatedTask(result, list, listener, null))
    }

    /**
     * target must be a ConversationHolder whatever kind was given.
     */
    override fun onQueryPurchasesResponse(result: BillingResult, list: MutableList<Purchase>) {
        val owner = target as ConversationHolder

        BillingManager.scope.launch(block = PurchasesQueryTask(result, list, owner, null))
    }

}
