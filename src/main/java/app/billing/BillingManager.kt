/*
 * Keeps one shared Google Play BillingClient and runs the purchase flow around it: create the
 * client, connect, check the needed feature, then query product details and hand the result to a
 * callback. launchPurchase is the entry point and picks a path from the client's state. With no
 * client, or a client that is not ready, it builds a new client and connects, and the handler
 * passed to ensureConnected takes over. With a ready client it goes straight to
 * checkFeatureSupported. Async results from the library come back through wrapper objects built
 * around the caller's listener, and any user-facing callbacks are posted on the Main scope below.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import app.callbacks.DelegatingCallbacks
import app.util.AppContextHolder
import app.dispatch.MultiCallback
import app.dispatch2.ConversationHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object BillingManager {

    /**
     * Stays null until initClient runs. Every method here uses a safe call, so with a null client
     * queries are silently skipped and ensureConnected reports false. onLaunchPurchase also reads
     * this field to launch the billing flow.
     */
    var client: BillingClient? = null

    /**
     * Shared Main-dispatcher scope used to deliver feature-check results and errors on the UI
     * thread, whichever thread called checkFeatureSupported.
     */
    val scope = CoroutineScope(Dispatchers.Main)

    /**
     * 初始化 BillingClient 并设置购买更新回调。
     * 不会自动连接到 Google Play Billing 服务（即不自动建立与 Google Play 的连接），
     * 需要显式调用 ensureConnected() 方法来建立实际连接。
     */
    fun initClient(callback: UploadListener) {
        // Each call builds a fresh client and replaces the field, so the previous instance is no
        // longer referenced here. Purchase updates are routed to the given listener through
        // MultiCallback with selector 2.
        client = BillingClient
            .newBuilder(AppContextHolder.getContext())
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()) // 启用一次性商品的处理
            .setListener(MultiCallback(callback, 2))
            .build()
    }

    /**
     * 查询商品详情。
     * @param productId 商品ID
     * @param callback 查询结果通知接口
     * @param activity 用于弹出支付界面的 Activity
     */
    fun queryProductDetails(callback: UploadListener, activity: Activity, productId: String, uuid: String) {

        val productList = QueryProductDetailsParams.Product
            .newBuilder()
            .setProductId(productId)
            .setProductType(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()))
            .build()

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(productList))
            .build()

        // With a null client nothing is queried and the callback is never invoked. Otherwise the
        // async result goes to the ProductDetailsCallback, which carries the activity, listener
        // and uuid.
        client?.queryProductDetailsAsync(queryProductDetailsParams, ProductDetailsCallback(activity, callback, uuid, 0))
    }


    /**
     * 查询已有购买记录
     * @param callback 查询结果通知接口
     */
    fun queryPurchases(callback: ConversationHolder) {
        val queryPurchasesParams = QueryPurchasesParams
            .newBuilder()
            .setProductType(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()))
            .build()

        // The async purchase list is delivered through MultiCallback with selector 1, which wraps
        // the holder. A null client skips the query without any callback.
        client?.queryPurchasesAsync(queryPurchasesParams, MultiCallback(callback, 1))
    }


    /**
     * 检查所需的结算功能是否受支持，并在主线程作用域中处理检查结果。
     * 检查过程出错时通过回调通知错误。
     * @param callback 用户交互通知接口
     * @param onCompleteBilling 功能受支持时执行该回调
     */
    fun checkFeatureSupported(callback: UploadListener, onCompleteBilling: () -> Any?) {
        runCatching {
            // isFeatureSupported is called synchronously on the caller's thread. When the client
            // is null, `?: return` leaves the whole function, so neither onCompleteBilling nor
            // onError ever fires.
            val billingResult = client?.isFeatureSupported(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf())) ?: return
            // Only the outcome is posted to the main thread. For example, a response code of 2
            // produces the n_2.e prefix with "2" appended, because String.plus(Int) concatenates
            // the number's text.
            scope.launch {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    onCompleteBilling()
                } else {
                    callback.onError(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) + billingResult.responseCode)
                }
            }
        }.onFailure {
            // Any exception thrown during the check lands here and is reported as an error without
            // a response code.
            scope.launch {
                callback.onError(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()))
            }
        }
    }


    /**
     * 连接到计费服务。
     * 已连接时直接回调 true；未初始化或发起连接失败时回调 false。
     */
    fun ensureConnected(callback: (Boolean) -> Any?) {
        val billingClient = client
        if (billingClient != null) {
            // A ready client answers at once with true, and no new connection is started.
            if (billingClient.isReady) {
                callback(true)
            } else {
                try {
                    // The connection outcome is delivered later through DelegatingCallbacks with
                    // selector 4, which wraps the callback. Only an exception thrown synchronously
                    // by startConnection is turned into false here.
                    billingClient.startConnection(DelegatingCallbacks(callback, 4))
                } catch (e: Exception) {
                    callback(false)
                }
            }
        } else {
            callback(false)
        }
    }

    /**
     * 启动支付流程的总入口：
     * 如果 Billing 客户端没初始化或没连接，先初始化并连接；
     * 否则检查功能是否被支持后继续处理。
     */
    fun launchPurchase(callback: UploadListener, activity: Activity, productId: String, uuid: String) {
        com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf())
        // Both a missing client and a client that is not ready take this branch, so an existing
        // but disconnected client is replaced by a new one rather than reconnected.
        if (client == null || client?.takeIf { it.isReady } == null) {
            // 初始化 Billing 客户端
            initClient(callback)

            // 连接到 GooglePlay
            val onCompleteBilling = PermissionResultHandler(callback, activity, productId, uuid)
            // PermissionResultHandler receives the Boolean connection result, and continuing the
            // purchase after connecting is left to it.
            ensureConnected(onCompleteBilling)
        } else {
            // 如果 Billing 客户端已经初始化完成并且已经连接到 GooglePlay 则执行如下标准的支付流程：

            // 检查功能是否被支持以便继续处理
            val onCompleteBilling = ActivityTask(activity, productId, callback, uuid, 0)
            // ActivityTask runs only when the feature check returns OK on the Main scope.
            checkFeatureSupported(callback, onCompleteBilling)
        }
    }

    /**
     * Same as launchPurchase, with identical arguments and behaviour.
     */
    fun purchase(callback: UploadListener, activity: Activity, productId: String, uuid: String) =
        launchPurchase(callback, activity, productId, uuid)
}
