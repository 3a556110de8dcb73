/*
 * Lays out an allocations card inside a Box: a horizontal pager whose page index picks one of
 * three allocation lists, each with its own title, and a dot indicator layered over the pager's
 * bottom edge. The pager and the indicator share one PagerState, so swiping between pages moves
 * the active dot.
 */
package app.selriro.investor

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.elements.PagerIndicatorDot
import com.welmebex.android.R
import com.welmebex.android.models.Allocation

/**
 * Card content with company, sector and market-cap allocation pages and a page indicator.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BoxScope.AllocationsPagerCardContent(
    state: PagerState,
    companyList: List<Allocation>,
    sectorList: List<Allocation>,
    marketCapList: List<Allocation>,
    modifier: Modifier,
    itemModifier: Modifier
) {
    // Each page fills the pager's width, and the pager is at least 210 dp tall. Box children are
    // layered, so the 20 dp indicator sits over the pager's lower edge instead of below it.
    HorizontalPager(
        state = state,
        modifier = modifier.heightIn(min = 210.dp),
        pageSize = PageSize.Fill,
        verticalAlignment = Alignment.Top
    ) {
        // The lambda argument is the page index. Indexes outside 0 to 2 draw nothing, so the page
        // count held in state should not exceed three.
        when (it) {
            0 -> AllocationContent(
                modifier = itemModifier,
                title = stringResource(R.string.companyAllocations),
                list = companyList,
            )
            1 -> AllocationContent(
                modifier = itemModifier,
                title = stringResource(R.string.sectorAllocations),
                list = sectorList,
            )
            2 -> AllocationContent(
                modifier = itemModifier,
                title = stringResource(R.string.marketCapAllocations),
                list = marketCapList,
            )
        }
    }

    // The dot count is fixed at 3 to match the three when branches. Adding a page means changing
    // both the branches and this count.
    PagerIndicatorDot(
        count = 3,
        pagerState = state,
        modifier = Modifier
            .height(20.dp)
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
    )

}
