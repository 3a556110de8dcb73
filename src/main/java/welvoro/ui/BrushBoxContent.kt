/*
 * Holds a brush, a size and a modifier so a shimmer placeholder can be drawn by calling the
 * object, which passes them unchanged to TrendingRowShimmer.
 */
package welvoro.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

class BrushBoxContent(
    private val brush: Brush,
    private val width: androidx.compose.ui.unit.Dp,
    private val height: androidx.compose.ui.unit.Dp,
    private val modifier: Modifier
) {

    @Composable
    operator fun invoke() {
        TrendingRowShimmer(
            brush,
            width = width,
            height = height,
            modifier = modifier
        )
    }
}
