// Stand-in for Google Play Billing (billing service, not available here): a product, made only by test code.
package com.android.billingclient.api

class SkuDetails(
    val sku: String,
    val type: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val introductoryPriceAmountMicros: Long = 0
)
