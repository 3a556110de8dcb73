/*
 * Fetches real-time quotes for a set of tickers by sending them as comma-separated strings, one
 * request per batch through SingleTickerQuoteFetch, with batches run concurrently in the caller's
 * scope.
 */
package app.selriro.investor

import android.util.Log
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class BatchedTickerFetch {

    suspend fun fetch(
        scope: CoroutineScope,
        tickers: Collection<String>,
        batchSize: Int,
        viewModel: IndividualInvestorViewModel
    ): List<RealTimeQuoteResponse?> {
        val TAG = "NetworkUtils"
        Log.d(TAG, "makeBatchedTickerResponse: total tickers = ${tickers.size}")

        if (tickers.isEmpty()) {
            return emptyList()
        }

        val quotes: List<RealTimeQuoteResponse?>

        // Up to batchSize tickers make one direct call; beyond that, chunked splits them, e.g. 250
        // tickers with batchSize 100 give batches of 100, 100 and 50, so three async requests.
        if (tickers.size <= batchSize) {
            val tickerString = tickers.joinToString(",")
            quotes = listOf(SingleTickerQuoteFetch(viewModel, tickerString).fetch())

        } else {
            val deferredResponses = tickers
                .chunked(batchSize)
                .mapIndexed { i, chunk ->
                    val tickerString = chunk.joinToString(",")
                    Log.d(
                        TAG,
                        "makeBatchedTickerResponse: batch index=$i tickerString=$tickerString"
                    )

                    scope.async {
                        SingleTickerQuoteFetch(viewModel, tickerString).fetch()
                    }
                }
            // awaitAll returns results in batch order and rethrows if any batch fails.
            quotes = deferredResponses.awaitAll()
        }
        return quotes
    }

}
