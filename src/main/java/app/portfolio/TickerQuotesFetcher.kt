/*
 * Fetches real-time quotes for many tickers, sending comma-joined batches concurrently in the
 * given scope when the count exceeds batchSize, else a single request. The result holds one quote
 * list per request made.
 */
package app.portfolio

import android.util.Log
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport

internal class TickerQuotesFetcher(
    private val scope: CoroutineScope,
    private val tickers: Collection<String>,
    private val batchSize: Int,
    private val api: WelmeBexApi,
    private val errorMapper: NetworkCallback
) {

    suspend fun fetch(): List<List<RealTimeQuoteResponse.RealTimeQuoteResponseItem?>> {
        Log.d("NetworkUtils", "makeBatchedTickerResponse: total tickers = ${tickers.size}")
        // No tickers means no request and an empty outer list, not one holding an empty list.
        if (tickers.isEmpty())
            return emptyList()

        // Example: 250 tickers with batchSize 100 give chunks of 100, 100 and 50, so three
        // concurrent requests.
        if (tickers.size > batchSize) {
            val batchedTickerStrings = tickers
                .chunked(batchSize)
                .map { it.joinToString(",") }
            return batchedTickerStrings.mapIndexed { index, tickerString ->
                Log.d("NetworkUtils", "makeBatchedTickerResponse: batch index=$index tickerString=$tickerString")
                // awaitAll keeps batch order, so each outer index matches its batch index.
                scope.async {
                    getRealTimeQuotes(
                        tickerString,
                        quoteService = api,
                        errorHandler = errorMapper
                    )
                }
            }.awaitAll()
        }

        // A single request is enough when all tickers fit into one batch
        val response = api
            .getRealTimeQuotes(tickers.joinToString(","))
            .getBodyOrReport { errorMapper.onResponse("NetworkUtils", it, "getRealTimeQuotes") }
        // A missing body or quotes still yields one empty inner list.
        return listOf(response?.quotes?.toList() ?: emptyList())
    }

}
