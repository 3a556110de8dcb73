/*
 * Runs a YieldRangeFetcher for one ticker on the IO dispatcher, with the view model as its target,
 * and suspends until it completes.
 */
package app.portfolio

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StockRefreshJob(
    private val repository: StockViewModel,
    private val ticker: String
) {
    suspend operator fun invoke() {
        repository.apply {
            withContext(
                Dispatchers.IO,
                YieldRangeFetcher(this, ticker)
            )
        }
    }
}
