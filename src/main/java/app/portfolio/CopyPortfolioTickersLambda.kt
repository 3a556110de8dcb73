/*
 * Refreshes the portfolio, splits the stored entries into watchlist entries and real positions,
 * and, when copying is enabled, sends every position ticker missing from the watchlist to the API
 * in one request. Matching watchlist rows are inserted locally only after that request succeeds,
 * so the local store follows the server. The returned counts come from the refresh, before any
 * copying.
 */
package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.network.requests.AddTickerToWatchlistRequest
import app.portfolio.db.PositionStockEntity
import logging.AppLogger

/**
 * Copies the portfolio tickers that are not yet on the watchlist to the watchlist.
 *
 * @return Pair of the number of portfolio positions and the number of watchlist entries.
 */
class CopyPortfolioTickersLambda(
    private val owner: PortfolioRepositoryImpl,
    private val includeAll: Boolean
) {
    suspend operator fun invoke(): Pair<Int, Int> {
        val portfolioStocks =
            owner.refreshPortfolioStocks(includeAll = includeAll, removePositions = true)

        // entries with portfolio id 0 are watchlist entries, the rest are portfolio positions
        val (existingFavorites, realPositions) =
            portfolioStocks?.second?.partition { it.portfolioId == 0 } ?: Pair(null, null)

        // Nothing is copied when the setting is off or the refresh gave no data; the counts are
        // still returned.
        if (owner.copyToWatchlistEnabled.value && realPositions != null && existingFavorites != null) {
            AppLogger.log("copy portfolio tickers to watchlist")
            val existingTickers = existingFavorites.toSet()

            // A position is skipped when any watchlist entry has the same symbol; positions A and
            // B with watchlist A leave only B to add.
            val tickersToAdd = realPositions.filterNot { realPosition ->
                existingTickers.any { it.symbol == realPosition.symbol }
            }

            when {
                tickersToAdd.isEmpty() -> {
                    AppLogger.log("copy portfolio tickers to watchlist: all tickers already copied}")
                }

                else -> {
                    val requests = tickersToAdd.map {
                        AddTickerToWatchlistRequest(
                            ticker = it.symbol
                        )
                    }
                    AppLogger.log("copy portfolio tickers to watchlist: tickers to add - ${requests.map { it.ticker }}")
                    val response = owner.api.addTickersToWatchlist(requests)
                    // Rows are written only on success; on failure nothing is inserted and the
                    // response goes to the error logger.
                    if (response is NetworkResponse.Success) {
                        // New rows use portfolio id 0, the value the partition above reads as
                        // watchlist, and carry no holding data.
                        val favorites = tickersToAdd.map {
                            PositionStockEntity(
                                portfolioId = 0,
                                symbol = it.symbol,
                                isinSymbol = it.isinSymbol,
                                stockTypeId = it.stockTypeId,
                                holdingData = null
                            )
                        }

                        owner.dao.insertStocks(favorites)
                    } else {
                        owner.errorLogger.onResponse(
                            owner.tag,
                            response,
                            "addMultipleTickersToWatchlist"
                        )
                    }
                }
            }
        }

        // The counts reflect the state before copying: five entries with two at id 0 give 3 to 2,
        // even if tickers were added.
        return (realPositions?.size ?: 0) to (existingFavorites?.size ?: 0)
    }
}
