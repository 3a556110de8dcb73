// A stand-in for Play Billing's request parameters and their builders (see BillingClient.kt):
// plain holders of what the app sets. Members are the ones the app calls.
package com.android.billingclient.api

class QueryProductDetailsParams private constructor(val productList: List<Product>) {

    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            private var productId = ""
            private var productType = ""
            fun setProductId(productId: String) = apply { this.productId = productId }
            fun setProductType(productType: String) = apply { this.productType = productType }
            /**
             * Builds even when the id or type was never set, leaving it empty, where Play
             * Billing's builder throws IllegalArgumentException.
             */
            fun build() = Product(productId, productType)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var productList = emptyList<Product>()
        fun setProductList(productList: List<Product>) = apply { this.productList = productList }
        /**
         * An empty product list builds here, while Play Billing's builder refuses it with
         * IllegalArgumentException.
         */
        fun build() = QueryProductDetailsParams(productList)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class SkuDetailsParams private constructor(val skusList: List<String>, val skuType: String) {

    class Builder internal constructor() {
        private var skusList = emptyList<String>()
        private var skuType = ""
        fun setSkusList(skusList: List<String>) = apply { this.skusList = skusList }
        fun setType(skuType: String) = apply { this.skuType = skuType }
        fun build() = SkuDetailsParams(skusList, skuType)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String) {

    class Builder internal constructor() {
        private var productType = ""
        fun setProductType(productType: String) = apply { this.productType = productType }
        /**
         * An unset product type builds as empty here, while Play Billing's builder throws.
         */
        fun build() = QueryPurchasesParams(productType)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class PendingPurchasesParams private constructor(val oneTimeProducts: Boolean) {

    class Builder internal constructor() {
        private var oneTimeProducts = false
        fun enableOneTimeProducts() = apply { oneTimeProducts = true }
        /**
         * Builds whether or not one-time products were enabled, while Play Billing's builder
         * throws unless they were.
         */
        fun build() = PendingPurchasesParams(oneTimeProducts)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {

    class Builder internal constructor() {
        private var purchaseToken = ""
        fun setPurchaseToken(purchaseToken: String) = apply { this.purchaseToken = purchaseToken }
        /**
         * An unset token builds as empty here, while Play Billing's builder throws.
         */
        fun build() = AcknowledgePurchaseParams(purchaseToken)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(
    val productDetailsParamsList: List<ProductDetailsParams>,
    val skuDetails: SkuDetails?,
    val subscriptionUpdateParams: SubscriptionUpdateParams?,
    val obfuscatedAccountId: String?,
    val obfuscatedProfileId: String?,
) {

    class Builder internal constructor() {
        private var productDetailsParamsList = emptyList<ProductDetailsParams>()
        private var skuDetails: SkuDetails? = null
        private var subscriptionUpdateParams: SubscriptionUpdateParams? = null
        private var obfuscatedAccountId: String? = null
        private var obfuscatedProfileId: String? = null
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { productDetailsParamsList = list }
        fun setSkuDetails(skuDetails: SkuDetails) = apply { this.skuDetails = skuDetails }
        fun setSubscriptionUpdateParams(params: SubscriptionUpdateParams) = apply { subscriptionUpdateParams = params }
        fun setObfuscatedAccountId(id: String) = apply { obfuscatedAccountId = id }
        fun setObfuscatedProfileId(id: String) = apply { obfuscatedProfileId = id }
        fun build() = BillingFlowParams(productDetailsParamsList, skuDetails, subscriptionUpdateParams, obfuscatedAccountId, obfuscatedProfileId)
    }

    class ProductDetailsParams private constructor(val productDetails: ProductDetails?, val offerToken: String?) {
        class Builder internal constructor() {
            private var productDetails: ProductDetails? = null
            private var offerToken: String? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }
            fun setOfferToken(offerToken: String) = apply { this.offerToken = offerToken }
            /**
             * Missing details build as null here, while Play Billing's builder requires the
             * product details.
             */
            fun build() = ProductDetailsParams(productDetails, offerToken)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class SubscriptionUpdateParams private constructor(val oldPurchaseToken: String?, val replacementMode: Int) {
        class Builder internal constructor() {
            private var oldPurchaseToken: String? = null
            private var replacementMode = 0
            fun setOldPurchaseToken(token: String) = apply { oldPurchaseToken = token }
            fun setSubscriptionReplacementMode(mode: Int) = apply { replacementMode = mode }
            fun build() = SubscriptionUpdateParams(oldPurchaseToken, replacementMode)
        }

        object ReplacementMode {
            const val WITH_TIME_PRORATION = 1
            const val CHARGE_PRORATED_PRICE = 2
            const val DEFERRED = 6
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
