/*
 * Splits tickers into comma-joined batches and requests their real-time quotes, returning one
 * inner list per batch. Above batchSize, each chunk runs fetchQuotesBatch in its own async on the
 * receiver scope. Otherwise a single request is made. For example, 250 tickers with batchSize 100
 * give chunks of 100, 100 and 50, which means three parallel requests and three inner lists.
 */
package app.ratings.ui

import android.util.Log
import app.api.NetworkCallback
import app.api.getBodyOrReport
import app.api.WelmeBexApi
import app.portfolio.BatchedQuotesErrorHandler
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.batchedQuotesCoroutine(
    tickerCollection: Collection<String>,
    batchSize: Int,
    service: WelmeBexApi,
    listener: NetworkCallback,
): List<List<RealTimeQuoteResponse.RealTimeQuoteResponseItem>> {

    Log.d("NetworkUtils", "makeBatchedTickerResponse: total tickers = ${tickerCollection.size}")

    // An empty collection makes no request and returns no lists.
    if (tickerCollection.isEmpty()) {
        return emptyList()
    }

    return if (tickerCollection.size > batchSize) {

        // Each batch of tickers is requested in parallel
        val chunkedList = tickerCollection.chunked(batchSize).mapIndexed { index, it ->
            val tickerString = it.joinToString(",")
            Log.d("NetworkUtils", "makeBatchedTickerResponse: batch index=$index tickerString=$tickerString")
            async {
                fetchQuotesBatch(tickerString, service, listener)
            }
        }

        // awaitAll returns results in chunk order, not completion order.
        chunkedList.awaitAll()

    } else {
        val tickerString = tickerCollection.joinToString(",")
        // A null body or null quotes field still yields one empty inner list.
        val result = service.getRealTimeQuotes(tickerString).getBodyOrReport(BatchedQuotesErrorHandler(listener, 8)) as RealTimeQuoteResponse?
        listOf(result?.quotes?.filterNotNull() ?: emptyList())
    }
}
