/*
 * Adds count shimmer placeholder rows to a lazy list, each with a divider beneath it; a count of
 * zero or less adds no items at all.
 */
package welvoro.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.ui.elements.ListDivider

internal class RepeatedBrushItems(
    private val count: Int,
    private val brush: Brush,
    private val barWidth: Float,
    private val modifier: Modifier,
    private val progressState: MutableFloatState
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        for (i in 0 until count) {
            // These items have no key or content type, so the list tracks them only by position.
            scope.item {
                // progressState is read inside the item content, so changing its value recomposes
                // these rows at the new width; barWidth sets their height.
                TrendingRowShimmer(
                    brush,
                    width = progressState.floatValue.dp,
                    height = barWidth.dp,
                    modifier = modifier
                )
                ListDivider()
            }
        }
    }
}
