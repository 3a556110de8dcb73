/*
 * Draws a pie or ring chart as a square canvas sized to the smaller of the available width and
 * height. Each value is a sweep angle in degrees, drawn clockwise from the top in the colour of
 * the section at the same index. While progress is below limit, the unused part of the circle is
 * drawn in emptyColor. The content slot is composed after the canvas, so it stacks on top of the
 * chart.
 */
package app.ui.elements

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref
import kotlin.math.min

@Composable
internal fun BoxWithConstraintsScope.PieChartContent(
    diameter: Dp,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
    values: List<Float>,
    progress: Ref.FloatRef,
    limit: Float,
    emptyColor: Color,
    sections: List<PieSection>
) {
    // Smaller of the available width and height, in pixels
    val minSize = min(constraints.maxWidth, constraints.maxHeight)
    val sizeModifier = Modifier.size(with(LocalDensity.current) { minSize.toDp() })
    val useCenter: Boolean
    val innerRadiusOffset: Offset
    val innerRadiusSize: Size
    val drawStyle: DrawStyle
    // An unspecified or infinite diameter produces a filled pie, with wedges joined to the centre;
    // any finite value is used as the ring's stroke width.
    if (diameter == Dp.Unspecified || diameter == Dp.Infinity) {
        useCenter = true
        innerRadiusOffset = Offset.Zero
        val width = minSize.toFloat()
        innerRadiusSize = Size(width, width)
        drawStyle = Fill
    } else {
        useCenter = false
        val strokeWidth = with(LocalDensity.current) { diameter.toPx() }
        // Stroke is centred on the arc's path, so the arc is shrunk by one stroke width and
        // shifted by half of it. For example, 200 px with a 20 px stroke gives a 180 px arc at
        // (10, 10), whose outer edge still reaches 0 and 200.
        val arcWidth = minSize - strokeWidth
        innerRadiusSize = Size(arcWidth, arcWidth)
        innerRadiusOffset = Offset(strokeWidth / 2, strokeWidth / 2)
        drawStyle = Stroke(width = strokeWidth)
    }

    Canvas(modifier = sizeModifier) {
        // 270 degrees points to the top, because Compose measures angles clockwise from three
        // o'clock.
        var startAngle = 270f

        if (useCenter) {
            // Sections are looked up by the values' indices, so sections needs at least as many
            // entries as values.
            values.forEachIndexed { index, arcValue ->
                drawArc(
                    color = sections[index].color,
                    startAngle = startAngle, sweepAngle = arcValue,
                    useCenter = true,
                    topLeft = innerRadiusOffset,
                    size = innerRadiusSize,
                    style = drawStyle
                )
                startAngle += arcValue
            }
            // The remainder sweep is 360 minus the total drawn so far. For example, values 90 and
            // 45 leave startAngle at 405 and a remainder of 225. The progress holder is read at
            // draw time and is not Compose state.
            if (progress.element < limit) {
                drawArc(
                    color = emptyColor,
                    startAngle = startAngle, sweepAngle = 360f - (startAngle - 270f),
                    useCenter = true,
                    topLeft = innerRadiusOffset,
                    size = innerRadiusSize,
                    style = drawStyle
                )
            }
        } else {
            // This branch draws the same arcs as the filled one, but as open stroked arcs without
            // centre lines.
            values.forEachIndexed { index, arcValue ->
                drawArc(
                    color = sections[index].color,
                    startAngle = startAngle, sweepAngle = arcValue,
                    useCenter = false,
                    topLeft = innerRadiusOffset,
                    size = innerRadiusSize,
                    style = drawStyle
                )
                startAngle += arcValue
            }
            if (progress.element < limit) {
                drawArc(
                    color = emptyColor,
                    startAngle = startAngle, sweepAngle = 360f - (startAngle - 270f),
                    useCenter = false,
                    topLeft = innerRadiusOffset,
                    size = innerRadiusSize,
                    style = drawStyle
                )
            }
        }
    }
    content()
}
