/*
 * Holds one optional validated performance summary, read from and written to JSON under
 * portfolioValidatedPerformanceSummary.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioValidatedSummaryResponse(
    @Json(name = "portfolioValidatedPerformanceSummary")
    val portfolioValidatedPerformanceSummary: PortfolioPerformanceSummary?
)
