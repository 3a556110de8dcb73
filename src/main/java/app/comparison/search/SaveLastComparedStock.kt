/*
 * Builds a LastComparedStock from the chosen search result and applies RemoveStockSuspendLambda to
 * the country filter data store.
 */
package app.comparison.search

import com.welmebex.android.models.LastComparedStock
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.ralsaren.search.AddToComparisonViewModel
import app.evvavio.store.CountryFilterStore
import app.evvavio.store.RemoveStockSuspendLambda

class SaveLastComparedStock(
    private val stock: SearchItem.Stock,
    private val viewModel: AddToComparisonViewModel,
) {
    suspend operator fun invoke() {
        val lastComparedStock = LastComparedStock(
            stock.ticker,
            stock.companyName
        )
        // The repository must actually be a CountryFilterStore; otherwise this cast throws
        // ClassCastException.
        val store = viewModel.comparisonRepository as CountryFilterStore
        store.dataStore.updateData(RemoveStockSuspendLambda(lastComparedStock, null))
    }
}
