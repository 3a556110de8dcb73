/*
 * Passes each portfolioId value to PortfolioSelectedHandler. Because this uses collectLatest,
 * switching portfolio while a handler is running cancels that older run before the new one starts.
 */
package app.portfolio2

import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class StateFlowCollector(
    private val viewModel: PortfolioViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.portfolioId.collectLatest(
            PortfolioSelectedHandler(viewModel)
        )
    }
}
