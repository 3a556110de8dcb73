/*
 * Requests asset warnings for many tickers as comma-joined strings. When there are more tickers
 * than batchSize, it splits them into batches fetched concurrently in the caller's scope. Each
 * element of the result is one batch's list, or null if that batch failed.
 */
package app.portfolio

import com.welmebex.android.network.responses.portfolio2.AssetsWarningResponse
import android.util.Log
import app.api.getBodyOrReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class TickerBatchFetch(private val tickers: Collection<String>, private val batchSize: Int, private val repository: MarketDataRepository) {
    suspend fun fetch(scope: CoroutineScope): List<List<AssetsWarningResponse>?> {
        Log.d("NetworkUtils", "makeBatchedTickerResponse: total tickers = ${tickers.size}")

        // No tickers means no network call at all.
        if (tickers.isEmpty()) {
            return emptyList()
        }

        // Exactly batchSize tickers still go in one call; with 100, 101 tickers give batches of
        // 100 and 1.
        return if (tickers.size > batchSize) {
            // one request per batch, run concurrently
            tickers.chunked(batchSize).mapIndexed { index, batch ->
                val batchList = batch.joinToString(separator = ",")
                Log.d("NetworkUtils", "makeBatchedTickerResponse: batch index=$index tickerString=$batchList")

                // awaitAll returns results in batch order, and it fails if any batch throws.
                scope.async { repository.getAssetsWarnings(batchList) }
            }.awaitAll()
        } else {
            val commaSeparated = tickers.joinToString(",")
            val response = repository.api.getAssetsWarnings(commaSeparated)
            // Single-call failures go to reportAggregatedAnalysis, leaving a one-element list that
            // holds null.
            listOf(response.getBodyOrReport { repository.reportAggregatedAnalysis(it) })
        }
    }
}
