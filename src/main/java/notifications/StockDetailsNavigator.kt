/*
 * Builds directions to the stock detail tabs for a ticker through NavDirectionsFactory. It always
 * passes false as the second argument and opens the PRE_SAVED tab unless the caller gives another.
 */
package notifications

import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import app.binding2.OpenStockDetailDirections
import app.binding2.NavDirectionsFactory

object StockDetailsNavigator {
    
    fun createStockDetailsDirections(
        tickerName: String,
        targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.PRE_SAVED
    ): OpenStockDetailDirections{
        return NavDirectionsFactory.openStockTabs(tickerName, false, targetTab)
    }

    
}
