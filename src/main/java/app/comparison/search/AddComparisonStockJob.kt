/*
 * Adds one search-result stock to the stored comparison list from inside a coroutine. Stocks
 * flagged isInPortfolio are skipped, and a list already at the limit triggers a navigation event.
 * Otherwise the ticker and company name are written through the repository's dataStore with an
 * AddStockSuspendLambda transform.
 */
package app.comparison.search

import app.evvavio.store.AddStockSuspendLambda
import app.evvavio.store.CountryFilterStore
import com.welmebex.android.models.LastComparedStock
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.ralsaren.search.AddToComparisonViewModel

internal class AddComparisonStockJob(
    private val stock: SearchItem.Stock,
    private val model: AddToComparisonViewModel
) {
    suspend fun run() {
        if (stock.isInPortfolio) return
        // The !! throws if mappedStocks has no value yet, so run must only be called after the
        // mapped list has been loaded.
        val size = model.mappedStocks.value!!.size
        // The comparison is full: emit a navigation event instead of adding the stock
        if (size >= 10) {
            model.navigationChannel.send(Unit)
            return
        }
        val stockValue = LastComparedStock(stock.ticker, stock.companyName)
        // The cast throws ClassCastException if comparisonRepository is any type other than
        // CountryFilterStore.
        val repo = model.comparisonRepository as CountryFilterStore
        val store = repo.dataStore
        val updateTransform = AddStockSuspendLambda(stockValue)
        store.updateData(updateTransform)
    }
}
