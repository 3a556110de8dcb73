/*
 * Loads real-time quotes for a set of tickers by joining them with commas into batches of at most
 * batchSize and requesting each batch. All batches start concurrently in the caller's scope before
 * any is awaited. The result holds one quote list per batch, in batch order. A batch whose body or
 * quotes come back null gives an empty list.
 */
package app.welvara.screener

import android.util.Log
import app.api.NetworkCallback
import app.api.getBodyOrReport
import app.api.WelmeBexApi
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.portfolio.BatchedQuotesErrorHandler

suspend inline fun CoroutineScope.fetchBatchedTickers(
    tickers: Collection<String>,
    batchSize: Int,
    repository: WelmeBexApi,
    mapper: NetworkCallback
): List<List<RealTimeQuoteResponse.RealTimeQuoteResponseItem>> {

    Log.d("NetworkUtils", "makeBatchedTickerResponse: total tickers = ${tickers.size}")
    // With no tickers, no request is made and no batches are returned.
    return if (tickers.isEmpty())
        emptyList()
    else if (tickers.size <= batchSize) {

        // If the tickers fit in one batch, one direct request is made without async, and its list
        // is wrapped as the only element.
        val tickerString = tickers.joinToString(",")

        listOf(
            repository.getRealTimeQuotes(tickerString).getBodyOrReport(BatchedQuotesErrorHandler(mapper, 16))?.quotes?.toList() ?: emptyList()
        )
    } else {
        // For example, 25 tickers with batchSize 10 give chunks of 10, 10 and 5, each launched
        // with async here. A batchSize of zero or less makes chunked throw.
        val list: List<Deferred<List<RealTimeQuoteResponse.RealTimeQuoteResponseItem>>> =
            tickers.chunked(batchSize).mapIndexed { i, batch ->
                val tickerString = batch.joinToString(",")
                Log.d("NetworkUtils", "makeBatchedTickerResponse: batch index=$i tickerString=$tickerString")
                async {
                    repository.getRealTimeQuotes(tickerString).getBodyOrReport(BatchedQuotesErrorHandler(mapper, 17))?.quotes?.toList() ?: emptyList()

                }
            }

        // awaitAll keeps chunk order. If any request throws, awaitAll fails with that exception.
        list.awaitAll()
    }
}
