/*
 * Takes a product-details query result and, when it is OK and non-empty, launches the Play
 * purchase screen for the first product. The flow is tagged with sceneId as the profile id and
 * with a stored string as the account id. Failures, whether at query or launch, are reported
 * through the listener with the response code appended.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails

/**
 * 启动实际购买流程。
 * 查询成功且存在商品详情时，构造 billingFlowParams 并调用 launchBillingFlow，结果通过回调通知。
 * @param result 商品详情查询结果
 * @param productDetailsList 查询到的商品详情列表
 * @param callback 购买流程结果监听
 * @param activity 用户交互的Activity，用于弹出支付界面
 */
internal fun onLaunchPurchase(result: BillingResult, productDetailsList: List<ProductDetails>, callback: UploadListener, sceneId: String, activity: Activity) {
    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
        // Only the first product is bought. An empty list returns without calling the listener at
        // all.
        val productDetails = productDetailsList.firstOrNull() ?: return

        val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
        // The profile id carries sceneId, and the account id carries a value read from
        // SearchHistory under an n_2.e key.
        billingFlowParamsBuilder.setObfuscatedProfileId(sceneId)
        billingFlowParamsBuilder.setObfuscatedAccountId(
            SearchHistory.getStringOrEmpty(
                com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf())))

        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .build()
        val productParamsList = listOf(productParams)
        billingFlowParamsBuilder.setProductDetailsParamsList(productParamsList)

        val billingFlowParams = billingFlowParamsBuilder.build()
        // A null BillingManager.client makes billingResult null, which the null branch below
        // reports.
        val billingResult = BillingManager.client?.launchBillingFlow(activity, billingFlowParams)

        // Non-OK codes are appended as numbers to the error text. For example, code 7 gives the
        // prefix followed by "7".
        when (val responseCode = billingResult?.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                callback.onCancel()
            }
            null -> {
                callback.onError(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()))
            }
            else -> {
                callback.onError(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) + responseCode)
            }
        }

    } else {
        // A failed product query is reported here, and no purchase screen is opened.
        callback.onError(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) + result.responseCode)
    }
}
