// Stand-in for Google Play Billing (billing service, not available here): the parameters of the billing calls.
package com.android.billingclient.api

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {

    class Builder internal constructor() {
        private var purchaseToken = ""

        fun setPurchaseToken(purchaseToken: String): Builder {
            this.purchaseToken = purchaseToken
            return this
        }

        /**
         * An unset token stays empty here, whereas Play Billing's builder throws when no token was
         * set.
         */
        fun build() = AcknowledgePurchaseParams(purchaseToken)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class SkuDetailsParams private constructor(val skusList: List<String>, val skuType: String) {

    class Builder internal constructor() {
        private var skusList: List<String> = emptyList()
        private var skuType = ""

        fun setSkusList(skusList: List<String>): Builder {
            this.skusList = skusList
            return this
        }

        fun setType(type: String): Builder {
            skuType = type
            return this
        }

        /**
         * An unset sku list or type stays empty here, whereas Play Billing's builder throws.
         */
        fun build() = SkuDetailsParams(skusList, skuType)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val skuDetails: SkuDetails) {

    class Builder internal constructor() {
        private var skuDetails: SkuDetails? = null

        fun setSkuDetails(skuDetails: SkuDetails): Builder {
            this.skuDetails = skuDetails
            return this
        }

        fun build() = BillingFlowParams(requireNotNull(skuDetails) { "setSkuDetails was not called" })
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
