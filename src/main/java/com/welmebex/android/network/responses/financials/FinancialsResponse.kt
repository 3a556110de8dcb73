package com.welmebex.android.network.responses.financials

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.FinancialsTemplate

/**
 * Moshi generates the adapter, and every field is nullable, so missing keys decode as null.
 */
@JsonClass(generateAdapter = true)
data class FinancialsResponse(
    @Json(name = "reports") val reports: List<Report>?,
    @Json(name = "stockListingId") val stockListingId: Long?,
    @Json(name = "template") val template: FinancialsTemplate?,
    @Json(name = "ticker") val ticker: String?
)
