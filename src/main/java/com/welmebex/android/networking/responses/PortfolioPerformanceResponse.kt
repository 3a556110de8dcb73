package com.welmebex.android.networking.responses
import com.welmebex.android.network.responses.MonthGain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class PortfolioPerformanceResponse(
    @Json(name = "bestTrade")
    val bestTrade: BestTrade?,
    @Json(name = "performanceByMonth") 
    val performanceByMonth: PerformanceByMonth?,
    @Json(name = "portfolioManagerRank") 
    val portfolioManagerRank: PortfolioManagerRank?,
    @Json(name = "stockPickerRank") 
    val stockPickerRank: StockPickerRank?
) {
    /**
     * openDate and closeDate are LocalDateTime, which Moshi has no built-in adapter for, so the
     * Moshi instance must register one or decoding fails.
     */
    @JsonClass(generateAdapter = true)
    data class BestTrade(
        @Json(name = "closeDate")
        val closeDate: LocalDateTime?,
        @Json(name = "companyName")
        val companyName: String?,
        @Json(name = "gain")
        val gain: Double?,
        @Json(name = "openDate")
        val openDate: LocalDateTime?,
        @Json(name = "ticker")
        val ticker: String?
    )

    /**
     * Each monthGains item decodes through MonthGain's own adapter. A missing list stays null,
     * which is distinct from an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class PerformanceByMonth(
        @Json(name = "monthGains")
        val monthGains: List<MonthGain>?,
        @Json(name = "portfolioId")
        val portfolioId: Int?
    )

    /**
     * Each numeric value keeps the scale the server sends, since no conversion happens during
     * decoding.
     */
    @JsonClass(generateAdapter = true)
    data class PortfolioManagerRank(
        @Json(name = "numOfStars")
        val numOfStars: Double?,
        @Json(name = "portfolioReturn")
        val portfolioReturn: Double?,
        @Json(name = "rank")
        val rank: Int?,
        @Json(name = "rankedExperts")
        val rankedExperts: Int?,
        @Json(name = "sharpeRatio")
        val sharpeRatio: Double?,
        @Json(name = "tradeStartDate")
        val tradeStartDate: LocalDateTime?
    )

    /**
     * These fields decode separately from PortfolioManagerRank's fields with the same names, so
     * the two ranks never share values.
     */
    @JsonClass(generateAdapter = true)
    data class StockPickerRank(
        @Json(name = "averageReturn")
        val averageReturn: Double?,
        @Json(name = "numOfStars")
        val numOfStars: Double?,
        @Json(name = "profitableTransactions")
        val profitableTransactions: Int?,
        @Json(name = "rank")
        val rank: Int?,
        @Json(name = "rankedExperts")
        val rankedExperts: Int?,
        @Json(name = "successRate")
        val successRate: Double?,
        @Json(name = "totalTransactions")
        val totalTransactions: Int?
    )
}
