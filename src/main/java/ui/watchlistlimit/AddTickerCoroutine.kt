/*
 * Adds the popup's ticker to the watchlist via its feed source, then leaves the popup on
 * AddTicker.Success or shows a short toast naming the ticker for any other result.
 */
package ui.watchlistlimit

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.models.AddTicker
import com.welmebex.android.ui.watchlistlimit.WatchlistLimitPopup

internal suspend fun addTicker(popup: WatchlistLimitPopup) {
    with(popup) {
        // checkNotNull throws IllegalStateException if no ticker was passed, so this path needs a
        // ticker; a null company name goes out as an empty exchange string.
        when (val response = cryptoFeedSource.addStockToWatchlist(
            ticker = checkNotNull(navArgs.ticker),
            stockTypeId = navArgs.stockType,
            exchange = navArgs.companyName.orEmpty(),
            shortTermOperation = false
        )) {
            is AddTicker.Success -> findNavController().navigateUp()
            else -> {
                Toast.makeText(
                    requireContext(),
                    requireContext().getString(
                        R.string.failure_adding_to_watchlist,
                        checkNotNull(navArgs.ticker)
                    ), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
