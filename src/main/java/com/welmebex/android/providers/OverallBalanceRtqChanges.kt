/*
 * Callable job that, when invoked, loads one portfolio's section from impl.getRtqSection.
 */
package com.welmebex.android.providers

internal class OverallBalanceRtqChanges (
    private val impl: PortfolioDetailDataProviderImpl,
    private val portfolioId: Int
){

    suspend operator fun invoke() =
        impl.getRtqSection(portfolioId)
}
