/*
 * Builds a vector icon of three bars with rounded ends and different heights, filled black, and
 * caches it for the calling composition. The 40x40 viewport is drawn at 18dp, so one viewport unit
 * is 0.45dp.
 */
package app.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
fun rememberBarChartIcon(): ImageVector {
    // The builder runs only on the first composition at this call site, and later recompositions
    // get the stored ImageVector back.
    return remember {
        ImageVector.Builder(
            name = "bar_chart",
            defaultWidth = 18.dp,
            defaultHeight = 18.dp,
            viewportWidth = 40f,
            viewportHeight = 40f
        ).apply {
            // Stroke is null, so the icon is fill only and the stroke width, cap, join and miter
            // values change nothing.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Left bar, traced from its bottom centre (9.708, 33.25): curved corners out to x
                // 6.75 and 12.708, straight sides from y 30.292 up to 18.042, and a rounded top
                // peaking at y 15.042.
                moveTo(9.708f, 33.25f)
                quadToRelative(-1.208f, 0f, -2.083f, -0.875f)
                quadToRelative(-0.875f, -0.875f, -0.875f, -2.083f)
                verticalLineToRelative(-12.25f)
                quadToRelative(0f, -1.209f, 0.875f, -2.104f)
                quadToRelative(0.875f, -0.896f, 2.083f, -0.896f)
                quadToRelative(1.25f, 0f, 2.125f, 0.896f)
                quadToRelative(0.875f, 0.895f, 0.875f, 2.104f)
                verticalLineToRelative(12.25f)
                quadToRelative(0f, 1.208f, -0.875f, 2.083f)
                quadToRelative(-0.875f, 0.875f, -2.125f, 0.875f)
                close()
                // close() returns the pen to the bar's start point, so this relative move lands at
                // (20, 33.25), the bottom centre of the next bar, which puts the bars 10.292 units
                // apart.
                moveToRelative(10.292f, 0f)
                quadToRelative(-1.25f, 0f, -2.104f, -0.875f)
                quadToRelative(-0.854f, -0.875f, -0.854f, -2.083f)
                verticalLineTo(9.708f)
                quadToRelative(0f, -1.208f, 0.875f, -2.104f)
                quadToRelative(0.875f, -0.896f, 2.083f, -0.896f)
                quadToRelative(1.25f, 0f, 2.125f, 0.896f)
                reflectiveQuadTo(23f, 9.708f)
                verticalLineToRelative(20.584f)
                quadToRelative(0f, 1.208f, -0.875f, 2.083f)
                quadToRelative(-0.875f, 0.875f, -2.125f, 0.875f)
                close()
                // Right bar, centred at x 30.292, whose straight sides span only 5.584 units
                // (24.708 to 30.292), making it the shortest. The middle bar reaches y 6.708 and
                // is the tallest.
                moveToRelative(10.292f, 0f)
                quadToRelative(-1.25f, 0f, -2.125f, -0.875f)
                reflectiveQuadToRelative(-0.875f, -2.083f)
                verticalLineToRelative(-5.584f)
                quadToRelative(0f, -1.208f, 0.875f, -2.104f)
                quadToRelative(0.875f, -0.896f, 2.125f, -0.896f)
                quadToRelative(1.208f, 0f, 2.104f, 0.896f)
                quadToRelative(0.896f, 0.896f, 0.896f, 2.104f)
                verticalLineToRelative(5.584f)
                quadToRelative(0f, 1.208f, -0.896f, 2.083f)
                quadToRelative(-0.896f, 0.875f, -2.104f, 0.875f)
                close()
            }
        }.build()
    }
}
