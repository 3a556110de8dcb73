/*
 * Opens the watchlist-limit popup from a fragment, passing ticker, company name and stock type as
 * navigation args. The navigate call is handed to doIfCurrentDestination with destId instead of
 * being issued directly, so callers pass the id of the destination they are showing.
 */
package ui.watchlistlimit

import com.welmebex.android.ui.doIfCurrentDestination

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding2.OpenWatchlistLimitPopupDirections
import com.welmebex.android.entities.StockTypeId

class WatchlistLimitNavigator {

    fun navigateToWatchlistLimitPopup(
        fragment: Fragment,
        destId: Int,
        ticker: String?,
        stockType: StockTypeId = StockTypeId.NONE,
        companyName: String? = null
    ) {
        val nav = fragment.findNavController()
        nav.doIfCurrentDestination(destId) { it.navigate(OpenWatchlistLimitPopupDirections(
                ticker = ticker,
                companyName = companyName,
                stockType = stockType
            )) }
    }
}
