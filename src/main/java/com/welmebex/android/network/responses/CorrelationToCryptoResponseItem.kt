/*
 * Holds one correlation row read from JSON; every field is nullable, so missing keys give null,
 * and @JsonClass asks Moshi's code generator for its adapter.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.StockTypeId

@JsonClass(generateAdapter = true)
data class CorrelationToCryptoResponseItem(
    @Json(name = "companyName")
    val companyName: String?,
    @Json(name = "correlation")
    val correlation: Double?,
    @Json(name = "stockListingID")
    val stockListingID: Int?,
    @Json(name = "stockTypeID")
    val stockTypeID: StockTypeId?,
    @Json(name = "ticker")
    val ticker: String?,
)
