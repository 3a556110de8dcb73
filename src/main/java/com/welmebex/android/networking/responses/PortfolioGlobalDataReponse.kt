/*
 * Holds aggregate portfolio statistics: beta, Sharpe ratio, a position list and three gain
 * comparisons (average, best and snpGains). Every property is nullable, so keys missing from the
 * JSON map to null.
 */
package com.welmebex.android.networking.responses
import com.welmebex.android.network.responses.MonthGain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioGlobalDataReponse(

        @Json(name = "averagePortfolioBeta") val averagePortfolioBeta: Double?,

        @Json(name = "averagePortfolioGains") val averagePortfolioGains: ComparisonPortfolioGains?,

        @Json(name = "averagePortfolioPositions") val averagePortfolioPositions: List<StockPosition?>?,

        @Json(name = "averageSharpe") val averageSharpe: Double?,

        @Json(name = "bestPortfolioGains") val bestPortfolioGains: ComparisonPortfolioGains?,

        @Json(name = "snpGains") val snpGains: ComparisonPortfolioGains?

) {

    /**
     * Gain summary shared by the three comparison fields. The JSON key sixMonthsPeriodGain maps to
     * the property sixMonthPeriodGain.
     */
    @JsonClass(generateAdapter = true)
    data class ComparisonPortfolioGains(

            @Json(name = "monthGains") val monthGains: List<MonthGain>?,

            @Json(name = "portfolioId") val portfolioId: Int?,

            @Json(name = "overallPeriodGain") val overallPeriodGain: Double?,

            @Json(name = "sixMonthsPeriodGain") val sixMonthPeriodGain: Double?

    )

}
