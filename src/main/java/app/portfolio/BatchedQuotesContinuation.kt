/*
 * Fetches real-time quotes for a collection of tickers and sends each request as a comma-joined
 * ticker string. When there are more tickers than fit in one batch, they are split into batches,
 * and each batch's RealTimeQuotesLoader runs as its own async job in the caller's scope. All jobs
 * are then awaited together. Otherwise a single direct call is made, and its failure is reported
 * through the error handler.
 */
package app.portfolio

import android.util.Log
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Loads the tickers in batches of [BATCH_SIZE] concurrently and returns the quotes of each batch as a separate list
 */
internal suspend fun CoroutineScope.batchedQuotes(
    tickers: Collection<String>,
    BATCH_SIZE: Int,
    welmeBexApi: WelmeBexApi,
    errorHandler: NetworkCallback,
) : List<List<RealTimeQuoteResponse.RealTimeQuoteResponseItem>> {
    Log.d("NetworkUtils", "makeBatchedTickerResponse: total tickers = ${tickers.size}")
    // Empty input makes no request and returns no lists at all.
    if (tickers.isEmpty()) return emptyList()
    return if (tickers.size > BATCH_SIZE) {
        // For example, 25 tickers with a batch size of 10 give batches of 10, 10 and 5, which
        // means three concurrent jobs.
        val batches = tickers.chunked(BATCH_SIZE)
        val deferredList = mutableListOf<Deferred<List<RealTimeQuoteResponse.RealTimeQuoteResponseItem>>>()
        batches.forEachIndexed { index, batchTickers ->
            val tickerString = batchTickers.joinToString(",")
            Log.d("NetworkUtils", "makeBatchedTickerResponse: batch index=$index tickerString=$tickerString")
            val loader = RealTimeQuotesLoader(tickerString, null, welmeBexApi, errorHandler)
            deferredList.add(async(block = loader))
        }
        // The result lists follow batch order, whatever order the jobs finish in.
        deferredList.awaitAll()
    } else {
        val tickerString = tickers.joinToString(",")
        val response = welmeBexApi.getRealTimeQuotes(tickerString)
        val body = response.getBodyOrReport(errorHandler::onResponse)
        // A failed call still yields exactly one list, which is empty.
        listOf(body?.quotes?.toList() ?: emptyList())
    }
}
