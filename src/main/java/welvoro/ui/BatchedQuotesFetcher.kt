/*
 * Fetches real-time quotes for a collection of tickers and returns one list of quote items per
 * request made. When there are more tickers than batchSize, it splits them into comma-joined
 * chunks and starts one FetchRealTimeQuotes job per chunk in the caller's scope. Otherwise it
 * makes a single direct API call.
 */
package welvoro.ui

import android.util.Log
import app.api.NetworkCallback
import app.api.getBodyOrReport
import app.api.WelmeBexApi
import app.executors.CoroutineLauncher
import app.portfolio.BatchedQuotesErrorHandler
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll

class BatchedQuotesFetcher(
    private val tickers: Collection<String>,
    private val batchSize: Int,
    private val api: WelmeBexApi,
    private val errorHandler: NetworkCallback
) {
    suspend fun fetch(scope: CoroutineScope): List<List<RealTimeQuoteResponse.RealTimeQuoteResponseItem?>> {
        Log.d("NetworkUtils", "makeBatchedTickerResponse: total tickers = ${tickers.size}")
        // An empty ticker collection returns an empty outer list, and no request is made.
        if (tickers.isEmpty()) return listOf()
        // For example, 25 tickers with batchSize 10 give three chunks of 10, 10 and 5, while
        // exactly 10 tickers take the single-request path.
        return if (tickers.size > batchSize) {
            // Requests every batch concurrently and waits for all of them
            tickers.chunked(batchSize).mapIndexed { index, batchedTickers ->
                val t = batchedTickers.joinToString(",")
                Log.d("NetworkUtils", "makeBatchedTickerResponse: batch index=$index tickerString=$t")
                CoroutineLauncher.startAsync(
                    scope,
                    null,
                    FetchRealTimeQuotes(t, null, api, errorHandler)
                )
            }.awaitAll()
        } else {
            val tickerList = tickers.joinToString(",")
            // A failed or empty response becomes one empty inner list rather than null, so this
            // path always returns exactly one entry.
            listOf(
                api.getRealTimeQuotes(tickerList).getBodyOrReport(BatchedQuotesErrorHandler(errorHandler))?.quotes?.toList() ?: listOf()
            )
        }
    }
}
