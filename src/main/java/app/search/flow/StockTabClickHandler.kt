/*
 * Handles a tap on a stock row with a chosen tab: hides the soft keyboard, starts trackSearchItem
 * on the view model's scope without waiting, then navigates via doIfCurrentDestination keyed on
 * the search destination.
 */
package app.search.flow

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R.id as ResourceIds
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.closeSoftKeyboard
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertFragment
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import kotlinx.coroutines.launch

internal class StockTabClickHandler(
    private val fragment: SearchStockAndExpertFragment,
) : (SearchItem.Stock, StockTabsAdapter.FragTypes) -> Unit {
    override fun invoke(item: SearchItem.Stock, tab: StockTabsAdapter.FragTypes) {
        fragment.closeSoftKeyboard()

        fragment.viewModel.apply {
            viewModelScope.launch { trackSearchItem(this@apply, item) }
            // StockNavigationLambda sends an index to its ticker page, dropping the tab, and any
            // other stock to its tabs at that tab.
            fragment.findNavController().doIfCurrentDestination(
                id = ResourceIds.searchStockAndAnalystFragment,
                StockNavigationLambda(item, tab)
            )
        }
    }
}
