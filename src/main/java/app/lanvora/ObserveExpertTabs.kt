/*
 * Logs once on start, then moves the pager to the page whose index equals each emitted tab's
 * ordinal, so the tab order must match the pager's page order.
 */
package app.lanvora

import androidx.compose.foundation.pager.PagerState
import com.welmebex.android.ui.main.MainNavViewModel
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

class ObserveExpertTabs(
    private val viewModel: MainNavViewModel,
    private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLogger.log("launched effect expertTabFlow")
        viewModel.expertEventsFlow.collect { ScrollPagerToTab(pagerState)(it) }
    }
}
