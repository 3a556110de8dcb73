/*
 * Suspends while collecting the pager's current page as a snapshot flow, and reports each changed
 * page index to onStrategySelected until its coroutine is cancelled.
 */
package app.insiders

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class PagerStateObserver(
    private val pagerState: PagerState,
    private val onStrategySelected: (Int) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        snapshotFlow { pagerState.currentPage }
            .collect { index ->
                onStrategySelected(index)
            }
    }
}
