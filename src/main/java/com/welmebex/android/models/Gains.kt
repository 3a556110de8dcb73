/*
 * Holds a portfolio's six-month, twelve-month and year-to-date returns as percentages, and
 * compares and hashes instances by those three numbers only.
 */
package com.welmebex.android.models

import com.welmebex.android.network.responses.portfolio2.PortfolioPerformanceSummary

class Gains(gain: PortfolioPerformanceSummary.PortfolioGain?) {

    /**
     * Each return is a fraction scaled to a percentage, so 0.125 becomes 12.5, and a null gain or
     * a null field gives 0.0 rather than null.
     */
    val sixMonthReturns = (gain?.sixMonthsReturns ?: 0.0) * 100.0
    val yearMonthReturns = (gain?.twelveMonthsReturns ?: 0.0) * 100.0
    val ytdReturns = (gain?.yearToDateReturns ?: 0.0) * 100.0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Gains) return false
        if (sixMonthReturns.compareTo(other.sixMonthReturns) != 0) return false
        if (yearMonthReturns.compareTo(other.yearMonthReturns) != 0) return false
        return ytdReturns.compareTo(other.ytdReturns) == 0
    }

    override fun hashCode(): Int {
        // The three hashes are combined with the multiplier 31 in the same order the fields are
        // compared in equals.
        var result = sixMonthReturns.hashCode()
        result = result * 31 + yearMonthReturns.hashCode()
        result = result * 31 + ytdReturns.hashCode()
        return result
    }

    override fun toString(): String =
        "Gains(sixMonthReturns=$sixMonthReturns, yearMonthReturns=$yearMonthReturns, ytdReturns=$ytdReturns)"
}
