// A stand-in for Play Billing's product details (see BillingClient.kt): a subscription product of
// the store's catalogue with its offers and their pricing phases, and the older SkuDetails form.
// Members are the ones the app calls.
package com.android.billingclient.api

class ProductDetails internal constructor(
    val productId: String,
    val title: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>,
) {
    class SubscriptionOfferDetails internal constructor(
        val basePlanId: String,
        val offerId: String?,
        val offerTags: List<String>,
        val offerToken: String,
        val pricingPhases: PricingPhases,
    )

    class PricingPhases internal constructor(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase internal constructor(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
        val billingPeriod: String,
        val billingCycleCount: Int,
    )

    override fun toString() = "ProductDetails(productId=$productId, title=$title)"
}

class SkuDetails internal constructor(val sku: String, val title: String, val price: String) {
    override fun toString() = "SkuDetails(sku=$sku, title=$title, price=$price)"
}
