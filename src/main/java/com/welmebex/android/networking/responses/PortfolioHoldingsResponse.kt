/*
 * Holds the portfolio totals and open positions decoded from a holdings response. Every field is
 * nullable, and @JsonClass makes Moshi use PortfolioHoldingsResponseJsonAdapter for it.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioHoldingsResponse(
    @Json(name = "cashValue")
    val cashValue: Double?,
    @Json(name = "holdingsValue")
    val holdingsValue: Double?,
    @Json(name = "openPositions")
    val openPositions: List<StockPosition?>?,
    @Json(name = "portfolioValue")
    val portfolioValue: Double?,
    @Json(name = "totalValue")
    val totalValue: Double?,
)
