/*
 * Forwards the result of a purchase-history query to the holder: the list on OK, otherwise an
 * error carrying the response code.
 */
package app.billing

import app.dispatch2.ConversationHolder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * 处理已有购买记录查询结果。
 * @param result BillingResult 返回结果
 * @param purchases 查询返回的购买列表
 * @param callback 结果通知回调
 */
internal fun onInitBilling(result: BillingResult, purchases:List<Purchase>?, callback: ConversationHolder) {
    val responseCode = result.responseCode
    // Asserted before the response code is checked, so a null list throws NullPointerException
    // even when the response is an error.
    val purchaseList = purchases!!
    if (responseCode == BillingClient.BillingResponseCode.OK) {
        callback.onPurchasesQueried(purchaseList)

    } else {
        callback.onError(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) + responseCode)
    }
}
