/*
 * Draws one page of the reviews pager from reviews[index]. A 60 dp circular avatar sits beside the
 * reviewer's name, location and a star rating, with the comment text below. All text comes from
 * string resources named by the review entry. The rating shown is fixed at 5.0 whatever the
 * review.
 */
package app.plans.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.billing.plan.UserReviewRes
import app.ui.elements.Spacers
import app.ui.elements.StarRating
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.util.AppUtils.textGreyColor

// Content of one page of the reviews pager.
class ReviewPageContent(private val reviews: List<UserReviewRes>) {
    /**
     * index must lie in 0 until reviews.size, or the lookup below throws
     * IndexOutOfBoundsException.
     */
    @Composable
    operator fun PagerScope.invoke(index: Int) {
        val review = reviews[index]
        Column {
            Row {
                Image(
                    painter = painterResource(review.avatarRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(60.dp)
                        .clip(CircleShape)
                )
                Spacers.spacerM()
                // weight(1f) measures the text column against the row width left after the avatar
                // and spacer.
                Column(Modifier.weight(1f)) {
                    bodyText(
                        stringResource(review.nameRes),
                        fontWeight = FontWeight.Bold
                    )
                    smallGreyText(
                        stringResource(review.locationRes),
                        color = textGreyColor()
                    )
                    // No rating is read from the review, so every page shows five stars.
                    StarRating(5.0f)
                }
            }
            Spacers.spacerM()
            // minLines = 8 reserves at least eight lines of height for every comment, and the
            // unbounded maxLines keeps long comments from being cut.
            bodyText(stringResource(review.commentRes), minLines = 8, maxLines = Int.MAX_VALUE)
        }
    }
}
