// A stand-in for Play Billing's Kotlin extensions (billing-ktx 7.1.1), on the stand-in client
// (see BillingClient.kt): queries answer from the store's catalogue, and nothing is owned, so an
// acknowledgement finds no purchase. Members are the ones the app calls.
package com.android.billingclient.api

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    ProductDetailsResult(result(), products(params.productList.map { it.productId }))

/** Each product's first base plan stands for it in the older SKU form. */
suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    SkuDetailsResult(result(), products(params.skusList).map { product ->
        SkuDetails(product.productId, product.title, product.subscriptionOfferDetails.first().pricingPhases.pricingPhaseList.first().formattedPrice)
    })

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    if (isReady) BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "the store sold no purchase ${params.purchaseToken}") else result()
