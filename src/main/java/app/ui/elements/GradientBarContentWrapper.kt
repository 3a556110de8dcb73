/*
 * Holds the arguments for one GradientBar and passes them through unchanged when invoked, so the
 * bar can be stored and later called as a plain composable function object.
 */
package app.ui.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class GradientBarContentWrapper(
    private val barWidth: Float,
    private val modifier: Modifier,
    private val fraction: Float,
    private val color: Color,
    private val brush: Brush,
) {

    @Composable
    operator fun invoke() {
        GradientBar(
            barWidth = barWidth,
            modifier = modifier,
            fraction = fraction,
            color = color,
            brush = brush
        )
    }

}
