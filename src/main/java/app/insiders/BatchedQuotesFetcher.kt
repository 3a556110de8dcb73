/*
 * Fetches real-time quotes for many tickers by splitting them into comma-joined batches of at most
 * batchSize and requesting the batches concurrently in the caller's coroutine scope. It returns
 * one quote list per batch, in batch order, and a set no larger than batchSize goes out as a
 * single direct request.
 */
package app.insiders

import android.util.Log
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.portfolio.BatchedQuotesErrorHandler
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class BatchedQuotesFetcher(private val tickers: Collection<String>, private val batchSize: Int, private val api: WelmeBexApi, private val mapper: NetworkCallback) {

    suspend fun CoroutineScope.fetch(): List<List<RealTimeQuoteResponse.RealTimeQuoteResponseItem>> {

        Log.d("NetworkUtils", "makeBatchedTickerResponse: total tickers = ${tickers.size}")
        if (tickers.isEmpty()) return emptyList()

        // Example: 25 tickers with batchSize 10 give chunks of 10, 10 and 5, so three parallel
        // requests and three inner lists.
        if (tickers.size > batchSize) {
            val tickerSets = tickers.chunked(batchSize)

            val deferredResponses = tickerSets.mapIndexed { index, tl ->
                val tickerString = tl.joinToString(",")
                Log.d("NetworkUtils", "makeBatchedTickerResponse: batch index=$index tickerString=$tickerString")
                async {
                    TickerQuotesFetcher(tickerString, api, mapper).fetch()
                }
            }
            val qResponses = deferredResponses.awaitAll()
            return qResponses
        } else {
            val tickerString = tickers.joinToString (",")

            val rtqr = api.getRealTimeQuotes(tickerString).getBodyOrReport(
                BatchedQuotesErrorHandler(mapper, 14)
            )

            // A null body or null quotes still yields one empty inner list rather than an empty
            // outer list.
            return listOf(rtqr?.quotes?.toList() ?: emptyList())
        }
    }
}
