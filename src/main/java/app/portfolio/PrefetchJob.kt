/*
 * Hands a KeyStatsLoadRoutine for the symbol and view model to CoroutineLauncher.withContext with
 * Dispatchers.IO, suspending until it finishes.
 */
package app.portfolio

import app.executors.CoroutineLauncher
import kotlinx.coroutines.Dispatchers

internal class PrefetchJob(
    private val store: StockViewModel,
    private val symbol: String
) {
    suspend fun run() {
        CoroutineLauncher.withContext(
            Dispatchers.IO,
            KeyStatsLoadRoutine(store, symbol)
        )
    }
}
