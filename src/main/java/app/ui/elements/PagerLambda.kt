package app.ui.elements

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PagerLambda(
    val page: Int,
    val state: PagerState,
    val modifier: Modifier,
    val background: Long,
    val contentColor: Long
) {
    @Composable
    operator fun invoke() {
        // Forwards page, the pager state and both colour values to pagerIndicatorDot unchanged.
        pagerIndicatorDot(
            page, state,
            modifier, background,
            contentColor
        )
    }
}
