package app.stockdetails

import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes

public object PreSavedTabArgsFactory {
  /**
   * Builds a request for the pre-saved tab that does not scroll to the rating.
   */
  fun createPreSaved(tickerName: String) = StockDetailTabRequest(
    tickerName,
    scrollToRating = false,
    FragTypes.PRE_SAVED
  )
}
