/*
 * Describes the portfolio overview payload as Moshi-mapped data classes: an optional gain summary
 * and an optional list of returns, each entry keyed by month and year. Every field and list
 * element is nullable, so absent JSON keys decode to null.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioOverviewResponse(
    @Json(name = "portfolioGain")
    val portfolioGain: PortfolioPerformanceSummary.PortfolioGain?,
    @Json(name = "portfolioReturns")
    val portfolioReturns: PortfolioReturns?
) {
    @JsonClass(generateAdapter = true)
    data class PortfolioReturns(
        @Json(name = "returns")
        val returns: List<Return?>?
    ) {
        @JsonClass(generateAdapter = true)
        data class Return(
            @Json(name = "month")
            val month: Int?,
            @Json(name = "return")
            val returnX: Double?,
            @Json(name = "year")
            val year: Int?
        )
    }

}
