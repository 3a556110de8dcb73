/*
 * Models a subscription's current-plan JSON response, decoded by Moshi's generated adapters.
 * nextChargeDate goes through the adapter for the @SimpleDate qualifier, and the price sits in the
 * nested recurringInfo.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.ProductPlan
import com.welmebex.android.network.adapters.SimpleDate
import java.time.LocalDate

/**
 * Every property is nullable, so absent keys decode to null; upgradeCouponCode, typed Any?, holds
 * whatever generic map, list, string, number or boolean the JSON gives.
 */
@JsonClass(generateAdapter = true)
data class BluesnapCurrentPlanDetailsResponse(
    @Json(name = "chargeFrequency") val chargeFrequency: String?,
    @Json(ignore = true) private val creditCardInfo: CreditCardInfo? = null,
    @Json(name = "isAutoRenew") val isAutoRenew: Boolean?,
    @Json(name = "nextChargeDate") @SimpleDate val nextChargeDate : LocalDate?,
    @Json(name = "paymentMethodType") val paymentMethodType: String?,
    @Json(name = "productPlan") val productPlan: String?,
    @Json(name = "productPlanID") val productPlanID: ProductPlan?,
    @Json(name = "recurringInfo") val recurringInfo: RecurringInfo?,
    @Json(name = "shopperID") val shopperID: Int?,
    @Json(name = "status") val status: String?,
    @Json(name = "subscriptionID") val subscriptionID: Int?,
    @Json(name = "targetSku") val targetSku: Int?,
    @Json(name = "upgradeCouponCode") val upgradeCouponCode: Any?
) {
    @JsonClass(generateAdapter = true)
    data class RecurringInfo(
        @Json(name = "amount") val amount: Double?,
        @Json(name = "currency") val currency: CurrencyType?
    )

    /**
     * creditCardInfo is ignored by the adapter, so after decoding it always keeps its null
     * default.
     */
    data class CreditCardInfo(
        @Json(name = "fourDigits") val fourDigits: Int?,
        @Json(name = "type") val type: String?
    )
}
