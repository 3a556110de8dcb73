package app.plans.ui

import androidx.compose.foundation.pager.PagerState
import coroutines.CoroutineScope
import app.executors.CoroutineLauncher
import kotlin.jvm.internal.Lambda

// Launches a scroll of the pager; variant 0 goes to the first page, any other to the last.
class PagerScrollAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val variant: Int
) : Lambda<Unit>(0), () -> Unit {
    /**
     * The scroll runs in a launched coroutine, so invoke returns before the page change finishes.
     */
    override fun invoke() {
        when (variant) {
            // Every variant other than 0 scrolls to the last page.
            0 -> CoroutineLauncher.launch(scope, null, null, ScrollToFirstPageAction(pagerState, null), 3)
            else -> CoroutineLauncher.launch(scope, null, null, ScrollToLastPageAction(pagerState, null), 3)
        }
    }
}
