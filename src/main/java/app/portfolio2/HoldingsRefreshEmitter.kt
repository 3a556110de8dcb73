/*
 * Emits the stored HoldingsRefresh into the view model's refreshChannel, which
 * SharedEventsCollector collects. The cast exposes emit, which may suspend depending on the shared
 * flow's buffer.
 */
package app.portfolio2

import com.welmebex.android.models.HoldingsRefresh
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class HoldingsRefreshEmitter(
    private val viewModel: PortfolioViewModel,
    private val refresh: HoldingsRefresh
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        (viewModel.refreshChannel as MutableSharedFlow<HoldingsRefresh>).emit(refresh)
    }
}
