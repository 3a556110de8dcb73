/*
 * Runs StockViewModel.fetchStockData for one ticker on the IO dispatcher and suspends until it
 * returns.
 */
package app.portfolio

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StockViewModel.refreshStockDataAction(ticker: String) {
    withContext(Dispatchers.IO) {
        fetchStockData(ticker)
    }
}
