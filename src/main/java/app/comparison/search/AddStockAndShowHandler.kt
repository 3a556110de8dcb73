/*
 * Row click handler that first hides the soft keyboard and then launches AddComparisonStockJob for
 * the tapped stock in the view model's scope. The tab type argument is ignored.
 */
package app.comparison.search

import androidx.lifecycle.viewModelScope
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.closeSoftKeyboard
import com.welmebex.android.ui.ralsaren.search.AddToComparisonFragment
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import kotlinx.coroutines.launch

internal class AddStockAndShowHandler(
    private val fragment: AddToComparisonFragment
) : Function2<SearchItem.Stock, StockTabsAdapter.FragTypes, Unit> {
    override fun invoke(stock: SearchItem.Stock, p2: StockTabsAdapter.FragTypes) {
        fragment.closeSoftKeyboard()
        val model = fragment.viewModel
        val scope = model.viewModelScope
        // Because the job runs in viewModelScope, it is cancelled when the view model is cleared,
        // not when the fragment's view is destroyed.
        scope.launch { AddComparisonStockJob(stock, model).run() }
    }
}
