/*
 * Holds the display values for a featured market index, built directly or from a real-time quote
 * item that may be null.
 */
package com.welmebex.android.models

import com.welmebex.android.network.responses.RealTimeQuoteResponse

data class FeaturedIndexModel(
    val name: String,
    val price: Double,
    val priceChange: Double,
    val percentChange: Double

) {

    /**
     * A null item or missing fields fall back to 0.0, and the name to N/A. Outside market hours
     * the bid price replaces the price: with bidPrice 10.0 and price 12.0 the model shows 10.0.
     */
    constructor(item: RealTimeQuoteResponse.RealTimeQuoteResponseItem?, outsideMarketHours: Boolean): this(
        describeTicker(item?.ticker),
        (if (outsideMarketHours) item?.bidPrice else item?.price) ?: 0.0,
        item?.changeAmount ?: 0.0,
        item?.changePercent ?: 0.0
    )

    companion object {
        // Maps three caret-prefixed tickers to chart symbols and returns any other string
        // unchanged.
        fun String.toChartSymbol(): String = when (this) {
            "^IN" -> "spx"
            "^DJI" -> "dow-jones"
            "^NDX" -> "Nasdaq-100"
            else -> this
        }
        fun describeTicker(s: String?): String = when (s) {
            "IN" -> "S&P 500"
            "DIA" -> "DIA"
            "SPY" -> "SPY"
            "SP500F" -> "US 500 Futures"
            "DOWF" -> "US 30 Futures"
            "NASDAQF" -> "US Tech 100 Futures"
            "NDX" -> "Nasdaq"
            "BTC-USD" -> "Bitcoin"
            "^DJI" -> "Dow Jones"
            "^NDX" -> "Nasdaq"
            "^IN" -> "S&P 500"
            "^IXIC" -> "Nasdaq"
            "^GSPC" -> "S&P 500"
            "^RUT" -> "Russell 2000"
            "^VIX" -> "Vix"
            "^TNX" -> "10-Yr Bond"
            // A null ticker shows N/A; unlisted tickers are shown as given.
            null -> "N/A"
            
            else -> s
        }
    }
}
