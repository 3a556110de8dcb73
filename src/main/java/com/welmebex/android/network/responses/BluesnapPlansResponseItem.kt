/*
 * Describes one plan entry in JSON: a productPlanID and an info object holding prices, tax, coupon
 * discount, currency and a skuID.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.ProductPlan

/**
 * generateAdapter = true has Moshi code generation produce BluesnapPlansResponseItemJsonAdapter.
 * Every property is nullable, so missing keys parse as null.
 */
@JsonClass(generateAdapter = true)
data class BluesnapPlansResponseItem(
    @Json(name = "info")
    val info: Info?,
    @Json(name = "productPlanID")
    val productPlanID: ProductPlan?
) {
    @JsonClass(generateAdapter = true)
    data class Info(
        @Json(name = "couponDiscountTotal")
        val couponDiscountTotal: Double?,
        @Json(name = "currency")
        val currency: CurrencyType?,
        @Json(name = "initial")
        val initial: Double?,
        @Json(name = "itemSubTotal")
        val itemSubTotal: Double?,
        @Json(name = "recurring")
        val recurring: Double?,
        @Json(name = "skuID")
        val skuID: String?,
        @Json(name = "tax")
        val tax: Double?,
        @Json(name = "total")
        val total: Double?
    )
}
