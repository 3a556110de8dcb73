/*
 * Turns a portfolio best trade into display text, using a dash for a missing name, ticker or date.
 */
package com.welmebex.android.models

import com.welmebex.android.network.responses.portfolio2.PortfolioPerformanceSummary
import app.label.Formatters

data class BestTrade(
    val stockName : String,
    val stockTicker : String,
    val dateOpened: String,
    val dateClosed: String,
    val gain : Double,
    val hasProfile : Boolean,
) {
    /**
     * Gain becomes a percentage with null treated as 0, so 0.12 gives 12.0; hasProfile is false
     * whenever showGains is false, and EasyTicker is then not built.
     */
    constructor(trade: PortfolioPerformanceSummary.PortfolioBestTrade, showGains : Boolean) : this (
        stockName = trade.stockName ?: "-",
        stockTicker = trade.ticker ?: "-",
        dateOpened = trade.dateOpened?.format(Formatters.mediumDate) ?: "-",
        dateClosed = trade.dateClosed?.format(Formatters.mediumDate) ?: "-",
        gain = (trade.gain ?: 0.0) * 100,
        hasProfile = showGains && EasyTicker(trade.ticker).hasProfile
    )
}
