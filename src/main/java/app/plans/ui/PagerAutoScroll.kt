/*
 * Moves the pager back one page with animation. On the first page it jumps to the last page
 * without animation; for example, with 3 pages, page 0 goes to page 2.
 */
package app.plans.ui

import androidx.compose.foundation.pager.PagerState

suspend fun pagerAutoScroll(pagerState: PagerState) = if (
        pagerState.currentPage != 0
) {
    pagerState.animateScrollToPage(pagerState.currentPage - 1)
} else {
    pagerState.scrollToPage(pagerState.pageCount - 1)
}
