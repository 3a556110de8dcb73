/*
 * Builds navigation directions that open the stock tabs for a ticker on the pre-saved tab.
 */
package upcomingevents

import app.binding2.NavDirectionsFactory

import com.welmebex.android.ui.stockdetails.StockTabsAdapter

class PreSavedTabNavigation {

    fun createPreSavedTab(tickerName: String) = NavDirectionsFactory.openStockTabs(
        tickerName,
        false,
        StockTabsAdapter.FragTypes.PRE_SAVED
    )
}
