/*
 * Passes each value of the view model's refresh channel to PerformLoginContinuation. Because this
 * uses collectLatest, a handler call that is still running is cancelled when a newer value
 * arrives.
 */
package app.portfolio2

import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SharedEventsCollector(
    private val viewModel: PortfolioViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.refreshChannel.collectLatest(
            PerformLoginContinuation(viewModel)
        )
    }
}
