package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import kotlinx.coroutines.launch

/**
 * Receives the product details of a purchase and starts the purchase flow on the main thread.
 */
class ProductDetailsCallback(
    val activity: Activity,
    val listener: UploadListener,
    val sceneId: String,
    val kind: Int
) : ProductDetailsResponseListener {

    override fun onProductDetailsResponse(result: BillingResult, productDetailsList: List<ProductDetails>) {
        BillingManager.scope.launch {
            onLaunchPurchase(result, productDetailsList, listener, sceneId, activity)
        }
    }
}
