/*
 * Holds three portfolio allocation breakdowns as strings: by stock, by market cap and by sector.
 */
package com.welmebex.android.models

data class PortfolioAllocations(
    val byStocks: String,
    val byMarketCap: String,
    val bySector: String
) {
    companion object
}
