/*
 * Models the JSON body for a public portfolio as four optional sections: benchmark returns, the
 * portfolio's own performance, its holdings and analysis, and the owner's profile. Moshi decodes
 * each section and field independently, and because every property is nullable, a missing or null
 * key becomes null rather than a parse failure.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicPortfolioResponse(
    @Json(name = "performanceBenchmarkData")
    val performanceBenchmarkData: PerformanceBenchmarkData?,
    @Json(name = "performanceData")
    val performanceData: PerformanceData?,
    @Json(name = "portfolioData")
    val portfolioData: PortfolioData?,
    @Json(name = "portfolioUserData")
    val portfolioUserData: PortfolioUserData?,
) {
    /**
     * The average, best-performing and SPY series share one monthly-returns type so they can be
     * compared directly. bestPerformingSharpe is typed Any?, unlike averageSharpe, so Moshi fills
     * it with whatever JSON type arrives, such as a Double, String or Map.
     */
    @JsonClass(generateAdapter = true)
    data class PerformanceBenchmarkData(
        @Json(name = "averageMonthlyReturns")
        val averageMonthlyReturns: PortfolioPerformanceSummary.PortfolioMonthlyReturns?,
        @Json(name = "averageSharpe")
        val averageSharpe: Double?,
        @Json(name = "bestPerformingMonthlyReturns")
        val bestPerformingMonthlyReturns: PortfolioPerformanceSummary.PortfolioMonthlyReturns?,
        @Json(name = "bestPerformingSharpe")
        val bestPerformingSharpe: Any?,
        @Json(name = "spyMonthlyReturns")
        val spyMonthlyReturns: PortfolioPerformanceSummary.PortfolioMonthlyReturns?,
    )

    @JsonClass(generateAdapter = true)
    data class PerformanceData(
        @Json(name = "performanceSummary")
        val performanceSummary: PortfolioPerformanceSummary?,
        @Json(name = "portfolioName")
        val portfolioName: String?,
    )
    /**
     * stocksCount is read from its own key, not derived from holdings, so the two values may
     * differ.
     */
    @JsonClass(generateAdapter = true)
    data class PortfolioData(
        @Json(name = "holdings")
        val holdings: List<NewPortfolioHoldingsResponse.Holding>?,
        @Json(name = "portfolioAnalysis")
        val portfolioAnalysis: PortfolioAnalysisResponse?,
        @Json(name = "portfolioId")
        val portfolioId: Int?,
        @Json(name = "stocksCount")
        val stocksCount: Int?,
    )

    /**
     * statedRisk is Any?, so callers must check its runtime type before using it.
     */
    @JsonClass(generateAdapter = true)
    data class PortfolioUserData(
        @Json(name = "description")
        val description: String?,
        @Json(name = "portfolioId")
        val portfolioId: Int?,
        @Json(name = "slug")
        val slug: String?,
        @Json(name = "statedRisk")
        val statedRisk: Any?,
        @Json(name = "userName")
        val userName: String?,
        @Json(name = "userPicture")
        val userPicture: String?,
        @Json(name = "expertUID")
        val expertUID: String?,
    )
}
