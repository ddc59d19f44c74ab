/*
 * Reports checkout and purchase events to Firebase Analytics, Singular and the Facebook app-event
 * logger. trackCheckoutInitiated and trackPurchase are the two entry points. Each sends a Firebase
 * event through logAnalyticsEvent, then a Singular event, then a Facebook event through
 * logFacebookEvent, with phase 0 for checkout and 1 for purchase. Amounts go out in the currency
 * held by currencyCode. The short methods near the end forward unchanged to these entry points or
 * to sendJsonEvent.
 */
package app.billing

import android.os.Bundle
import app.util.AppContextHolder
import com.android.billingclient.api.Purchase
import com.apps.expert.xzzm.common.PulzApp
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.n_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import org.json.JSONObject
import com.singular.sdk.Singular
import java.math.BigDecimal
import java.util.Currency
import kotlinx.coroutines.delay

/**
 * Analytics and event tracking for checkout and purchases.
 */
object PurchaseRepository {
    /**
     * Phase 1 and every other phase choose separate event names. The bundle has the same layout in
     * both branches: currency, amount, the current time in milliseconds as a string, and a
     * one-item list holding the product id and name.
     */
    fun logAnalyticsEvent(app: PulzApp, productId: String, productName: String, amount: Double, phase: Int) {
        if (phase == 1) {
            val data = Bundle().apply {
                putString(n_2.e(byteArrayOf(), byteArrayOf()), currencyCode)
                putDouble(n_2.e(byteArrayOf(), byteArrayOf()), amount)
                putString(n_2.e(byteArrayOf(), byteArrayOf()), System.currentTimeMillis().toString())
                putParcelableArrayList(
                    n_2.e(byteArrayOf(), byteArrayOf()),
                    arrayListOf(
                        Bundle().apply {
                            putString(n_2.e(byteArrayOf(), byteArrayOf()), productId)
                            putString(n_2.e(byteArrayOf(), byteArrayOf()), productName)
                        },
                    ),
                )
            }
            FirebaseAnalytics.getInstance(app).logEvent(n_2.e(byteArrayOf(), byteArrayOf()), data)
        } else {
            val bundle = Bundle().apply {
                putString(n_2.e(byteArrayOf(), byteArrayOf()), currencyCode)
                putDouble(n_2.e(byteArrayOf(), byteArrayOf()), amount)
                putString(n_2.e(byteArrayOf(), byteArrayOf()), System.currentTimeMillis().toString())
                putParcelableArrayList(
                    n_2.e(byteArrayOf(), byteArrayOf()),
                    arrayListOf(
                        Bundle().apply {
                            putString(n_2.e(byteArrayOf(), byteArrayOf()), productId)
                            putString(n_2.e(byteArrayOf(), byteArrayOf()), productName)
                        },
                    ),
                )
            }
            FirebaseAnalytics.getInstance(app).logEvent(n_2.e(byteArrayOf(), byteArrayOf()), bundle)
        }
    }

    /**
     * Parses [jsonData] and passes it to the event sender under the name [endpoint].
     */
    fun sendJsonEvent(endpoint: String, jsonData: String) {
        n_2.e(byteArrayOf(), byteArrayOf())
        n_2.e(byteArrayOf(), byteArrayOf())
        // JSONObject throws JSONException when jsonData is not valid JSON, and nothing here
        // catches it.
        Singular.eventJSON(endpoint, JSONObject(jsonData))
    }

    /**
     * Phase 1 reports a Facebook purchase with a BigDecimal amount and a Currency object, and
     * swallows any error from logPurchase. Other phases log a named event with the amount as its
     * value and the currency as a param, without a try.
     */
    fun logFacebookEvent(app: PulzApp, productId: String, amount: Double, phase: Int) {
        if (phase == 1) {
            val logger = AppEventsLogger.newLogger(app)
            // BigDecimal(Double) keeps the double's exact binary value, so 0.1 becomes
            // 0.1000000000000000055511151231257827….
            val bigAmount = BigDecimal(amount)
            // Currency.getInstance throws IllegalArgumentException for a code outside ISO 4217.
            // This call sits outside the try below, so the catch does not cover it.
            val cur = Currency.getInstance(currencyCode)
            val params = Bundle().apply {
                putString(n_2.e(byteArrayOf(), byteArrayOf()), paramValue)
                putString(n_2.e(byteArrayOf(), byteArrayOf()), productId)
            }
            try {
                logger.logPurchase(bigAmount, cur, params)
            } catch (error: Throwable) {
            }
        } else {
            val logger = AppEventsLogger.newLogger(app)
            val eventName = n_2.e(byteArrayOf(), byteArrayOf())
            val params = Bundle().apply {
                putString(n_2.e(byteArrayOf(), byteArrayOf()), currencyCode)
                putString(n_2.e(byteArrayOf(), byteArrayOf()), paramValue)
                putString(n_2.e(byteArrayOf(), byteArrayOf()), productId)
            }
            logger.logEvent(eventName, amount, params)
        }
    }

    /**
     * Sends the three checkout reports in order: Firebase with phase 0, Singular under the
     * checkout-initiated name, then Facebook with phase 0.
     */
    fun trackCheckoutInitiated(productId: String, productName: String, amount: Double) {
        logAnalyticsEvent(AppContextHolder.getApp(), productId, productName, amount, 0)
        val gson = Gson()
        val map = HashMap<String, Any>()
        map[n_2.e(byteArrayOf(), byteArrayOf())] = currencyCode
        map[n_2.e(byteArrayOf(), byteArrayOf())] = amount
        map[n_2.e(byteArrayOf(), byteArrayOf())] = productId
        map[n_2.e(byteArrayOf(), byteArrayOf())] = productName
        // Gson turns the map into a JSON string, and JSONObject parses it back for Singular. A
        // Double amount such as 9.99 is written as 9.99.
        val json = gson.toJson(map)
        Singular.eventJSON("sng_checkout_initiated", JSONObject(json))
        logFacebookEvent(AppContextHolder.getApp(), productId, amount, 0)
    }

    fun trackPurchase(productId: String, productName: String, amount: Double, billingPurchase: Purchase) {
        logAnalyticsEvent(AppContextHolder.getApp(), productId, productName, amount, 1)
        // The exact class-name comparison is false for a subclass of Purchase, and such purchases
        // go straight to the plain revenue event.
        val isBillingPurchase = billingPurchase.javaClass.name == "com.android.billingclient.api.Purchase"
        var sent = false
        if (isBillingPurchase) {
            try {
                val purchaseClass = billingPurchase.javaClass
                val details = billingPurchase.products
                // The receipt and signature are read by reflection through getDeclaredMethod. Any
                // failure there, or in the Singular call, leaves sent false.
                val rawReceipt = purchaseClass
                    .getDeclaredMethod("getOriginalJson")
                    .invoke(billingPurchase) as String?
                val signature = purchaseClass
                    .getDeclaredMethod("getSignature")
                    .invoke(billingPurchase) as String?

                Singular.event(
                    "",
                    currencyCode,
                    "",
                    amount,
                    "", details,
                    "receipt", rawReceipt,
                    "receipt_signature", signature,
                    "is_revenue_event", true,
                )
                sent = true
            } catch (ignored: Throwable) {
                // falls through to the plain revenue event below
            }
        }
        // Without receipt data Singular still gets the amount and currency flagged as revenue, so
        // a purchase sends one of the two Singular events.
        if (!sent) {
            Singular.event(
                "",
                currencyCode,
                "",
                amount,
                "is_revenue_event", true,
            )
        }

        logFacebookEvent(AppContextHolder.getApp(), productId, amount, 1)
    }

    /**
     * Lets Java callers reach the object through a static property.
     */
    @JvmStatic
    val instance: PurchaseRepository
        get() = this

    /** Holds the recharge screen's purchase button back for 5 s after a result (then the screen enables it again). */
    suspend fun refreshPending(center: Any?) {
        // Suspends for 5000 ms and returns. Cancelling the calling coroutine ends the wait early
        // with CancellationException.
        delay(5000L)
    }

    fun record(productId: String, productName: String, amount: Double) = trackCheckoutInitiated(productId, productName, amount)

    fun logCheckout(productId: String, productName: String, amount: Double) = trackCheckoutInitiated(productId, productName, amount)

    fun saveValue(endpoint: String, jsonData: String) = sendJsonEvent(endpoint, jsonData)

    fun logPurchase(productId: String, productName: String, amount: Double) = trackCheckoutInitiated(productId, productName, amount)

    fun purchase(productId: String, productName: String, amount: Double) = trackCheckoutInitiated(productId, productName, amount)

    fun queryProductDetails(productId: String, productName: String, amount: Double) = trackCheckoutInitiated(productId, productName, amount)

    fun recordPurchase(productId: String, productName: String, amount: Double, billingPurchase: Purchase) =
        trackPurchase(productId, productName, amount, billingPurchase)

    /**
     * Both values are computed once, when the object is first initialized, and are then reused by
     * the event methods above.
     */
    val paramValue: String = n_2.e(byteArrayOf(), byteArrayOf())
    val currencyCode: String = n_2.e(byteArrayOf(), byteArrayOf())
}
