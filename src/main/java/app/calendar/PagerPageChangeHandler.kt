/*
 * Jumps a pager to a given page from non-suspending callers by launching a coroutine in the
 * supplied scope.
 */
package app.calendar

import androidx.compose.foundation.pager.PagerState
import app.lanvora.ScrollPagerToPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagerPageChangeHandler(
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : Function1<Int, Unit> {
    override fun invoke(page: Int) {
        scope.launch {
            // scrollToPage moves to the page instantly, without animation.
            pagerState.scrollToPage(page)
        }
    }
}

class PagerPageChangeHandler2(
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : Function1<Int, Unit> {
    override fun invoke(page: Int) {
        // Same launch, but the coroutine body is a ScrollPagerToPage built from the state and the
        // page.
        scope.launch(
            block = ScrollPagerToPage(pagerState, page)
        )
    }
}
