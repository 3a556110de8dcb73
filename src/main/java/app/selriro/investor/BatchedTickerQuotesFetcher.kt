/*
 * Splits the ticker collection into comma-joined request strings and returns the quote items
 * grouped per request. Only the multi-batch path runs its requests concurrently, as children of
 * the caller's scope. A single batch is fetched inline, and its failures are reported through
 * BatchedQuotesErrorHandler.
 */
package app.selriro.investor

import android.util.Log
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.portfolio.BatchedQuotesErrorHandler
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Fetches real-time quotes for [tickers] as comma-separated ticker strings. When there are more
 * than [batchSize] tickers, the batches are requested in parallel with [RealTimeQuotesCoroutine];
 * the result holds one quote list per batch, in batch order.
 */
internal class BatchedTickerQuotesFetcher(
    private val tickers: Collection<String>,
    private val batchSize: Int,
    private val api: WelmeBexApi,
    private val errorMapper: NetworkCallback,
) {
    suspend fun CoroutineScope.fetch(): List<List<RealTimeQuoteResponse.RealTimeQuoteResponseItem>> {
        Log.d("NetworkUtils", "makeBatchedTickerResponse: total tickers = ${tickers.size}")
        // Empty input returns an empty outer list and makes no network call.
        if (tickers.isEmpty()) {
            return emptyList()
        }
        // The comparison is strict, so exactly batchSize tickers go out as one request. For
        // example, 250 tickers with batchSize 100 give chunks of 100, 100 and 50. batchSize must
        // be at least 1 here, because chunked rejects smaller sizes.
        return if (tickers.size > batchSize) {
            tickers.chunked(batchSize)
                .mapIndexed { index, chunk ->
                    val tickerString = chunk.joinToString(",")
                    Log.d(
                        "NetworkUtils",
                        "makeBatchedTickerResponse: batch index=$index tickerString=$tickerString",
                    )
                    // Each batch starts as a child of the receiver scope. awaitAll keeps the
                    // results in chunk order and fails if any batch fails.
                    async(
                        block = RealTimeQuotesCoroutine(tickerString, api = api, errorMapper = errorMapper),
                    )
                }
                .awaitAll()
        } else {
            val tickerString = tickers.joinToString(",")
            // A null body or null quotes array becomes an empty inner list, so this path always
            // yields exactly one element.
            listOf(
                getBodyOrReport(
                    api.getRealTimeQuotes(tickerString),
                    BatchedQuotesErrorHandler(errorMapper),
                )?.quotes?.toList().orEmpty()
            )
        }
    }
}
