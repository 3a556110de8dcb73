/*
 * Returns a pair: the refreshed portfolio count (0 when the refresh yields null), then the stored
 * position count.
 */
package app.portfolio

class PositionCountLoader(private val repository: PortfolioRepositoryImpl) {
    suspend fun load(): Pair<Int, Int> {
        val portfolios = repository.refreshPortfolios(true, false)?.second?.size ?: 0
        val positions = repository.dao.getAllPortfolioPositions(false).size

        return portfolios to positions
    }
}
