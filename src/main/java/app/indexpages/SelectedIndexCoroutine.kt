/*
 * Points the view model's index provider at the current ticker, then runs the news update under
 * the data store's errorFlow context.
 */
package app.indexpages

import app.portfolio.StockAnalysisRepository
import app.portfolio.StockDataRepository
import app.portfolio.UpdateNewsFlow
import com.welmebex.android.ui.indexpages.IndexPageViewModel
import kotlinx.coroutines.withContext

internal class SelectedIndexCoroutine(private val model:IndexPageViewModel) {

    suspend fun run() {
        val provider = model.indexProvider as StockAnalysisRepository
        // The symbol must be set before UpdateNewsFlow receives this provider.
        provider.symbol = model.tickerName
        val dataStore = provider.stockDataStore as StockDataRepository
        // errorFlow is passed as a coroutine context, so the update runs with it as an element.
        withContext (dataStore.errorFlow) {
            val updateHandler = UpdateNewsFlow(provider)
            updateHandler.run(this)
        }
    }

}
