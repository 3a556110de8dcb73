/*
 * Fetches asset data for a set of tickers, sending them to the API as comma-joined strings. When
 * there are more tickers than batchSize, each chunk starts its own async request in the given
 * scope, and the results are awaited in chunk order. Otherwise a single request is made in place.
 * The result holds one nullable response per request.
 */
package app.portfolio

import android.util.Log
import app.api.getBodyOrReport
import app.dispatch.DispatchFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/*
* Divides large ticker requests into a series of batches
* */
class TickerBatchFetcher(private val tickers: Collection<String>, private val batchSize: Int, private val apiHolder: PortfolioRepositoryImpl) {
    suspend fun fetch(scope: CoroutineScope): List<AssetDataResponse?> {
        Log.d("NetworkUtils", "makeBatchedTickerResponse: total tickers = " + tickers.size)
        return when {
            // An empty set makes no request and returns an empty list.
            tickers.isEmpty() -> {
                emptyList()
            }
            // Example: 25 tickers with batchSize 10 give three concurrent requests of 10, 10 and
            // 5. Exactly 10 tickers take the single-request path. awaitAll throws if any batch
            // fails.
            tickers.size > batchSize -> {
                tickers.chunked(batchSize)
                    .mapIndexed { index, strings ->
                        val tickerString = strings.joinToString(",")
                        Log.d("NetworkUtils", "makeBatchedTickerResponse: batch index=$index tickerString=$tickerString")
                        scope.async(block = FetchStockTickerContinuation(tickerString, null, apiHolder))
                    }
                    .awaitAll()
            }
            else -> {
                val request = tickers.joinToString(",")
                val response = apiHolder.api.getAssetsByTickers(request)
                listOf(response.getBodyOrReport(DispatchFunction(1, apiHolder, request)))
            }
        }
    }
}
