package app.ui.rating

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

/** The colours of a StarBar's filled and unfilled stars. */
@Immutable
data class StarRatingStyle(val filledStarColor: Color, val unfilledStarColor: Color)

/**
 * A row of numberOfStars stars showing rating: whole stars up to the rating are filled, the next
 * one in proportion to the rating's fraction (3.5 fills three and a half), the rest are empty.
 * An indicator bar only shows the rating; this app uses it that way only.
 */
@Composable
fun StarBar(
    rating: Float,
    modifier: Modifier = Modifier,
    numberOfStars: Int = 5,
    width: Dp,
    height: Dp,
    isIndicator: Boolean = true,
    style: StarRatingStyle,
    filledStar: ImageVector,
    emptyStar: ImageVector,
) {
    Row(modifier) {
        for (i in 0 until numberOfStars) {
            val fill = (rating - i).coerceIn(0f, 1f)
            Box(Modifier.size(width, height)) {
                Icon(emptyStar, contentDescription = null, modifier = Modifier.size(width, height), tint = style.unfilledStarColor)
                if (fill > 0f) {
                    // The filled star is drawn whole and clipped to the filled share of its width.
                    Box(
                        Modifier
                            .fillMaxHeight()
                            .layout { measurable, constraints ->
                                val placeable = measurable.measure(constraints.copy(minWidth = 0))
                                val shown = (placeable.width * fill).roundToInt()
                                layout(shown, placeable.height) { placeable.place(0, 0) }
                            }
                            .clipToBounds()
                    ) {
                        Icon(filledStar, contentDescription = null, modifier = Modifier.size(width, height), tint = style.filledStarColor)
                    }
                }
            }
        }
    }
}
