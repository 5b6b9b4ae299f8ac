/*
 * Wraps the Google Play Billing client to connect, load product details, start purchase flows,
 * acknowledge purchases and turn them into license state. Calling init starts an asynchronous
 * connection. When setup finishes, the state listener publishes the connection state and runs
 * handlePurchaseHistory, which checks owned in-app products first and subscriptions second, and
 * ends the license if neither has a purchased item. Both detail queries fill the shared
 * subscriptionsDetails cache that launchBilling searches by sku, so a sku's query must succeed
 * before its flow can launch. Flow results reach purchaseUpdateListener and are posted on EventBus
 * and logged to Firebase and Amplitude.
 */
package studio.mp3.srstudio.utils.billing

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import studio.mp3.srstudio.data.messages.PurchaseStateChangedMessage
import studio.mp3.srstudio.license_service.LicenseService
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics
import studio.mp3.srstudio.utils.billing.exceptions.BillingException

class BillingServiceImpl(
    private val context: Context,
    private val licenseService: LicenseService,
    internal val analytics: Mp3StudioFirebaseAnalytics,
    private val amplitudeUtils: AmplitudeUtils
) : BillingService {

    companion object {
        const val TAG = "BillingServiceImpl"
        const val FOREVER_SKU = "nforever"
        const val MONTH_SUBSCRIBE_SKU = "nonemoth"
        const val MONTH_SUBSCRIBE_TRIAL_SKU = "monthsubwithtrial"
        const val YEAR_SUBSCRIBE_SKU = "yearsubscription"
        const val T884YEAR_SUBSCRIBE_SKU = "noneyear"

        /**
         * Fixed amounts passed to Amplitude's logRevenue when an unacknowledged purchase is seen.
         * FOREVER_SKU has no entry, so its revenue is logged as 0.0.
         */
        val prices: Map<String, Double> = mapOf(
            Pair(YEAR_SUBSCRIBE_SKU, 19.99),
            Pair(T884YEAR_SUBSCRIBE_SKU, 20.99),
            Pair(MONTH_SUBSCRIBE_TRIAL_SKU, 4.00),
            Pair(MONTH_SUBSCRIBE_SKU, 4.99)
        )
    }

    /**
     * Registered on billingClient, so it receives the outcome of every launchBilling flow. Only an
     * OK response with a non-null list reaches handlePurchase, one call per purchase. Any other
     * response, or a null list, counts as a failure.
     */
    private val purchaseUpdateListener =
        PurchasesUpdatedListener { billingResult, list ->
            Log.d(TAG, "result: ${billingResult.responseCode}, '${billingResult.debugMessage}', purchases = ${list?.count() ?: 0} ")
            if ((list != null) && (billingResult.responseCode == BillingClient.BillingResponseCode.OK)) {
                list.forEach { handlePurchase(it) }
            } else {
                // The failure message carries the first purchase's sku, or an empty string when
                // the list is null or empty, and false as its purchased flag.
                EventBus.getDefault().post(PurchaseStateChangedMessage(list?.firstOrNull()?.sku
                        ?: "", false))
                amplitudeUtils.logEvent("billing", mapOf(
                        "billingState" to billingResult.responseCode.toString(),
                        "billingStateLabel" to billingStateToLabel(billingResult.responseCode)
                ))
                analytics.logEvent("billing", Bundle().apply {
                    putInt("billingState", billingResult.responseCode)
                    list?.firstOrNull()?.let {
                        putString("sku", it.sku)
                        putInt("state", it.purchaseState)
                    }
                })
            }
        }

    /**
     * Gives readable names to response codes for the Amplitude event. -3 is matched as a literal
     * value, and any code not listed maps to "n/a".
     */
    private fun billingStateToLabel(billingState: Int): String {
        return when (billingState) {
            BillingClient.BillingResponseCode.OK -> "OK"
            BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
            BillingClient.BillingResponseCode.ERROR -> "ERROR"
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
            -3 -> "SERVICE_TIMEOUT"
            else -> "n/a"
        }
    }

    /**
     * The connection result arrives later in billingClientStateListener, not in this call. This
     * must run before the queries or launchBilling can succeed.
     */
    override fun init() {
        billingClient.startConnection(billingClientStateListener)
    }

    /**
     * Grants the license and acknowledges only for PURCHASED purchases. A purchase in any other
     * state, such as pending, is still logged and still posts a message.
     */
    private fun handlePurchase(purchase: Purchase) {
        analytics.logEvent("purchase", Bundle().apply {
            putString("sku", purchase.sku)
            putInt("state", purchase.purchaseState)
        })
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            licenseService.purchasedLicense(purchase.sku, purchase.purchaseTime)

            if (!purchase.isAcknowledged) {
                // A sku missing from prices logs revenue of 0.0 instead of failing.
                val price = prices[purchase.sku] ?: 0.0
                amplitudeUtils.logRevenue(purchase.sku, price)
                val params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                // The acknowledgment result is only logged here. A purchase left unacknowledged is
                // acknowledged again by checkPurchaseResult on the next history check, because
                // isAcknowledged is still false then.
                billingClient.acknowledgePurchase(params.build(), object : AcknowledgePurchaseResponseListener {
                    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
                        analytics.logEvent("purchaseAcknowledge", Bundle().apply {
                            putString("sku", purchase.sku)
                            putInt("responseCode", billingResult.responseCode)
                        })
                    }
                })
            }
        }
        // Posted for every purchase that reaches this method. The flag is true only for the
        // PURCHASED state.
        EventBus.getDefault().post(PurchaseStateChangedMessage(purchase.sku, purchase.purchaseState == Purchase.PurchaseState.PURCHASED))
    }

    /**
     * Each subscriber starts its own query for FOREVER_SKU as an in-app product. The observable
     * emits one list and completes, or fails with a BillingException carrying the code and debug
     * message.
     */
    override fun queryInAppDetails(): Observable<List<SkuDetails>> {
        return Observable.create { emitter ->
            billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().apply {
                setSkusList(listOf(FOREVER_SKU))
                setType(BillingClient.SkuType.INAPP)
            }.build()
            ) { responseCode, skuDetailsList ->
                when (responseCode.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        // Cache the details so launchBilling can find them by sku
                        skuDetailsList?.forEach { details ->
                            if (subscriptionsDetails.none { details.sku == it.sku })
                                subscriptionsDetails.add(details)
                        }
                        // The callback can arrive after the subscriber has disposed, so nothing is
                        // emitted then.
                        if (!emitter.isDisposed) {
                            emitter.onNext(skuDetailsList ?: listOf())
                            emitter.onComplete()
                        }
                    }
                    else -> {
                        if (!emitter.isDisposed) {
                            emitter.onError(
                                    BillingException("Unsuccessful billing request (${responseCode.responseCode}, ${responseCode.debugMessage})")
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like queryInAppDetails but asks for the four subscription skus with the SUBS type. Its
     * results go into the same cache.
     */
    override fun querySubscriptionDetails(): Observable<List<SkuDetails>> {
        return Observable.create { emitter ->
            billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().apply {
                setSkusList(listOf(MONTH_SUBSCRIBE_SKU, MONTH_SUBSCRIBE_TRIAL_SKU, T884YEAR_SUBSCRIBE_SKU, YEAR_SUBSCRIBE_SKU))
                setType(BillingClient.SkuType.SUBS)
            }.build()
            ) { responseCode, skuDetailsList ->
                when (responseCode.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        // Deduplicates by sku, so repeated queries do not grow the cache. Details
                        // already stored for a sku are kept, and newer ones are dropped.
                        skuDetailsList?.forEach { details ->
                            if (subscriptionsDetails.none { details.sku == it.sku })
                                subscriptionsDetails.add(details)
                        }
                        if (!emitter.isDisposed) {
                            emitter.onNext(skuDetailsList ?: listOf())
                            emitter.onComplete()
                        }
                    }
                    else -> {
                        if (!emitter.isDisposed) {
                            emitter.onError(
                                    BillingException("Unsuccessful billing request (${responseCode.responseCode}, ${responseCode.debugMessage})")
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Throws BillingException when the sku has not been cached by one of the query methods.
     * Returns true only if the flow launched. The actual purchase outcome arrives later in
     * purchaseUpdateListener.
     */
    override fun launchBilling(activity: Activity, sku: String): Boolean {
        val flowParams = BillingFlowParams.newBuilder()
        val sku1Details = subscriptionsDetails.firstOrNull { it.sku == sku } ?: throw BillingException("Unable to find subscription $sku")
        flowParams.setSkuDetails(sku1Details)
        val result = billingClient.launchBillingFlow(activity, flowParams.build()).responseCode

        return result == BillingClient.BillingResponseCode.OK
    }

    /**
     * Acknowledges every unacknowledged PURCHASED item, then grants the license for the first
     * PURCHASED item only and returns true. Example: for [pending A, purchased B, purchased C], B
     * and C are acknowledged if needed, only B is licensed, and the result is true. A non-OK
     * response returns false without touching the license.
     */
    private fun checkPurchaseResult(purchases: Purchase.PurchasesResult): Boolean {
        if (purchases.responseCode == BillingClient.BillingResponseCode.OK) {
            purchases.purchasesList?.forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (!purchase.isAcknowledged) {
                        val price = prices[purchase.sku] ?: 0.0
                        amplitudeUtils.logRevenue(purchase.sku, price)
                        val params = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                        billingClient.acknowledgePurchase(params.build(), object : AcknowledgePurchaseResponseListener {
                            override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
                                analytics.logEvent("purchaseAcknowledge", Bundle().apply {
                                    putString("sku", purchase.sku)
                                    putInt("responseCode", billingResult.responseCode)
                                })
                            }
                        })
                    }
                }
            }

            purchases.purchasesList?.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }?.let { subscription ->
                licenseService.purchasedLicense(subscription.sku, subscription.purchaseTime)
                return true
            }
        }
        return false
    }

    override fun handlePurchaseHistory() {
        // queryPurchases needs a ready client, so the whole check is skipped silently when it is
        // not ready.
        if (!billingClient.isReady) return
        val purchases = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
        var purchaseResult = checkPurchaseResult(purchases)
        // Subscriptions are queried only when no purchased in-app product was found. A purchased
        // FOREVER_SKU therefore takes priority.
        if (!purchaseResult) {
            val subscriptionsPurchases = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
            purchaseResult = checkPurchaseResult(subscriptionsPurchases)
        }
        // Also reached when either query returns a non-OK code, because checkPurchaseResult
        // reports false in that case.
        if (!purchaseResult) {
            licenseService.licenseIsEnded()
        }
    }

    /**
     * Exposes the mutable state to callers as read-only LiveData.
     */
    override val connectionState: LiveData<BillingConnectionState>
        get() = _connectionState

    /**
     * Starts as notConnected. It is updated with postValue, which may be called from any thread
     * and delivers the value on the main thread.
     */
    private var _connectionState = MutableLiveData<BillingConnectionState>(BillingConnectionState.notConnected)

    internal var subscriptionsDetails: MutableList<SkuDetails> = mutableListOf()

    /**
     * This initializer reads purchaseUpdateListener, which is declared above and so is already set
     * when this runs. Moving it below this line would pass null to setListener.
     */
    internal val billingClient = BillingClient.newBuilder(context)
            .setListener(purchaseUpdateListener)
            .enablePendingPurchases()
            .build()


    private val billingClientStateListener: BillingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            Log.d(TAG, "BillingSetupFinished, responseCode = ${billingResult.responseCode}, ${billingResult.debugMessage}")
            // Only an OK setup marks the service connected. handlePurchaseHistory still runs after
            // a failed setup but returns early there, because the client is not ready.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) _connectionState.postValue(BillingConnectionState.connected)
            handlePurchaseHistory()
        }

        override fun onBillingServiceDisconnected() {
            Log.d(TAG, "BillingServiceDisconnected")
            // Nothing here reconnects. The state stays notConnected until init is called again.
            _connectionState.postValue(BillingConnectionState.notConnected)
        }
    }
}
