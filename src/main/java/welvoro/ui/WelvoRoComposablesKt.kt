/*
 * Builds a trending-stocks screen in Jetpack Compose: a title bar, a horizontally scrollable row
 * of filter chips, a bold three-column table header and a lazy list whose rows come from
 * WelvoRoListBuilder. The view model supplies the filters, the selected period, the list, the
 * premium-access flag and the loading flag, and the period, list and flag are collected as
 * lifecycle-aware state. A row offset chosen from the system font scale and a shared
 * company-column width state are passed to both the real list and the loading shimmer, so that
 * both line up with the header. While loading, a shimmer list is drawn on top of the real one. The
 * remaining composables draw a clickable banner area, a swipe background with an add icon, a
 * shimmer pill and a row showing a ticker.
 */
package welvoro.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welmebex.android.R
import com.welmebex.android.models.TrendingItem
import com.welmebex.android.ui.welvoro.WelvoRoViewModel
import app.ui.toolbar.titleBar
import filters2.FilterChipsRow
import filters2.SortableColumns
import app.ui.elements.TableColumn
import app.ui.elements.TableHeader
import app.ui.elements.shimmerBrush
import app.theme.commandCenterContainerColor
import app.theme.dismissPadding
import app.label.trendingLambda
import com.welmebex.android.entities.WithStringRes
import app.theme.rowVerticalPadding
import logging.AppLogger
import app.util.AppUtils.textGreyColor
import java.time.LocalDateTime
import kotlin.math.abs

/**
 * Places a clickable box with no background of its own. Its start edge sits on a guideline placed
 * at guidelineOffset as a fraction of the layout width, so 0.6 leaves the left 60 percent free.
 * The box then stretches to the right edge and over the full height.
 */
@Composable
fun TrendingProBanner(
    guidelineOffset: Float,
    onBannerClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier = modifier) {
        val banner = createRef()
        val guideline = createGuidelineFromStart(guidelineOffset)
        Box(
            Modifier
                .constrainAs(banner) {
                    start.linkTo(guideline)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .clickable(onClick = onBannerClick)
        )
    }
}

@Composable
fun WelvoRoScreen(
    viewModel: WelvoRoViewModel,
    onFilterClick: (SortableColumns) -> Unit,
    onTickerClick: (TrendingItem) -> Unit,
    onAddTickerClick: (TrendingItem) -> Unit,
    onBannerClick: () -> Unit,
    goBack: () -> Unit
) {
    /* The larger the font scale, the bigger the row offset. */
    val configuration = LocalContext.current.resources.configuration
    val fontScale = configuration.fontScale

    // Keyed on fontScale, so the offset is recomputed only when the scale changes. For example,
    // 1.0 falls in the second branch and gives 120.dp, 1.15 gives 135.dp, and 1.3 falls through to
    // 145.dp.
    val offset = remember(fontScale) {
        when {
            fontScale <= 0.9f -> 100.dp
            fontScale > 0.9f && fontScale < 1.1f -> 120.dp
            fontScale >= 1.1f && fontScale < 1.2f -> 135.dp
            else -> 145.dp
        }
    }
    Column(
        Modifier.fillMaxSize()
    ) {
        titleBar(
            title = stringResource(id = R.string.trending_stocks_title),
            goBack = goBack
        )
        FilterChipsRow(
            viewModel.filters,
            onFilterClick = onFilterClick,
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
        )

        // The three column fractions add up to 1.0. The same companyWidth state object is handed
        // to the list builder and to the shimmer, so their first column uses the header's value.
        val companyWidth = remember { mutableFloatStateOf(0.3f) } // 0.3f
        val priceWidth = remember { mutableFloatStateOf(0.25f) } // 0.25f
        val ratingsWidth = remember { mutableFloatStateOf(0.45f) } // 0.45f

        AppLogger.log("trending stocks: fontScale $fontScale, rowOffset = $offset")

        // table header
        Divider(color = textGreyColor())

        val periodFilter by viewModel.periodFilter.selectedOption.collectAsStateWithLifecycle()

        // The third title embeds the name of the selected period. Because of the cast, every
        // option of periodFilter must implement WithStringRes, otherwise composition throws
        // ClassCastException.
        TableHeader(
            columns = listOf(
                TableColumn(
                    stringResource(id = R.string.company_column),
                    companyWidth.floatValue
                ),
                TableColumn(
                    stringResource(id = R.string.price),
                    priceWidth.floatValue
                ),
                TableColumn(
                    stringResource(
                        id = R.string.ratings_in_period_column,
                        stringResource(id = (periodFilter as WithStringRes).stringRes)
                    ),
                    ratingsWidth.floatValue,
                    textAlign = TextAlign.End
                ),
            ),
            weight = FontWeight.Bold
        )

        Divider(color = textGreyColor())

        //list
        val list = viewModel.welvoRo.collectAsStateWithLifecycle()
        val settings = viewModel.hasPremiumAccess.collectAsStateWithLifecycle()

        // Read once per recomposition and passed down, so every row built in one pass receives the
        // same moment.
        val nowUTC = LocalDateTime.now()
        val rowModifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
        Box(
            Modifier.fillMaxSize()
        ) {
            LazyColumn {
                // The builder's result is applied to this LazyColumn's scope. Both ticker
                // callbacks look up the first item with the given ticker in the current list
                // value, and they call nothing when the list is null or no item matches.
                WelvoRoListBuilder(
                    list,
                    { ticker -> list.value?.firstOrNull { it.ticker == ticker }?.let(onAddTickerClick) },
                    viewModel,
                    trendingLambda,
                    rowModifier,
                    nowUTC,
                    offset.value,
                    companyWidth,
                    onFilterChange = { ticker -> list.value?.firstOrNull { it.ticker == ticker }?.let(onTickerClick) },
                    showBannerState = settings,
                    bannerAction = onBannerClick,
                )(this)
            }
            // Declared after the real list inside the same Box, so the shimmer list is drawn over
            // it while loading.
            if (viewModel.isLoading.value) {
                val heightDp = configuration.screenHeightDp
                val itemHeight = 90.dp
                // The number of placeholder rows that fit the screen height, truncated toward
                // zero. A screen of 800 dp gives 800 / 90 = 8.9, so 8 rows.
                val repeat = remember(heightDp) {
                    (abs(heightDp) / itemHeight.value).toInt()
                }
                AppLogger.log("shimmer repeat count $repeat")
                val brush = shimmerBrush("trending_stocks_shimmer")
                val modifier = rowModifier
                    .height(itemHeight)
                    .padding(vertical = rowVerticalPadding)
                LazyColumn(
                    Modifier.fillMaxSize()
                ) {
                    RepeatedBrushItems(
                        repeat,
                        brush,
                        offset.value,
                        modifier,
                        companyWidth
                    )(this)
                }
            }
        }
    }
}

/**
 * Fills its area with the container colour and shows a white 32 dp add icon at the start edge. The
 * add-to-portfolio string gives the icon its accessibility description.
 */
@Composable
fun AddStockDismissBackground() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = commandCenterContainerColor)
            .padding(dismissPadding),
        contentAlignment = Alignment.CenterStart
    ) {
        Icon(
            Icons.Default.AddCircle,
            contentDescription = stringResource(id = R.string.add_to_portfolio),
            modifier = Modifier.size(32.dp),
            tint = Color.White
        )
    }
}

/**
 * Draws one placeholder of the given size, filled with the brush. CircleShape fully rounds the
 * short sides, so a box wider than it is tall becomes a pill, pinned to the start and centred
 * vertically.
 */
@Composable
internal fun TrendingRowShimmer(
    brush: Brush,
    width: Dp,
    height: Dp,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier = modifier) {
        val shimmer = createRef()
        Box(
            modifier = Modifier
                .constrainAs(shimmer) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .width(width)
                .height(height)
                .background(brush, CircleShape)
        )
    }
}

@Composable
internal fun WelvoRoRow(
    trendingStock: TrendingItem.Stock,
    nowUTC: LocalDateTime,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    modifier: Modifier = Modifier
) {
    // Shows only the ticker, inset from the start by horizontalPadding and centred vertically
    // between equal top and bottom margins of verticalPadding.
    ConstraintLayout(modifier = modifier) {
        val ticker = createRef()
        Text(
            text = trendingStock.ticker,
            modifier = Modifier.constrainAs(ticker) {
                start.linkTo(parent.start, margin = horizontalPadding)
                top.linkTo(parent.top, margin = verticalPadding)
                bottom.linkTo(parent.bottom, margin = verticalPadding)
            }
        )
    }
}
