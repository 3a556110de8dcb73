/*
 * Fetches a portfolio's positions as PositionStockEntity rows, paired with its cash value. The id
 * selects one of three sources: the aggregated holdings endpoint, the watchlist ticker endpoint,
 * or a single portfolio's holdings. When getBodyOrReport gives no body, the whole call returns
 * null rather than an empty pair.
 */
package app.portfolio

import timber.log.Timber

import app.api.getBodyOrReport
import app.mapping2.CoveringMappers.toPositionStock
import app.portfolio.db.PositionStockEntity

class PortfolioPositionsCall(
    private val portfolioId: Int,
    private val source : PortfolioRepositoryImpl
) {

    /**
     * The first element holds the positions and the second the cash value; either can be null.
     */
    suspend operator fun invoke(): Pair<List<PositionStockEntity>?, Double?>? {

        // -1 stands for the aggregated portfolio
        if (portfolioId == -1) {
            Timber.d("getPortfolioPositions for aggregated portfolio")

            val holdingsResponse = source.api.getUserPortfolioHoldings().getBodyOrReport(
                PortfolioActionCallback(
                    source,
                    6
                )
            )
            val result = holdingsResponse ?: return null

            // Holdings that the mapper turns into null are dropped, and a null holdings list
            // leaves the first element null.
            return Pair(result.holdings?.mapNotNull {
                it.toPositionStock(
                    portfolioId
                )
            }, result.cashValue)
        }

        // 0 stands for the watchlist
        if (portfolioId == 0) {
            Timber.d("getPortfolioPositions for watchlist")

            val watchlistTickers = source.api.getUserWatchlistTickers()
                .getBodyOrReport(PortfolioActionCallback(source, 5))
            return run {
                watchlistTickers?.let {
                    // Watchlist rows carry only the ticker, with no stock type, asset id or cash
                    // value.
                    val positions = it.map { ticker ->
                        PositionStockEntity(
                            portfolioId = 0,
                            ticker = ticker,
                            stockTypeId = null,
                            assetId = null
                        )
                    }
                    Pair(positions, null)
                }
            }
        }

        Timber.d("getPortfolioPositions for portfolio $portfolioId")

        //ask server for provided portfolioId
        val holdingsResponse = source.api.getPortfolioHoldings(portfolioId).getBodyOrReport(
            PortfolioActionCallback(
                source,
                7
            )
        )
        val result = holdingsResponse ?: return null

        // Rows are tagged with the requested portfolioId.
        return Pair(result.holdings?.mapNotNull { it.toPositionStock(portfolioId) }, result.cashValue)
    }

}
