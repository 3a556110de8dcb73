/*
 * Fetches one ticker's ETF data through the owner's API, reporting a failed response to
 * EtfHedgeFundsErrorLogger.
 */
package app.portfolio

import app.api.getBodyOrReport

class NetworkFetcher(
    private val owner: StockDataRepository,
    private val ticker: String
) {

    suspend fun fetch(): Any? {
        return owner.api.getEtfCyraToData(ticker).getBodyOrReport(
            EtfHedgeFundsErrorLogger)
    }
}
