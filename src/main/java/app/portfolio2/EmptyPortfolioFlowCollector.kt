/*
 * Forwards each empty-portfolio event to refreshHoldings. Because it uses collectLatest, a new
 * event cancels any refresh still suspended on the previous one.
 */
package app.portfolio2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class EmptyPortfolioFlowCollector(
    private val fragment: PortfolioFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.emptyPortfolioViewModel.eventFlow.collectLatest { fragment.portfolioViewModel.refreshHoldings(it) }
    }
}
