/*
 * Suspends until the view model's positions flow emits, then returns that first list.
 */
package app.reorder

import kotlinx.coroutines.flow.first

class FlowFirstContinuation(private val viewModel: PortfolioReorderViewModel) {
    suspend operator fun invoke() = viewModel.positionsFlow.first()
}
