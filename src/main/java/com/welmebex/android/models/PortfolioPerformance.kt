/*
 * Derives transaction counts and three return figures from an optional performance summary and
 * turns each return from a fraction into a percentage. Counts stay null when missing, while
 * returns fall back to 0. Equality, hashing and toString cover all five values.
 */
package com.welmebex.android.models

import androidx.compose.runtime.internal.StabilityInferred
import com.welmebex.android.network.responses.portfolio2.PortfolioPerformanceSummary

@StabilityInferred(parameters = 0)
class PortfolioPerformance(summary: PortfolioPerformanceSummary?) {

    val goodTransactions = summary?.stats?.goodTransactions
    val totalTransactions = summary?.stats?.totalTransactions
    /**
     * A missing return becomes 0.0 before scaling, so 0.125 gives 12.5 and null gives 0.0; a
     * missing return and a zero return look the same.
     */
    val averageReturns = (summary?.stats?.averageReturn ?: 0.0) * 100
    val twelveMonthReturns = (summary?.gains?.twelveMonthReturn ?: 0.0) * 100
    val ytdReturns = (summary?.gains?.ytdReturn ?: 0.0) * 100

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PortfolioPerformance) return false
        if (goodTransactions != other.goodTransactions) return false
        if (totalTransactions != other.totalTransactions) return false
        if (averageReturns.compareTo(other.averageReturns) != 0) return false
        if (twelveMonthReturns.compareTo(other.twelveMonthReturns) != 0) return false
        return ytdReturns.compareTo(other.ytdReturns) == 0
    }

    override fun hashCode(): Int {
        // A null count hashes as 0. Each later field is folded in by multiplying the running
        // result by 31 and adding that field's hash.
        var result = goodTransactions?.hashCode() ?: 0
        result = 31 * result + (totalTransactions?.hashCode() ?: 0)
        result = 31 * result + averageReturns.hashCode()
        result = 31 * result + twelveMonthReturns.hashCode()
        result = 31 * result + ytdReturns.hashCode()
        return result
    }

    override fun toString(): String =
        "PortfolioPerformance(goodTransactions=$goodTransactions, totalTransactions=$totalTransactions, averageReturns=$averageReturns, twelveMonthReturns=$twelveMonthReturns, ytdReturns=$ytdReturns)"
}
