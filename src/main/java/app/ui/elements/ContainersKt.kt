/*
 * Provides shared container composables: a box-based card with shadow, optional border, background
 * and clipping all in one shape, and a row of dots marking the current page of a pager. The
 * padding values used as defaults are built once from Dimens at top level.
 */
package app.ui.elements

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import app.theme.customColorsPalette
import app.util.AppUtils

val CardPadding = PaddingValues(Dimens.contentPadding)
/**
 * After the named start, the rest are positional: top is insetTopPadding, end is 0.dp and bottom
 * is contentPadding.
 */
val InsetPadding = PaddingValues(start = 0.dp, Dimens.insetTopPadding, 0.dp, Dimens.contentPadding)

@Composable
fun DefaultCard(
    modifier : Modifier = Modifier,
    shape : Shape = MaterialTheme.shapes.medium,
    color : Color = MaterialTheme.customColorsPalette.cardBackground,
    border : BorderStroke? = null,
    elevation : Dp = Dimens.cardElevation,
    padding : PaddingValues = CardPadding,
    content : @Composable BoxScope.() -> Unit,
) {

    // Padding comes last, so it shrinks only the content area while the shadow, border, background
    // and clip use the full box. A null border chains an empty Modifier, leaving the other steps
    // unchanged.
    Box(
        modifier = modifier
            .shadow(elevation, shape, false)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .background(color, shape)
            .clip(shape)
            .padding(padding),
        content = content,
    )
}


/**
 * The count sets how many dots appear and need not match the pager's page count. The inactive
 * color defaults to whatever active color is passed, at half alpha.
 */
@Composable
fun PagerIndicatorDot(
    count : Int,
    pagerState : PagerState,
    modifier : Modifier,
    activeColor : Color = AppUtils.textGreyColor(),
    inactiveColor : Color = activeColor.copy(alpha = 0.5f),
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment    = Alignment.Top,
    ) {
        repeat(count) {
            // Each dot index is compared with currentPage; with count 3 and page 1, dots 0 and 2
            // get inactiveColor. If currentPage is not below count, no dot is active.
            val color = if (pagerState.currentPage == it) {
                activeColor
            }
            else {
                inactiveColor
            }

            // Padding is applied before size, so each dot is an 8dp circle with 2dp around it,
            // taking 12dp in the row.
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .clip(CircleShape)
                    .background(color)
                    .size(8.dp)
            )
        }
    }
}
