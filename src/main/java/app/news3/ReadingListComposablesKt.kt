/*
 * Renders the reading list screen and its news rows in Compose. ReadingListScreen collects the
 * view model's items as lifecycle-aware state and passes them, one shared `now` and the click
 * callbacks into NewsListLazyContent to fill a LazyColumn. NewsRow and NewsRowLarge draw single
 * items, and NewsImage picks among a remote image, a provider placeholder drawable and a block of
 * the site's initials. Titles go through htmlToAnnotatedString, and dates through formatTime
 * against the same `now`, so every row measures its age from one instant.
 */
package app.news3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welmebex.android.R
import com.welmebex.android.models.BaseNewsListModel.NewsListItemModel
import com.welmebex.android.models.toInitials
import com.welmebex.android.ui.news.readinglist.ReadingListViewModel
import app.ui.toolbar.titleBar
import app.ui.elements.annotatedBodyText
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.deferred.AsyncImageComposable
import app.theme.AppColors
import app.theme.AppTextStyles
import app.theme.Dimens
import app.theme.colorFor
import app.theme.customColorsPalette
import app.theme.newsPlaceholderColors
import logging.AppLogger
import app.util.AppUtils.accentColor
import com.welmebex.android.ui.portfolio.timeAgoText
import java.time.LocalDateTime

@Composable
fun NewsImage(
    model: NewsListItemModel,
    highlightedArticle: Boolean,
    modifier: Modifier,
) {
    // Large highlighted cards use the full image and list rows use the thumbnail, so a row can
    // fall back to a placeholder even when the article has a full image.
    val imageUrl = if (highlightedArticle) model.imageUrl else model.thumbnailUrl
    // Provider names must match exactly, so any other value, including a differently cased one,
    // gets no provider drawable.
    val placeholderRes = when (model.provider) {
        "prnewswire" -> R.drawable.news_placeholder_cision
        "globenewswire" -> R.drawable.news_placeholder_globe
        else -> null
    }

    // Without an image or a provider placeholder, show the site's initials on the site's color
    if (!highlightedArticle && imageUrl == null && placeholderRes == null) {
        // Nothing is drawn here when the site's name (the author) is null. The color is picked by
        // the site's name, so it stays the same on each composition.
        model.author?.let { siteName ->
            Box(
                modifier = modifier.background(newsPlaceholderColors.colorFor(siteName)),
                contentAlignment = Alignment.Center
            ) {
                Text(siteName.toInitials(), color = Color.White, fontSize = 34.sp)
            }
            // Returning here keeps the placeholder image below from also drawing over the
            // initials.
            return
        }
    }

    // Reached for a highlighted card without an image, for a row whose provider has a drawable, or
    // for a row whose author is null. For example, provider "globenewswire" with no thumbnail
    // shows the globe drawable, and an unknown provider with a null author shows the generic
    // placeholder.
    if (imageUrl == null) {
        Image(
            painterResource(placeholderRes ?: R.drawable.news_image_placeholder),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
        return
    }

    // Crop fills the whole large card, while Fit keeps the entire thumbnail visible inside a row.
    AsyncImageComposable(
        imageUrl,
        null,
        modifier,
        contentScale = if (highlightedArticle) ContentScale.Crop else ContentScale.Fit
    )
}

@Composable
fun NewsRow(
    model: NewsListItemModel,
    onBookmarkClicked: (NewsListItemModel) -> Unit,
    onTickerClick: (String) -> Unit,
    isBadged: Boolean,
    now: LocalDateTime,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // NewsItemRowContent takes the ConstraintLayout scope and returns a composable lambda, and
        // the trailing () invokes it at once; without that call the row's content is never
        // emitted.
        NewsItemRowContent(this, model, now, isBadged, onBookmarkClicked, onTickerClick)()
    }
}

@Composable
fun NewsRowLarge(
    model: NewsListItemModel,
    onBookmarkClicked: (NewsListItemModel) -> Unit,
    isBadged: Boolean,
    now: LocalDateTime,
    modifier: Modifier = Modifier,
) {
    // The image fills the Box and the overlay column is aligned to its bottom, so the text sits on
    // top of the lower part of the picture.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        NewsImage(
            model = model,
            highlightedArticle = true,
            modifier = Modifier.fillMaxSize()
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.customColorsPalette.overlayBackground)
                .padding(horizontal = Dimens.paddingMedium, vertical = Dimens.paddingLarge)
                .align(alignment = Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimens.paddingSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null date gives an empty string, and other values are upper-cased, so "3 hours
                // ago" shows as "3 HOURS AGO".
                val time = model.date.formatTime(now = now).uppercase()
                // The badge appears only when the caller enables badging and the article is
                // paid-only; either flag alone shows nothing.
                if (isBadged && model.paidOnly) {
                    Icon(
                        painterResource(id = R.drawable.android_badges_tr), contentDescription = null
                    )
                }
                bodyText(time)
                // The weighted spacer takes the leftover width, which pushes the bookmark icon to
                // the row's end.
                Spacer(Modifier.weight(1F))

                // The same bookmarked drawable is always shown, and a click only hands the model
                // to the callback, which decides what bookmarking does.
                Image(
                    painterResource(R.drawable.bookmark_added),
                    null,
                    Modifier.clickable {
                        onBookmarkClicked(model)
                    }
                )
            }

            // A null title becomes an empty annotated string, so the text slot keeps its place in
            // the layout.
            val title = model.title?.htmlToAnnotatedString()
                ?: AnnotatedString("")
            annotatedBodyText(title, maxLines = 3, style = AppTextStyles.bodyLargeBold)
        }
    }
}

@Composable
internal fun ReadingListScreen(
    viewModel: ReadingListViewModel,
    now: LocalDateTime,
    openTopicList: (String) -> Unit,
    openNewsArticle: (NewsListItemModel) -> Unit,
    onBookmarkClicked: (NewsListItemModel) -> Unit,
    goBack: () -> Unit,
) {
    // These modifiers are built in this scope and passed into the lazy content, because
    // LazyColumn's content lambda is not composable and cannot read MaterialTheme itself.
    val modifierSurface = Modifier
        .fillMaxWidth()
        .background(
            MaterialTheme.customColorsPalette.surfaceBackground,
            shape = MaterialTheme.shapes.medium
        )
    val modifierEmptyList = Modifier
        .fillMaxWidth()
        .height(300.dp)

    // This runs on every composition of the screen.
    AppLogger.log("ReadingListScreen compose")
    Column(verticalArrangement = Arrangement.Top) {
        titleBar(stringResource(R.string.reading_list), goBack)

        // The State object is passed down rather than its value, so reads happen inside the lazy
        // content. Collection pauses while the lifecycle is below STARTED.
        val items = viewModel.items
            .collectAsStateWithLifecycle()
        LazyColumn(
            content = NewsListLazyContent(
                items,
                this,
                onBookmarkClicked,
                viewModel,
                now,
                modifierEmptyList,
                modifierSurface,
                openTopicList,
                openNewsArticle
            )
        )
    }
}

@Composable
fun TickerChip(ticker: String, onTickerClick: (String) -> Unit) {
    // Modifier order matters: the first padding acts as an outer margin, and the background,
    // border and click area sit inside it. The last padding spaces the text within the border, so
    // the clickable region covers the chip but not its margin.
    val color = MaterialTheme.customColorsPalette.chipBackground
    val borderColor = accentColor()
    smallGreyText(
        ticker,
        Modifier
            .padding(horizontal = Dimens.paddingSmall)
            .background(color, MaterialTheme.shapes.small)
            .border(Dimens.borderWidth, borderColor, MaterialTheme.shapes.small)
            .clickable {
                onTickerClick(ticker)
            }
            .padding(
                horizontal = Dimens.paddingMedium,
                vertical = Dimens.paddingSmall
            ),
        color = borderColor,
    )
}

fun String.htmlToAnnotatedString(): AnnotatedString {
    // Only plain text survives because toString() drops all spans, so bold or links in the HTML
    // are lost. Entities are decoded, so "A &amp; B" becomes "A & B".
    val spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
    // The result carries no styles, only the decoded text.
    return buildAnnotatedString {
        append(spanned.toString())
    }
}

/** The article's time against [now], as the app's news rows show it ("3 hours ago", "Yesterday" …). */
@Composable
fun LocalDateTime?.formatTime(now: LocalDateTime): String =
    this?.let { timeAgoText(LocalContext.current, it, true, now, true) }.orEmpty()
