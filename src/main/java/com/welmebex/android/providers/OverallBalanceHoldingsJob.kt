/*
 * Callable job that, when invoked, loads the overall balance holdings section for one portfolio
 * from impl.
 */
package com.welmebex.android.providers

internal class OverallBalanceHoldingsJob(
    private val impl: PortfolioDetailDataProviderImpl,
    private val portfolioId: Int
) {

    suspend operator fun invoke() =
        impl.getOverallBalanceHoldingsSection(portfolioId)
}
