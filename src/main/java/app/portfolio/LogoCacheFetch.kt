/*
 * Hands CoroutineLauncher the IO dispatcher and a KeyStatsUpdateContinuation built from the stored
 * view model and ticker, with a null third argument.
 */
package app.portfolio

import app.executors.CoroutineLauncher
import coroutines.Dispatchers

class LogoCacheFetch(private val repository: StockViewModel, private val ticker: String) {

    suspend fun fetch() {
        CoroutineLauncher.withDispatcher(
            Dispatchers.IO,
            KeyStatsUpdateContinuation(
                repository,
                ticker,
                null
            )
        )
    }
}
