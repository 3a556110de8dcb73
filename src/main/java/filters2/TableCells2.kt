/*
 * Draws a centered "PRO" badge: a bordered, accent-colored row holding a diamond icon and a label.
 * The icon vector is built once per call site by rememberProDiamond, and Icon tints it, so its
 * black fill never shows.
 */
package filters2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.theme.AppTextStyles
import app.theme.Dimens
import app.ui.elements.Spacers
import app.util.AppUtils

/**
 * The caller's modifier sizes the cell, and the badge keeps its own size in the middle.
 */
@Composable
fun ProLockCell(modifier: Modifier) {
    // Read once so the border, icon and label share one color.
    val accent = AppUtils.accentColor()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Border comes before padding in the chain, so the padding lies inside the border, between
        // it and the content.
        Row(
            modifier = Modifier
                .border(
                    width = Dimens.borderWidth,
                    color = accent,
                    shape = MaterialTheme.shapes.small
                )
                .padding(horizontal = Dimens.cellPaddingHorizontal, vertical = Dimens.cellPaddingVertical),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No content description is given; the PRO label beside it carries the meaning for
            // accessibility.
            Icon(
                imageVector =  rememberProDiamond(),
                contentDescription = null,
                tint = accent,

            )
            Spacers.spacerXxxs()
            Text(
                text = "PRO",
                color = accent,
                style = AppTextStyles.bodySmallBold
            )
        }
    }
}

@Composable
internal fun rememberProDiamond(): ImageVector {
    // remember has no keys, so the vector is built on first composition and reused on every
    // recomposition of this call.
    return remember {
        // A 40-unit viewport drawn at 20dp by default makes each unit half a dp, so x=20 lands at
        // 10dp, the horizontal middle.
        ImageVector.Builder(
            name = "diamond",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 40f,
            viewportHeight = 40f
        ).apply {
            // The black fill is replaced by Icon's tint, so only the shape drawn here matters.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This first subpath traces the outer outline bottom, left, top, right; the five
                // after it wind the opposite way, so NonZero fill leaves them as openings.
                moveTo( 20f, 33.125f )
                quadTo( 19.583f, 33.125f, 19.167f, 32.958f )
                quadTo( 18.75f, 32.792f, 18.458f, 32.417f )
                lineTo( 4.75f, 15.917f )
                quadTo( 4.333f, 15.458f, 4.271f, 14.875f )
                quadTo( 4.208f, 14.292f, 4.5f, 13.75f )
                lineTo( 8.083f, 6.583f )
                quadTo( 8.333f, 6.042f, 8.792f, 5.75f )
                quadTo( 9.25f, 5.458f, 9.833f, 5.458f )
                horizontalLineTo( 30.167f )
                quadTo( 30.75f, 5.458f, 31.208f, 5.75f )
                quadTo( 31.667f, 6.042f, 31.958f, 6.583f )
                lineTo( 35.542f, 13.75f )
                quadTo( 35.792f, 14.292f, 35.729f, 14.875f )
                quadTo( 35.667f, 15.458f, 35.25f, 15.917f )
                lineTo( 21.542f, 32.417f )
                quadTo( 21.25f, 32.792f, 20.833f, 32.958f )
                quadTo( 20.417f, 33.125f, 20f, 33.125f )
                close()
                // For example, these four points run left to right along y=14 and then back along
                // y=7.458, against the outline, so this area stays unfilled.
                moveTo( 14.75f, 14f )
                horizontalLineTo( 25.25f )
                lineTo( 22f, 7.458f )
                horizontalLineTo( 18f )
                close()
                moveTo( 19f, 29.958f )
                verticalLineTo( 16f )
                horizontalLineTo( 7.417f )
                close()
                moveTo( 21f, 29.958f )
                lineTo( 32.625f, 16f )
                horizontalLineTo( 21f )
                close()
                moveTo( 27.5f, 14f )
                horizontalLineTo( 33.333f )
                lineTo( 30.042f, 7.458f )
                horizontalLineTo( 24.208f )
                close()
                moveTo( 6.667f, 14f )
                horizontalLineTo( 12.542f )
                lineTo( 15.792f, 7.458f )
                horizontalLineTo( 9.958f )
                close()
            }
        }.build()
    }
}
