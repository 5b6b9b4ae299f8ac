// Stand-in for Google Play Billing (billing service, not available here): it connects, owns no purchases and
// knows no products, and every purchase flow ends not bought (USER_CANCELED). Answers come on the main looper.
// Only test code may fill the test lists below to try the bought path; main code never sets them.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val purchasesUpdatedListener: PurchasesUpdatedListener) {

    private val mainHandler = Handler(Looper.getMainLooper())

    var isReady = false
        private set

    fun startConnection(listener: BillingClientStateListener) {
        mainHandler.post {
            isReady = true
            listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
        }
    }

    /** A purchase counts under the type of the product with its sku in testSkuDetails. */
    fun queryPurchases(skuType: String): Purchase.PurchasesResult =
        Purchase.PurchasesResult(
            BillingResult(BillingResponseCode.OK),
            testOwnedPurchases.filter { purchase -> testSkuDetails.any { it.sku == purchase.sku && it.type == skuType } }
        )

    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        mainHandler.post {
            listener.onSkuDetailsResponse(
                BillingResult(BillingResponseCode.OK),
                testSkuDetails.filter { it.type == params.skuType && it.sku in params.skusList }
            )
        }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        mainHandler.post {
            val bought = testPurchasable.firstOrNull { it.sku == params.skuDetails.sku }
            if (bought == null) {
                purchasesUpdatedListener.onPurchasesUpdated(
                    BillingResult(BillingResponseCode.USER_CANCELED, "Not bought: no billing service here"), null
                )
            } else {
                if (bought !in testOwnedPurchases) testOwnedPurchases.add(bought)
                purchasesUpdatedListener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(bought))
            }
        }
        return BillingResult(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        mainHandler.post {
            val purchase = testOwnedPurchases.firstOrNull { it.purchaseToken == params.purchaseToken }
            purchase?.isAcknowledged = true
            listener.onAcknowledgePurchaseResponse(
                BillingResult(if (purchase != null) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED)
            )
        }
    }

    class Builder internal constructor(context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder {
            this.listener = listener
            return this
        }

        fun enablePendingPurchases(): Builder = this

        fun build() = BillingClient(requireNotNull(listener) { "setListener was not called" })
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val FEATURE_NOT_SUPPORTED = -2
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object SkuType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)

        /** Test code only: the products the store knows. */
        val testSkuDetails: MutableList<SkuDetails> = mutableListOf()

        /** Test code only: a purchase flow for the sku of one of these delivers it as bought (and owned). */
        val testPurchasable: MutableList<Purchase> = mutableListOf()

        /** Test code only: the purchases owned. */
        val testOwnedPurchases: MutableList<Purchase> = mutableListOf()
    }
}
