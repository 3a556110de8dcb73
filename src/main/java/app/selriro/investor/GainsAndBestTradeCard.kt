/*
 * Lays out a two-page card inside a Box: a fixed-height horizontal pager showing portfolio gains
 * on page 0 and the best trade on page 1. A dot indicator layered at the Box's bottom tracks the
 * same PagerState.
 */
package app.selriro.investor

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.elements.PagerIndicatorDot
import com.welmebex.android.models.BestTrade
import com.welmebex.android.models.Gains

/**
 * Card content with a gains page and a best-trade page and a page indicator.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BoxScope.GainsAndBestTradeCardContent(
    state: PagerState,
    gains: Gains,
    bestTrade: BestTrade,
    onBestTradeClick: (String) -> Unit,
    modifier: Modifier,
    itemModifier: Modifier
) {
    // The height is fixed at 150 dp rather than set as a minimum, so both pages get the same
    // height whatever their content.
    HorizontalPager(
        modifier = modifier.height(150.dp),
        state = state,
        verticalAlignment = Alignment.Top
    ) {
        when (it) {
            0 -> PortfolioGains(
                gains = gains,
                modifier = itemModifier
            )
            // A tap on the ticker passes its String straight to onBestTradeClick.
            1 -> BestTradeContent(
                model = bestTrade,
                onTickerClick = onBestTradeClick,
                modifier = itemModifier
            )
        }
    }

    // The count of 2 matches the two when branches. Page indexes above 1 render nothing.
    PagerIndicatorDot(
        count = 2,
        pagerState = state,
        modifier = Modifier
            .height(20.dp)
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
    )
}
