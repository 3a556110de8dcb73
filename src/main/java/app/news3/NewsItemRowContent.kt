/*
 * Lays out one news list row inside a ConstraintLayout scope supplied by the caller. It places a
 * square image against the start edge, a headline beside it, a date line under the headline, and a
 * bottom line holding a bookmark image and up to three ticker chips. The constructor takes all the
 * data and callbacks, and invoking the instance emits the row. A click on the bookmark image
 * passes the whole item to onItemClick, while each ticker chip receives onTagClick.
 */
package app.news3

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.theme.Dimens
import app.ui.elements.annotatedBodyText
import app.ui.elements.smallGreyText
import com.welmebex.android.R
import com.welmebex.android.models.BaseNewsListModel
import java.time.LocalDateTime
import java.util.Locale

// Content of a news list row, placed inside a ConstraintLayout.
class NewsItemRowContent(
    private val constraintScope: ConstraintLayoutScope,
    private val newsItem: BaseNewsListModel.NewsListItemModel,
    private val publishTime: LocalDateTime,
    private val isBadged: Boolean,
    private val onItemClick: (BaseNewsListModel.NewsListItemModel) -> Unit,
    private val onTagClick: (String) -> Unit
) {

    /**
     * Must be called inside the content of the ConstraintLayout that owns constraintScope, since
     * every ref and constrainAs comes from that scope.
     */
    @Composable
    operator fun invoke() {
        with(constraintScope) {
            // All five refs are created up front, but tickers is constrained only when the item
            // has a non-empty stocks list.
            val (
                headlineImage,
                headlineText,
                time,
                bookmarkButton,
                tickers
            ) = createRefs()

            // Clipping zeroes the end corners, so only the corners on the row's start side stay
            // rounded.
            NewsImage(
                model = newsItem,
                highlightedArticle = false,
                Modifier
                    .clip(
                        MaterialTheme.shapes.medium.copy(
                            topEnd = CornerSize(0.dp),
                            bottomEnd = CornerSize(0.dp)
                        )
                    )
                    .constrainAs(headlineImage) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // Height stretches from parent top to bottom and width follows it at 1:1,
                        // so the image is a square as tall as the row.
                        width = Dimension.ratio("1:1")
                        height = Dimension.fillToConstraints
                    }
            )

            // A null title becomes an empty headline, so the date and bookmark lines still have a
            // ref to anchor below.
            val headline = newsItem.title?.htmlToAnnotatedString() ?: AnnotatedString("")
            annotatedBodyText(headline,
                modifier = Modifier
                    .constrainAs(headlineText) {
                        start.linkTo(headlineImage.end, Dimens.contentPadding)
                        end.linkTo(parent.end, Dimens.contentPadding)
                        top.linkTo(parent.top, Dimens.contentPadding)
                        // The text fills the space between the image end and the parent end, and
                        // cuts off with an ellipsis after two lines.
                        width = Dimension.fillToConstraints
                    },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.body2)

            // The date is formatted against publishTime as now, then uppercased with Locale.ROOT
            // so the device locale cannot change the letters.
            val date = newsItem.date.formatTime(
                now = publishTime
            ).uppercase(Locale.ROOT)

            // The badge shows only when the caller allows badging and the item is paid-only.
            // Vertically the icon takes its position from time, while horizontally time starts at
            // the icon's end, so neither axis forms a cycle.
            if (isBadged && newsItem.paidOnly) {
                val topRef = createRef()

                Icon(
                    painter = painterResource(id = R.drawable.android_badges_tr),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(topRef) {
                            start.linkTo(headlineText.start)
                            top.linkTo(time.top)
                            bottom.linkTo(time.bottom)
                        }
                )
                smallGreyText(date, modifier = Modifier
                    .constrainAs(time) {
                        start.linkTo(topRef.end)
                        top.linkTo(headlineText.bottom, Dimens.lineSpacing)
                    })
            } else {
                smallGreyText(date, modifier = Modifier
                    .constrainAs(time) {
                        start.linkTo(headlineText.start)
                        top.linkTo(headlineText.bottom, Dimens.lineSpacing)
                    })
            }

            // Its bottom link to the parent, with padding, sets the row's lower spacing.
            Image(
                painter = painterResource(id = R.drawable.bookmark_added),
                contentDescription = null,
                modifier = Modifier
                    .clickable { onItemClick(newsItem) }
                    .constrainAs(bookmarkButton) {
                        start.linkTo(headlineText.start)
                        top.linkTo(time.bottom, Dimens.lineSpacing)
                        bottom.linkTo(parent.bottom, Dimens.contentPadding)
                    }
            )
            // A null or empty stocks list emits no ticker row at all.
            newsItem.stocks?.takeIf { it.isNotEmpty() }?.let { tickerList ->
                Row(
                    modifier = Modifier.constrainAs(tickers) {
                        start.linkTo(bookmarkButton.end)
                        top.linkTo(time.bottom, Dimens.lineSpacing)
                        bottom.linkTo(parent.bottom, Dimens.contentPadding)
                        end.linkTo(parent.end, Dimens.contentPadding)
                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                        // With wrap-content width, a bias of 1 pushes the chips to the end of the
                        // space between the bookmark and the parent end.
                        horizontalBias = 1F
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only the first three tickers are shown, and the rest are dropped.
                    tickerList.take(3).forEach { t ->
                        TickerChip(t, onTagClick)
                    }
                }
            }
        }
    }
}
