/*
 * Maps a tab to a page by ordinal: the second constant, ordinal 1, opens page 1.
 */
package app.lanvora

import androidx.compose.foundation.pager.PagerState
import com.welmebex.android.ui.welrario.ExpertListTab

class ScrollPagerToTab(
    private val pagerState: PagerState,
) : suspend (ExpertListTab) -> Unit {
    override suspend fun invoke(tab: ExpertListTab) {
        pagerState.scrollToPage(tab.ordinal)
    }
}
