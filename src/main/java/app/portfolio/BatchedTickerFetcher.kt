/*
 * Fetches asset events for a set of tickers over one date range, one request per comma-joined
 * group. When the tickers exceed the batch size they are split into chunks that are requested
 * concurrently, and the results come back in chunk order. Otherwise a single request is made. Each
 * request goes through getBodyOrReport with a ResponseErrorCallback, so a failed call still yields
 * a list entry.
 */
package app.portfolio

import android.util.Log
import app.api.getBodyOrReport
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class BatchedTickerFetcher(
    private val tickers: Collection<String>,
    private val batchSize: Int,
    private val service: MarketDataRepository,
    private val dateFrom: String,
    private val dateTo: String,
) {

    suspend fun fetchBatched(): List<Any?> {

        return coroutineScope {
            Log.d("NetworkUtils", "makeBatchedTickerResponse: total tickers = ${tickers.size}")

            if (tickers.isEmpty()) {
                emptyList()
            } else if (tickers.size > batchSize) {
                tickers
                    .chunked(batchSize)
                    .mapIndexed { i, batch ->
                        val tickerString = batch.joinToString(",")
                        Log.d("NetworkUtils", "makeBatchedTickerResponse: batch index=$i tickerString=$tickerString")
                        async {
                            service.api
                                .getAssetsEvents(tickerString, dateFrom, dateTo, "ascending")
                                .getBodyOrReport(ResponseErrorCallback(service, 6))
                        }
                    }
                    .awaitAll()
            } else {
                val tickerString = tickers.joinToString(",")

                listOf(
                    service.api
                        .getAssetsEvents(tickerString, dateFrom, dateTo, "ascending")
                        .getBodyOrReport(ResponseErrorCallback(service, 6))
                )
            }
        }
    }
}
