package app.plans.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class PagerAutoScroller(
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    // Moves to the next page, jumping back to the first one after the last.
    override suspend fun invoke(scope: CoroutineScope) {
        if (pagerState.currentPage != pagerState.pageCount - 1) {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        } else {
            // Jumps without animation, so wrapping does not sweep across every page in between.
            pagerState.scrollToPage(0)
        }
    }
}
