/*
 * Splits a possibly null performance summary into three parts: details, gains and best trade, each
 * built from the matching summary field. Equality, hashing and toString use only these three
 * parts, because the constructor parameter is not stored.
 */
package com.welmebex.android.models

import androidx.compose.runtime.internal.StabilityInferred
import com.welmebex.android.network.responses.portfolio2.PortfolioPerformanceSummary

@StabilityInferred(parameters = 0)
class PortfolioDetails(summary: PortfolioPerformanceSummary?) {

    /**
     * A null summary passes null into each wrapper instead of skipping it, so none of the three
     * properties is ever null.
     */
    val portfolioDetails = Details(summary?.details)
    val portfolioGains = Gains(summary?.gains)
    val portfolioBestTrade = BestTrade(summary?.bestTrade)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PortfolioDetails) return false
        if (portfolioDetails != other.portfolioDetails) return false
        if (portfolioGains != other.portfolioGains) return false
        if (portfolioBestTrade != other.portfolioBestTrade) return false
        return true
    }

    override fun hashCode(): Int {
        var result = portfolioDetails.hashCode()
        result = 31 * result + portfolioGains.hashCode()
        result = 31 * result + portfolioBestTrade.hashCode()
        return result
    }

    override fun toString(): String =
        "PortfolioDetails(portfolioDetails=$portfolioDetails, portfolioGains=$portfolioGains, portfolioBestTrade=$portfolioBestTrade)"
}
