/*
 * Callable job that, when invoked, requests synchronised real-time quotes from impl for the stored
 * tickers and portfolio.
 */
package com.welmebex.android.providers

internal class RemoteWatchlistRealTimeQuote(
    private val impl: PortfolioDetailDataProviderImpl,
    private val tickersStringList: String?,
    private val portfolioId: Int
) {
    suspend operator fun invoke() =
        impl.getSynchronisedRealTimeQuotes(tickersStringList, portfolioId)
}
