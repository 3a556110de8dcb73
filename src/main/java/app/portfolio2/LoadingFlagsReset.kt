/*
 * After a 1.5-second delay, clears both the swipe-refresh and sync-in-progress flags together. If
 * the coroutine is cancelled during the delay, both flags stay set.
 */
package app.portfolio2

import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoadingFlagsReset(
    private val viewModel: PortfolioViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        delay(1500L)
        viewModel.swipeRefreshing.value = false
        viewModel.isSyncInProgress.value = false
    }
}
