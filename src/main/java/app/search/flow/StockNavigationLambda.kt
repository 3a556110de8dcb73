package app.search.flow

import androidx.navigation.NavController
import app.binding2.NavDirectionsFactory
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.stockdetails.StockTabsAdapter

class StockNavigationLambda(
    private val stock: SearchItem.Stock,
    private val targetTab: StockTabsAdapter.FragTypes
) : (NavController) -> Unit {
    /**
     * Opens the stock tabs for this ticker at the chosen tab, with the raw ticker screen turned
     * off.
     */
    override fun invoke(navController: NavController) {
        navController.navigate(
            NavDirectionsFactory.openStockTabs(
                stock.ticker,
                withHeader = false,
                targetTab = targetTab
            )
        )
    }
}
