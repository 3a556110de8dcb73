/*
 * Draws a gradient bar with an upward-pointing triangle marker at its bottom, sized from a
 * BoxWithConstraints scope. The bar is a Spacer filled with brush in a circle shape. A Canvas over
 * the same area draws the marker at fraction along the width. barWidth, in dp, sets both the bar's
 * insets and the marker's size.
 */
package app.ui.elements

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp

class GradientBarLambda(
    val barWidth: Float,
    val brush: Brush,
    val fraction: Float,
    val color: Color,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val maxHeight = scope.constraints.maxHeight.toFloat()
        // Insetting each side by half of barWidth matches the marker's center at fraction 0 and 1,
        // so the marker tip lines up with the bar's ends.
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = (barWidth / 2).dp,
                    end = (barWidth / 2).dp,
                    bottom = (barWidth / 3).dp
                )
                .background(brush, CircleShape),
        )

        // Triangle marker placed at the given fraction of the bar width
        Canvas(modifier = Modifier.fillMaxSize()) {
            val barWidthPx = barWidth.dp.toPx()
            // Clamped so the marker stays inside the canvas. For example, with maxWidth 300px and
            // a 24px marker: fraction 0 gives 0, fraction 1 gives 276, and fraction 0.5 gives 138.
            val yOffset = when {
                fraction <= 0f -> 0f
                fraction >= 1f -> scope.constraints.maxWidth - barWidthPx
                else -> (scope.constraints.maxWidth - barWidthPx) * fraction
            }

            val path = Path()
            path.moveTo(yOffset, maxHeight) //bottom-left
            path.lineTo(yOffset + barWidthPx, maxHeight) //bottom-right
            // The apex sits barWidthPx above the bottom, so the triangle is as tall as its base is
            // wide.
            path.lineTo(
                yOffset + (barWidthPx / 2),
                maxHeight - barWidthPx
            ) //top
            path.close()

            // White goes down first, so a translucent color is seen over white rather than over
            // the bar.
            drawPath(
                path = path,
                color = Color.White,
            )

            drawPath(
                path = path,
                color = color,
            )
        }
    }
}
