/*
 * Bundles two optional performance views: stock-picking statistics and portfolio-management
 * figures, each with optional rank fields. StockPickingModel can be built directly from a
 * PortfolioPerformanceSummary.PortfolioStat.
 */
package com.welmebex.android.models

import com.welmebex.android.network.responses.portfolio2.PortfolioPerformanceSummary
import java.time.LocalDate

data class PerformanceModel(
    val stockPicking: StockPickingModel?,
    val portfolioManagement: PortfolioManagementModel?
) {
    /**
     * The rank fields default to null, so callers can build it from gain and ratio figures alone.
     */
    data class PortfolioManagementModel(
        val portfolioGain: Double?,
        val gainMeasureStartDate: LocalDate?,
        val sharpRatio: Double?,
        val averageSharpRatio: Double?,
        /** The portfolio's star rank and its place among the ranked portfolios (the summary's portfolioStat). */
        val myRank: Double? = null,
        val rankPosition: Int? = null,
        val totalRankPositions: Int? = null
    )
    data class StockPickingModel(
        val successRate: Double?,
        val profitableTransactions: Int?,
        val totalTransactions: Int?,
        val averageReturn: Double?,
        val myRank: Double? = null,
        val rankPosition: Int? = null,
        val totalRankPositions: Int? = null
    ) {
        /**
         * Success rate and average return are multiplied by 100, so a rate of 0.45 becomes 45.0.
         * Counts and rank fields are copied unchanged. Each field is null when stat or its source
         * field is null.
         */
        constructor(stat: PortfolioPerformanceSummary.PortfolioStat?) : this(
            successRate = stat?.successRate?.times(100),
            profitableTransactions = stat?.successfulTransactions,
            totalTransactions = stat?.totalTransactions,
            averageReturn = stat?.averageReturn?.times(100),
            myRank = stat?.starRank,
            rankPosition = stat?.ranking,
            totalRankPositions = stat?.rankedPortfolios
        )
    }
}
