/*
 * Models a portfolio's benchmark comparison as three monthly-return series and two Sharpe values.
 * Each property is nullable with no default, so the companion adapter leaves a property null
 * whenever its key is absent from the JSON.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioPerformanceBenchmarkResponse(
    @Json(name = "averageMonthlyReturns")
    val averageMonthlyReturns: PortfolioPerformanceSummary.PortfolioMonthlyReturns?,
    @Json(name = "bestPerformingMonthlyReturns")
    val bestPerformingMonthlyReturns: PortfolioPerformanceSummary.PortfolioMonthlyReturns?,
    @Json(name = "spyMonthlyReturns")
    val spyMonthlyReturns: PortfolioPerformanceSummary.PortfolioMonthlyReturns?,
    @Json(name = "averageSharpe")
    val averageSharpe: Double?,
    @Json(name = "bestPerformingSharpe")
    val bestPerformingSharpe: Double?
)
