/*
 * Loads asset warnings for a set of tickers on the IO dispatcher. It drops batches that failed
 * (null) and flattens the rest into one list.
 */
package app.portfolio

import com.welmebex.android.network.responses.portfolio2.AssetsWarningResponse
import logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SynchronisedWarningsFetch(private val userId: Int, private val tickers: Set<String>, private val repository: MarketDataRepository) {
    suspend fun fetch(): List<AssetsWarningResponse> {
        AppLogger.log("getSynchronisedWarnings: from network for $userId")

        return withContext(Dispatchers.IO) {
            // With a batch size of 100, for example, 250 tickers become three requests of 100, 100
            // and 50.
            TickerBatchFetch(tickers, batchSize = 100, repository).fetch(this)
        }.filterNotNull().flatten()
    }
}
