/*
 * Hands CoroutineLauncher the IO dispatcher and a LiveDataFetchContinuation built from the stored
 * view model and ticker, with a null third argument.
 */
package app.portfolio

import app.executors.CoroutineLauncher
import coroutines.Dispatchers

class LogoCacheRefresh(private val repository: StockViewModel, private val ticker: String) {

    suspend fun refresh() {
        CoroutineLauncher.withDispatcher(
            Dispatchers.IO,
            LiveDataFetchContinuation(
                repository,
                ticker,
                null
            )
        )
    }
}
