/*
 * Looks up assets for one ticker through the portfolio API, using the repository's find-stock-data
 * logger for that ticker to report failures.
 */
package app.portfolio

private class FetchStockTickerContinuation(
    private val ticker: String,
    private val owner: PortfolioRepository
) {

    suspend operator fun invoke(): List<Asset?> {
        val ticker = ticker
        return getBodyOrReport(
            owner.api.getAssetsByTickers(ticker),
            owner.logFindStockData(ticker)
        )
    }
}
