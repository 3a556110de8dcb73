/*
 * Renders one page of the plan card pager. It takes the plan at the page index and draws its
 * feature card through a graphics layer tied to the pager state, so pages can animate while
 * scrolling when animatePages is set.
 */
package app.plans.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.billing.plan.PlanCardData

 class PlanCardsPagerItem(private val plans: List<PlanCardData>, private val modifier: Modifier, private val pagerState: PagerState, private val animatePages: Boolean) {

    @Composable
    @ExperimentalFoundationApi
    operator fun invoke(scope: PagerScope, page: Int) {

        val planCardData = plans[page]

        planFeatureCard(
            planCardData,
            modifier = modifier
                .graphicsLayer(PagerItemGraphicsLayer(page, animatePages, 0, pagerState))
        )
    }
}
