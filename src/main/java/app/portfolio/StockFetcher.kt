/*
 * Requests one ticker's yield range, reporting failures through a callback tagged with that
 * ticker.
 */
package app.portfolio

import app.api.getBodyOrReport

class StockFetcher(private val holder: BenchmarkOwner, private val ticker: String) {

    suspend fun fetch() = holder
        .api
        .getStockYieldRange(ticker)
        .getBodyOrReport(TickerErrorCallback(ticker, 4))
}
