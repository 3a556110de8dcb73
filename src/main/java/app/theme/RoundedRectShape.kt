/*
 * Outlines a rounded rectangle with all four corners at an 8dp radius and a small downward pointer
 * centred on its bottom edge. The body ends one horizontal radius above the full height, and the
 * pointer's tip reaches the bottom.
 */
package app.theme

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class RoundedRectShape : androidx.compose.ui.graphics.Shape {

    /**
     * Both radii are fixed at 8dp rather than taken as constructor parameters.
     */
    val cornerRadiusHorizontal: Dp = 8.dp
    val cornerRadiusVertical: Dp = 8.dp

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // The radii convert to pixels with the given density; for example, 8dp at density 2.5 is
        // 20px.
        val cornerRadiusHorizontalPx: Float = with(density) { cornerRadiusHorizontal.toPx() }
        val cornerRadiusVerticalPx: Float = with(density) { cornerRadiusVertical.toPx() }
        // This is the bottom of the body: with height 100 and radius 20 it is 80.
        val heightWithCornerRadiusVertical: Float = size.height - cornerRadiusHorizontalPx
        return Outline.Generic(Path().apply {
            // The path runs clockwise from the left edge just below the top-left corner, and each
            // arcTo adds a quarter circle joined to the previous segment.
            moveTo(0f, cornerRadiusVerticalPx)
            arcTo(
                Rect(
                    left = 0f,
                    top = 0f,
                    right = cornerRadiusVerticalPx * 2f,
                    bottom = cornerRadiusVerticalPx * 2f
                ),
                startAngleDegrees = 180f,
                sweepAngleDegrees = 90f,
                false
            )
            lineTo(x = size.width - cornerRadiusVerticalPx, y = 0f)
            arcTo(
                Rect(
                    left = size.width - cornerRadiusVerticalPx * 2f,
                    top = 0f,
                    right = size.width,
                    bottom = cornerRadiusVerticalPx * 2f
                ),
                startAngleDegrees = 270f,
                sweepAngleDegrees = 90f,
                false
            )
            // The shape needs a height of at least three radii; below that, the bottom arcs rise
            // above the top ones and the outline crosses itself.
            lineTo(x = size.width, y = heightWithCornerRadiusVertical - cornerRadiusVerticalPx)
            arcTo(
                Rect(
                    left = size.width - cornerRadiusVerticalPx * 2f,
                    top = heightWithCornerRadiusVertical - cornerRadiusVerticalPx * 2f,
                    right = size.width,
                    bottom = heightWithCornerRadiusVertical
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = 90f,
                false
            )
            // For the pointer, width 200, radius 20 and a body bottom of 80 give the points (110,
            // 80), the tip (100, 100) and (90, 80), so it is one radius wide and one radius deep.
            lineTo(
                x = size.width / 2f + cornerRadiusHorizontalPx / 2f,
                y = heightWithCornerRadiusVertical
            )
            lineTo(x = size.width / 2f, y = size.height)
            lineTo(x = size.width / 2f - cornerRadiusHorizontalPx / 2f, y = heightWithCornerRadiusVertical)
            arcTo(
                Rect(
                    left = 0f,
                    top = heightWithCornerRadiusVertical - cornerRadiusVerticalPx * 2f,
                    right = cornerRadiusVerticalPx * 2f,
                    bottom = heightWithCornerRadiusVertical
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = 90f,
                false
            )
            // Goes back up the left side to the start, and close seals the path.
            lineTo(x = 0f, y = cornerRadiusVerticalPx)

            close()
        })
    }
}
