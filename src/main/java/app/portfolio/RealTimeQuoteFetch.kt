/*
 * Requests the news sentiment for the ticker and returns what getBodyOrReport yields. Any error
 * response is logged through AppLogger with the ticker.
 */
package app.portfolio

import logging.AppLogger
import app.api.getBodyOrReport

class RealTimeQuoteFetch(
    private val repository: StockDataRepository,
    private val ticker: String
) {
    suspend operator fun invoke() =
        repository.api.getNewsSentiment(ticker)
            .let {
                getBodyOrReport(it, { errorCode ->
                    AppLogger.d("ticker=$ticker, errorResponse=$errorCode")
                })
            }
}
