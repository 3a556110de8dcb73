/*
 * Lists the market indices, futures and assets a carousel shows, each with its raw symbol, display
 * name and flags for having a profile, being a future or having a ticker profile.
 */
package com.welmebex.android.models

enum class CarouselIndex(
    val rawIndex: String,
    val hasProfile: Boolean,
    val indexName: String,
    val isFuture: Boolean = false,
    val hasTickerProfile: Boolean = false

) {
    /**
     * The three futures entries come first and are the only ones with isFuture true.
     */
    FUTURE_SNP_500(
        rawIndex = "SP500F",
        hasProfile = false,
        indexName = "US 500 Futures",
        isFuture = true
    ),
    FUTURE_DOW_JONES(
        rawIndex = "DOWF",
        hasProfile = false,
        indexName = "US 30 Futures",
        isFuture = true
    ),
    FUTURE_DOW_NASDAQ(
        rawIndex = "NASDAQF",
        hasProfile = false,
        indexName = "US Tech 100 Futures",
        isFuture = true
    ),

    NASDAQ(
        rawIndex = "^NDX",
        hasProfile = true,
        indexName = "Nasdaq"
    ),
    SNP_500(
        rawIndex = "^IN",
        hasProfile = true,
        indexName = "S&P 500"
    ),

    DOW_JONES(
        rawIndex = "^DJI",
        hasProfile = true,
        indexName = "Dow Jones"
    ),
    RUSSEL_2000(
        rawIndex = "^RUT",
        hasProfile = false,
        indexName = "Russell 2000"
    ),
    BOND_10Y(
        rawIndex = "^TNX",
        hasProfile = false,
        indexName = "10-Yr Bond"
    ),

    /**
     * BITCOIN and GLD are the only entries with hasTickerProfile true.
     */
    BITCOIN(
        rawIndex = "BTC-USD",
        hasProfile = true,
        indexName = "Bitcoin",
        isFuture = false,
        hasTickerProfile = true
    ),
    GLD(
        rawIndex = "GLD",
        hasProfile = true,
        indexName = "GLD",
        isFuture = false,
        hasTickerProfile = true
    );

    companion object {

        /**
         * Built once when the companion loads and kept in declaration order, so it holds the seven
         * entries from NASDAQ through GLD.
         */
        val noFuturesList = values().filter { !it.isFuture }

    }

}
