/*
 * Builds directions that open a ticker's stock details on the given tab, passing false as the
 * middle argument.
 */
package app.ratings.ui

import app.binding2.NavDirectionsFactory
import app.binding2.OpenStockDetailDirections
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes

class StockTabsNavigator {
  fun buildTabRequest(tickerName: String, targetTab: FragTypes): OpenStockDetailDirections {
    return NavDirectionsFactory.openStockTabs(tickerName, false, targetTab)
  }
}
