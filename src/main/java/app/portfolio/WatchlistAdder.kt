/*
 * Makes sure the local database has the user watchlist, stored as portfolio id 0, creating it with
 * a localized title and empty optional fields when it is absent.
 */
package app.portfolio

import com.welmebex.android.R
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.PrivacyLevel
import logging.AppLogger
import app.portfolio.db.PortfolioEntity

internal class WatchlistAdder(
    private val owner: PortfolioRepositoryImpl
) {
    suspend fun addWatchlistIfMissing() {
        // The same id 0 is checked here and inserted below, so repeated calls add at most one
        // watchlist row.
        if (owner.dao.hasPortfolio(0)) {
            AppLogger.log("addWatchlistIfMissing: watchlist exists already")
        } else {
            val newWatchlist = PortfolioEntity(
                portfolioId = 0,
                title = owner.resourceWrapper.getString(R.string.watchlist),
                portfolioType = PortfolioType.USER_WATCHLIST,
                typeId = null,
                isFastTrack = null,
                value = null,
                privacyLevel = PrivacyLevel.UNKNOWN,
                imageConfig = null
            )
            val added = owner.dao.upsertPortfolio(newWatchlist)

            // A -1 from upsertPortfolio counts as failure; it is only logged, not retried or
            // thrown.
            AppLogger.log("addWatchlistIfMissing: added Watchlist. added successfully? ${added != -1L}")
        }
    }

}
