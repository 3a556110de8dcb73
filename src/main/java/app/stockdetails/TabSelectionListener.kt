/*
 * Reacts to ViewPager2 page changes on the stock detail screen by mapping the position to a tab
 * type. It flags that the user left the overview, enables the menu item except on holding details,
 * and saves the tab as a preference only while the fragment is resumed.
 */
package app.stockdetails

import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import com.welmebex.android.ui.stockdetails.StockDetailFragemnt
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes
import logging.AppLogger

class TabSelectionListener(val fragment: StockDetailFragemnt, val
    additionalUiProvider: MenuItem?) : ViewPager2.OnPageChangeCallback() {
  override fun onPageSelected(position: Int) {
    super.onPageSelected(position)
    // Nothing happens when the adapter or its tab list is null.
    fragment.tabsAdapter?.tabs?.get(position)?.let {
      if (it != FragTypes.OVERVIEW) {
        // The flag is only ever set to true here; returning to the overview does not clear it.
        fragment.viewModel.setLeftOverviewTab(true)
      }
      additionalUiProvider?.isEnabled = it != FragTypes.HOLDING_DETAILS
      // Holding details is never saved, and page changes while the fragment is not resumed leave
      // the stored preference unchanged.
      if (fragment.isResumed && it != FragTypes.HOLDING_DETAILS) {
        AppLogger.log("selected tab enum to save: $it")
        fragment.viewModel.cache.savedStockTabPref.set(it)
      }
    }
  }
}
