/*
 * Builds tab navigation directions for a ticker with the header off and the pre-saved tab type.
 */
package app.stockdetails

import app.binding2.NavDirectionsFactory
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes

public object PreSavedTabArgsFactory {
  fun createPreSaved(tickerName: String) = NavDirectionsFactory.openStockTabs(
    tickerName,
    withHeader = false,
    FragTypes.PRE_SAVED
  )
}
