/*
 * Callable job that, when invoked, fetches stock holding data from impl for the stored tickers and
 * portfolio, making the same call as LocalWatchlistPortfolioHoldings.
 */
package com.welmebex.android.providers

internal class RemoteWatchlistPortfolioHoldings(
    private val impl: PortfolioDetailDataProviderImpl,
    private val tickersStringList: String?,
    private val portfolioId: Int
) {

    suspend operator fun invoke() =
        impl.getPortfolioStockHoldingData(tickersStringList, portfolioId)
}
