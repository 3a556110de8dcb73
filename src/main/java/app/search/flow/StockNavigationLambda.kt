package app.search.flow

import androidx.navigation.NavController
import app.binding2.NavDirectionsFactory
import app.mainnav.TickerNavDirections
import com.welmebex.android.entities.SearchResultCategory
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.stockdetails.StockTabsAdapter

class StockNavigationLambda(
    private val stock: SearchItem.Stock,
    private val targetTab: StockTabsAdapter.FragTypes
) : (NavController) -> Unit {
    /**
     * Opens the stock tabs for this ticker at the chosen tab, with the raw ticker screen turned
     * off; an index opens its index page, as the markets' index rows do.
     */
    override fun invoke(navController: NavController) {
        navController.navigate(
            if (stock.searchResultType == SearchResultCategory.INDEX) TickerNavDirections(stock.ticker)
            else NavDirectionsFactory.openStockTabs(
                stock.ticker,
                withHeader = false,
                targetTab = targetTab
            )
        )
    }
}
