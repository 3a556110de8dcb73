/*
 * Models the JSON body of a portfolio performance summary as a tree of nullable data classes that
 * Moshi's generated adapters fill in. Each top-level property is one optional section. Each
 * section is a nested class with its own adapter, and the parent adapter requests that adapter
 * from the same Moshi instance. A missing key or JSON null leaves a field null rather than failing
 * the parse. The chart section is kept out of JSON entirely.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.AssetTransactionType
import com.welmebex.android.entities.PortfolioRisk
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.network.adapters.SimpleDate
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class PortfolioPerformanceSummary(
    @Json(name = "portfolioBestTrade")
    val portfolioBestTrade: PortfolioBestTrade?,
    @Json(name = "portfolioGain")
    val portfolioGain: PortfolioGain?,
    @Json(name = "portfolioMonthlyReturns")
    val portfolioMonthlyReturns: PortfolioMonthlyReturns?,
    @Json(ignore = true)
    private val portfolioPerformanceChart: PortfolioPerformanceChart? = null,
    @Json(name = "portfolioPerformanceStatus")
    val portfolioPerformanceStatus: Int?,
    @Json(name = "portfolioRecentActivity")
    val portfolioRecentActivity: PortfolioRecentActivity? = null,
    @Json(name = "portfolioStat")
    val portfolioStat: PortfolioStat?,
    @Json(name = "portfolioPerformanceDetails")
    val portfolioPerformanceDetails: PortfolioPerformanceDetails?,
) {
    @JsonClass(generateAdapter = true)
    data class PortfolioBestTrade(
        @Json(name = "dateOpened")
        @SimpleDate
        val dateOpened: LocalDate?,
        @Json(name = "dateClose")
        @SimpleDate
        val dateClosed: LocalDate?,
        @Json(name = "gain")
        val gain: Double?,
        @Json(name = "stockName")
        val stockName: String?,
        @Json(name = "ticker")
        val ticker: String?,
        @Json(name = "stockTypeId")
        val stockTypeId: StockTypeId?,
    )

    /**
     * Return figures cover separate windows (one, six and twelve months, year to date, since
     * added), each of which may be absent independently.
     */
    @JsonClass(generateAdapter = true)
    data class PortfolioGain(
        @Json(name = "oneMonthReturns")
        val oneMonthReturns: Double?,
        @Json(name = "sinceAddedReturns")
        val sinceAddedReturns: Double?,
        @Json(name = "sixMonthsReturns")
        val sixMonthsReturns: Double?,
        @Json(name = "twelveMonthsReturns")
        val twelveMonthsReturns: Double?,
        @Json(name = "yearToDateReturns")
        val yearToDateReturns: Double?,
        @Json(name = "sharpe")
        val sharpe: Double?,
    )

    /**
     * Both the list and its individual entries may be null, where the JSON array itself holds
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class PortfolioMonthlyReturns(
        @Json(name = "returns")
        val returns: List<Return?>?,
    ) {
        /**
         * The key "return" is bound to returnX because return is a Kotlin keyword, and month and
         * year stay separate integers rather than a date.
         */
        @JsonClass(generateAdapter = true)
        data class Return(
            @Json(name = "month")
            val month: Int?,
            @Json(name = "return")
            val returnX: Double?,
            @Json(name = "year")
            val year: Int?,
        )
    }

    data class PortfolioPerformanceChart(
        @Json(name = "dailyPortfolioSummaries")
        val dailyPortfolioSummaries: List<DailyPortfolioSummary?>?
    ) {
        data class DailyPortfolioSummary(
            @Json(
                name = "dailyPortfolioYield"
            )
            val dailyPortfolioYield: DailyPortfolioYield?
        ) {
            data class DailyPortfolioYield(
                @Json(
                    name = "aggYield"
                )
                val aggYield: Double?,
                @Json(
                    name = "date"
                )
                val date: String?,
                @Json(
                    name = "sP500AggYield"
                )
                val sP500AggYield: Double?
            )
        }
    }

    /**
     * riskProfile and riskProfileString come from separate keys, so nothing here keeps them
     * consistent.
     */
    @JsonClass(generateAdapter = true)
    data class PortfolioPerformanceDetails(
        @Json(name = "activeSince")
        @SimpleDate
        val activeSince: LocalDate?,
        @Json(name = "estimatedDividendYield")
        val estimatedDividendYield: Double?,
        @Json(name = "estimatedDividendAmount")
        val estimatedDividendAmount: Double?,
        @Json(name = "numberOfTrades")
        val numberOfTrades: Int?,
        @Json(name = "riskProfile")
        val riskProfile: PortfolioRisk?,
        @Json(name = "riskProfileString")
        val riskProfileString: String?,
        @Json(name = "totalBeta")
        val totalBeta: Double?,
    )

    @JsonClass(generateAdapter = true)
    data class PortfolioRecentActivity(
        @Json(name = "assetsSummaries")
        val assetsSummaries: List<AssetsSummary?>?
    ) {
        @JsonClass(generateAdapter = true)
        data class AssetsSummary(
            @Json(name = "assetId")
            val assetId: Int?,
            @Json(name = "companyName")
            val companyName: String?,
            @Json(name = "gainSinceAdded")
            val gainSinceAdded: Double?,
            @Json(name = "isActive")
            val isActive: Boolean?,
            @Json(name = "lastTransactionDate")
            @SimpleDate
            val lastTransactionDate: LocalDate?,
            @Json(name = "numberOfTransactions")
            val numberOfTransactions: Int?,
            @Json(name = "percentageFromPortfolio")
            val percentageFromPortfolio: Double?,
            @Json(name = "ticker")
            val ticker: String?,
            @Json(name = "stockTypeId")
            val stockTypeId: StockTypeId?,
            @Json(name = "lastPortfolioAction")
            val lastPortfolioAction: AssetTransactionType?,
        )
    }

    /**
     * starRank is a Double, while ranking and rankedPortfolios are integers.
     */
    @JsonClass(generateAdapter = true)
    data class PortfolioStat(
        @Json(name = "averageReturn")
        val averageReturn: Double?,
        @Json(name = "portfolioID")
        val portfolioID: Int?,
        @Json(name = "rankedPortfolios")
        val rankedPortfolios: Int?,
        @Json(name = "ranking")
        val ranking: Int?,
        @Json(name = "starRank")
        val starRank: Double?,
        @Json(name = "successRate")
        val successRate: Double?,
        @Json(name = "successfulTransactions")
        val successfulTransactions: Int?,
        @Json(name = "totalTransactions")
        val totalTransactions: Int?,
    )
}
