/*
 * After a short delay, switches the fragment to a retained tab, sending bottom-dialog tabs through
 * the stock analysis tab.
 */
package app.stockdetails

import android.util.Log
import com.welmebex.android.ui.stockdetails.StockDetailFragemnt
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes
import kotlinx.coroutines.delay

suspend fun StockDetailFragemnt.restoreRetainedTab(retainedTab: FragTypes) {
  Log.d(logTag, "onViewCreated: retained tab $retainedTab")
  // Suspends 100 ms; if the coroutine is cancelled meanwhile, no tab switch happens.
  delay(100)
  if (retainedTab.isBottomDialog) {
    // Analysis dialogs open from the stock analysis tab
    viewModel.tabId = retainedTab
    goToTab(FragTypes.STOCK_ANALYSIS)
  } else {
    goToTab(retainedTab)
  }
}
