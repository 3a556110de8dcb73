/*
 * Holds the payment details response. The @JsonClass annotation asks Moshi code generation for an
 * adapter, and each @Json name ties a property to its JSON key. Every property is nullable, so
 * incomplete responses still parse.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.ProductPlan
import java.time.LocalDateTime

/**
 * renewalDate uses plain LocalDateTime with no qualifier, so the Moshi instance must have a
 * LocalDateTime adapter registered to read it.
 */
@JsonClass(generateAdapter = true)
data class BluesnapPaymentDetailsResponse(
    @Json(name = "productPlan")
    val productPlan: String?,
    @Json(name = "productPlanID")
    val productPlanID: ProductPlan?,
    @Json(name = "renewalDate")
    val renewalDate: LocalDateTime?,
    @Json(name = "upgradablePaymentData")
    val upgradablePaymentData: UpgradablePaymentData?,
    @Json(name = "userName")
    val userName: String?
) {
    /**
     * The nested amounts are Doubles, so they carry binary floating-point rounding rather than
     * exact decimal values.
     */
    @JsonClass(generateAdapter = true)
    data class UpgradablePaymentData(
        @Json(name = "currency")
        val currency: CurrencyType?,
        @Json(name = "itemSubTotal")
        val itemSubTotal: Double?,
        @Json(name = "paidAmount")
        val paidAmount: Double?,
        @Json(name = "successUrl")
        val successUrl: String?,
        @Json(name = "tax")
        val tax: Double?,
        @Json(name = "totalUpgradeCost")
        val totalUpgradeCost: Double?
    )
}
