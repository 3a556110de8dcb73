/*
 * Holds four nullable price-target fields. @JsonClass makes Moshi use
 * PriceTargetUpsideJsonAdapter, whose options list matches each @Json name.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType

@JsonClass(generateAdapter = true)
data class PriceTargetUpside(
    @Json(name = "companyName")
    val companyName: String?,
    @Json(name = "priceTarget")
    val priceTarget: Double?,
    @Json(name = "priceTargetCurrencyId")
    val priceTargetCurrencyId: CurrencyType?,
    @Json(name = "ticker")
    val ticker: String?
)
