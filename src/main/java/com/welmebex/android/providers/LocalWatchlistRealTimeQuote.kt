package com.welmebex.android.providers

/**
 * A job to retrieve updated prices for a local watchlist.
 */
internal class LocalWatchlistRealTimeQuote(
    private val impl: PortfolioDetailDataProviderImpl,
    private val tickersStringList: String?,
    private val portfolioId: Int
) {
    /**
     * A null ticker list is forwarded unchanged to the provider.
     */
    suspend operator fun invoke() =
        impl.getSynchronisedRealTimeQuotes(tickersStringList, portfolioId)
}
