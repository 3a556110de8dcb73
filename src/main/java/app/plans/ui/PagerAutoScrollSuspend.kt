/*
 * Animates the pager one page forward with scrollSpec, then stores the reached page in
 * currentPageState. The page count comes from pageCountState, so with 4 pages and current page 3
 * the target is page 0.
 */
package app.plans.ui

import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

suspend fun PagerAutoScrollSuspend(
    pagerState: androidx.compose.foundation.pager.PagerState,
    pageCountState: PagerState,
    scrollSpec: TweenSpec<Float>,
    currentPageState: MutableIntState
) {
    // Wraps around to the first page after the last one
    val nextPage = (pagerState.currentPage + 1).mod(pageCountState.pageCount)
    pagerState.animateScrollToPage(
        nextPage,
        animationSpec = scrollSpec
    )
    currentPageState.intValue = nextPage
}
