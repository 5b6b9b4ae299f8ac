// Stand-in for Google Play Billing (billing service, not available here): a purchase, made only by test code.
package com.android.billingclient.api

class Purchase(
    val sku: String,
    val purchaseToken: String,
    val purchaseTime: Long,
    val purchaseState: Int = PurchaseState.PURCHASED,
    isAcknowledged: Boolean = false
) {
    var isAcknowledged = isAcknowledged
        internal set

    object PurchaseState {
        const val PURCHASED = 1
    }

    class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>?) {
        val responseCode: Int
            get() = billingResult.responseCode
    }
}
