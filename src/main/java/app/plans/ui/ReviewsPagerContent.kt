/*
 * Lays out a full-size horizontal pager whose page i shows reviews[i] through ReviewPageContent.
 * Swiping is disabled, so only the supplied PagerState changes pages.
 */
package app.plans.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.billing.plan.UserReviewRes

// Pager over the reviews; paging is driven by the state, not by swiping.
class ReviewsPagerContent(
    private val pagerState: PagerState,
    private val reviews: List<UserReviewRes>
) {
    @Composable
    operator fun BoxScope.invoke() {
        // With userScrollEnabled false, pages move only through calls on pagerState, such as the
        // launches in PagerScrollAction.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.Top,
            userScrollEnabled = false,
            pageContent = {
                ReviewPageContent(reviews).run {
                    invoke(it)
                }
            })
    }
}
