package com.welmebex.android.networking.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are nullable, so either may be absent or null in JSON.
 */
@JsonClass(generateAdapter = true)
data class AddStockToPortfolioRequest(
    @Json(name="id")
    val id: Int?,
    @Json(name="tickers")
    val tickersCommaDelimited: String?
)
