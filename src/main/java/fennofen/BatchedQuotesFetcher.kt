/*
 * Fetches real-time quotes for a collection of tickers through getRealTimeQuotes, which takes the
 * tickers as one comma-joined string. A set no larger than batchSize goes out in a single request.
 * A larger set is split into chunks of batchSize, and each chunk is requested concurrently in the
 * caller's scope before the results are merged. Each response passes through getBodyOrReport with
 * a BatchedQuotesErrorHandler, and a null body or null quotes list adds no quotes.
 */
package fennofen

import android.util.Log
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import app.api.WelmeBexApi
import app.api.NetworkCallback
import app.api.getBodyOrReport
import app.portfolio.BatchedQuotesErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class BatchedQuotesFetcher(
    private val tickers: Collection<String>,
    private val batchSize: Int,
    private val api: WelmeBexApi,
    private val repository: NetworkCallback
){

    suspend fun fetch(scope: CoroutineScope): List<RealTimeQuoteResponse.RealTimeQuoteResponseItem> {
        Log.d(
            "NetworkUtils",
            "makeBatchedTickerResponse: total tickers = ${tickers.size}"
        )

        if (tickers.isEmpty()) {
            return emptyList()
        }

        // Three tickers with batchSize 100 make one call with "A,B,C", awaited directly rather
        // than launched in the scope.
        if (tickers.size <= batchSize) {
            val tickerString = tickers.joinToString(",")
            val networkResponse =
                api.getRealTimeQuotes(tickerString)
            return networkResponse.getBodyOrReport(
                BatchedQuotesErrorHandler(
                    repository,
                    10
                )
            )?.quotes?.filterNotNull() ?: emptyList()
        }

        // For example, 250 tickers with batchSize 100 give chunks of 100, 100 and 50, so three
        // async requests run at once; chunked throws if batchSize is not positive.
        val jobs = tickers
            .chunked(batchSize)
            .mapIndexed { index, subList->
                val tickerString = subList.joinToString(",")
                Log.d(
                    "NetworkUtils",
                    "makeBatchedTickerResponse: batch index=$index tickerString=$tickerString"
                )
                scope.async {
                    api.getRealTimeQuotes(tickerString).getBodyOrReport(
                        BatchedQuotesErrorHandler(
                            this@BatchedQuotesFetcher.repository,
                            10
                        )
                    )?.quotes?.filterNotNull()
                }
            }

        // awaitAll returns results in chunk order and rethrows if any request failed; null batches
        // are dropped before flattening.
        return jobs.awaitAll().filterNotNull().flatten()
    }

}
