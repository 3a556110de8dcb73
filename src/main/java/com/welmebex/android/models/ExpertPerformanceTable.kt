/*
 * Two kinds of performance-table row, sealed so that a when over them can be exhaustive:
 * recommendation statistics with a default name of "Expert", and portfolio gain with a sharpe
 * value and company name.
 */
package com.welmebex.android.models

sealed class ExpertPerformanceTable {

    data class AnalystBloggerPerformance(
        val name: String = "Expert",
        val goodRecs: Int? = null,
        val totalRecs: Int? = null,
        val averageReturn: Double? = null,
        val successRate: Double? = null,
        val recsAreTransactions: Boolean = false
    ) : ExpertPerformanceTable()

    data class CyraToPerformance(
        val name: String,
        val portfolioGain: Double?,
        val sharpe: Double?,
        val companyName: String
    ) : ExpertPerformanceTable()

}
