/*
 * Row click handler that launches a CodeInfoModel job for the tapped stock in the view model's
 * scope. It ignores the tab type argument and, unlike AddStockAndShowHandler, leaves the soft
 * keyboard as it is.
 */
package app.comparison.search

import androidx.lifecycle.viewModelScope
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.ralsaren.search.AddToComparisonFragment
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import kotlinx.coroutines.launch

internal class AddStockToComparisonHandler(
    private val fragment: AddToComparisonFragment
) : Function2<SearchItem.Stock, StockTabsAdapter.FragTypes, Unit> {
    override fun invoke(stock: SearchItem.Stock, p2: StockTabsAdapter.FragTypes) {
        val model = fragment.viewModel
        val scope = model.viewModelScope
        scope.launch { CodeInfoModel(stock, model).run() }
    }
}
