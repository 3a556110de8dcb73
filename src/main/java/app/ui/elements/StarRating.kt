/*
 * Draws read-only star bars for a rating. A null or zero rating becomes a one-star bar followed by
 * a not-ranked caption in a row. Any other value is drawn as a five-star bar. Both paths end in
 * DefaultStarBar, which fixes the size, colors and icons.
 */
package app.ui.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import app.ui.icons.StarIcons
import app.ui.rating.StarBar
import app.ui.rating.StarRatingStyle
import app.util.AppUtils
import com.welmebex.android.R

@Composable
fun DefaultStarBar(rating: Float, modifier: Modifier = Modifier) {
    // An unranked rating shows a single star instead of five
    val stars = if (rating == 0f) 1 else 5
    // Filled stars take the accent color and unfilled ones the grey text color.
    StarBar(
        rating = rating,
        modifier = modifier,
        numberOfStars = stars,
        width = Dimens.starWidth,
        height = Dimens.starHeight,
        isIndicator = true,
        style = StarRatingStyle(
            filledStarColor = AppUtils.accentColor(),
            unfilledStarColor = AppUtils.textGreyColor()
        ),
        filledStar = StarIcons.filledStar,
        emptyStar = StarIcons.emptyStar
    )
}

@Composable
fun NotRankedStarBar(modifier: Modifier = Modifier) {
    DefaultStarBar(0f, modifier)
}

@Composable
fun StarRating(rating: Float?, modifier: Modifier = Modifier, color: Color = AppUtils.textGreyColor()) {
    // Null is treated like zero. A negative rating such as -1f does not match here and falls
    // through to the five-star bar.
    if (rating == null || rating == 0f) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No modifier is passed here, so the caller's modifier applies to the whole row, not
            // to the star.
            NotRankedStarBar()
            Spacers.spacerXxs()
            smallGreyText(
                stringResource(R.string.stars_not_ranked),
                color = color
            )
        }
    } else {
        // The caller's modifier goes straight to the bar, and no caption is shown.
        DefaultStarBar(rating, modifier)
    }
}
