/*
 * Keeps the pager in step with the selected strategy. Collecting a StateFlow never completes, and
 * each value is passed to a mode 0 StrategyPagerCollector, which holds the strategy list, pager
 * state and flow and scrolls to the matching page.
 */
package app.insiders

import androidx.compose.foundation.pager.PagerState
import com.welmebex.android.models.InsidersStrategyModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class ScrollToStrategyCoroutine(
    private val strategyFlow: StateFlow<*>,
    private val strategies: List<InsidersStrategyModel>,
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        strategyFlow
            .collect(
                StrategyPagerCollector(
                    strategies,
                    pagerState,
                    0,
                    strategyFlow
                )
            )
    }
}
