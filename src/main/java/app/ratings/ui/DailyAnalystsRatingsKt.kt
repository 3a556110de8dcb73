/*
 * Renders a table of analysts' daily ratings with three columns: analyst, rated company and price
 * target. DailyAnalystRatingsScreen reads the selected tab, filter chips, loading state and
 * filtered ratings from the view model. It builds a header whose column weights match the ones
 * passed to each row through RatingsLazyListBuilder. The subtitle under the title bar is tied to
 * the same LazyListState and slides away once the list leaves its top. Pulling the list down calls
 * reload, and the REFRESHING state drives the indicator; the initial LOADING state shows a centred
 * spinner instead.
 */
package app.ratings.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.Dimens
import app.ui.elements.DividerHorizontal
import app.ui.elements.ListDivider
import app.ui.elements.StarRating
import app.ui.elements.TableColumn
import app.ui.elements.TableHeader
import app.ui.elements.bodyText
import app.ui.elements.DefaultTabsRowSimple
import app.ui.elements.disableableBodyText
import app.ui.elements.noDataText
import app.ui.elements.smallGreyText
import app.util.AppUtils
import com.welmebex.android.R
import app.ui.toolbar.titleBar
import com.welmebex.android.core_ui.LoadingState
import com.welmebex.android.entities.RatingType
import com.welmebex.android.models.DailyAnalystsRatingsModel
import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel
import com.welmebex.android.ui.format
import com.welmebex.android.ui.getStringRes
import filters2.FilterChipsRow
import filters2.SortableColumns
import app.label.Formatters
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

@Composable
fun DailyAnalystRatingsRow(
    model: DailyAnalystsRatingsModel,
    nowTime: LocalDateTime,
    rank1Weight: Float,
    rank2Weight: Float,
    rank3Weight: Float,
    onTickerClick: (DailyAnalystsRatingsModel) -> Unit,
    onAnalystClicked: (DailyAnalystsRatingsModel) -> Unit,
    isCompact: Boolean,
    modifier: Modifier,
) {
    // Ticker and company name share this modifier, so both are tap targets only when the model has
    // a stock profile.
    val tickerClickable = Modifier
        .clickable(enabled = model.hasStockProfile) { onTickerClick(model) }

    // Analyst name and firm share this modifier and respond only for ranked analysts, whose names
    // are drawn in the base colour rather than grey.
    val clickable = Modifier
        .clickable(enabled = model.isRanked) { onAnalystClicked(model) }

    val nameColor =
        if (model.isRanked) AppUtils.textBaseColor() else AppUtils.textGreyColor()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The three weights come from the caller so these cells line up with the TableHeader
        // columns built with the same values.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimens.paddingHorizontal,
                    top = Dimens.paddingTop,
                    end = Dimens.paddingHorizontal,
                    bottom = Dimens.paddingEdge,
                ),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.weight(rank1Weight)
            ) {
                bodyText(
                    text = model.expertName,
                    color = nameColor,
                    modifier = clickable,
                    fontWeight = FontWeight.Bold
                )
                smallGreyText(
                    modifier = clickable,
                    text = model.expertFirm
                )

                // Top-25 analysts get a badge beside the stars. Other analysts get the stars alone
                // with the same vertical padding, which keeps row heights alike.
                if (model.isTop25) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(vertical = Dimens.paddingSmall),
                    ) {
                        StarRating(model.expertRanking.toFloat())
                        Text(
                            text = stringResource(id = R.string.top_25),
                            fontSize = 7.sp,
                            color = Color.White,
                            modifier = Modifier
                                .background(
                                    AppUtils.accentColor(),
                                    shape = RoundedCornerShape(Dimens.paddingSmall)
                                )
                                .padding(
                                    horizontal = Dimens.paddingEdge,
                                    vertical = Dimens.paddingSmall
                                )
                        )
                    }
                } else {
                    StarRating(
                        rating = model.expertRanking.toFloat(),
                        modifier = Modifier.padding(vertical = Dimens.paddingSmall)
                    )
                }
            }

            // The horizontal padding paddingEdge here matches the company column's paddingHor in
            // the header.
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .weight(rank2Weight)
                    .padding(horizontal = Dimens.paddingEdge)
            ) {
                // The enabled flag mirrors tickerClickable, so the ticker looks disabled exactly
                // when tapping it does nothing.
                disableableBodyText(
                    text = model.ratedTicker,
                    enabled = model.hasStockProfile,
                    modifier = tickerClickable
                )
                // fillMaxWidth stretches the company name's tap area across the whole column, not
                // just its text.
                smallGreyText(
                    text = model.ratedCompanyName,
                    modifier = tickerClickable.fillMaxWidth()
                )
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
                modifier = Modifier.weight(rank3Weight)
            ) {
                // BUY is green, SELL is red, and every other rating uses the base text colour. The
                // same colour is applied to both the target price and the percent change below it.
                val gainColor = when (model.rating) {
                    RatingType.BUY -> AppUtils.successGreenColor()
                    RatingType.SELL -> AppUtils.warningRedColor()
                    else -> {
                        AppUtils.textBaseColor()
                    }
                }
                bodyText(
                    text = model.formattedTargetPrice,
                    color = gainColor,
                )
                // This line is end-aligned and full width so it sits flush right under the target
                // price in this End-aligned column.
                smallGreyText(
                    textAlign = TextAlign.End,
                    color = gainColor,
                    text = model.percentChange.format(model.formattedPercentChange),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        // Compact rows drop the divider, the date footer and the bottom divider, leaving only the
        // three columns.
        if (!isCompact) {
            ListDivider()
            // The footer reads as the action's string, a comma and space, then the relative date.
            // For example, a rating two days old gets the days_ago text with "2" after the prefix.
            smallGreyText(
                text = model.date.relativeDateLabel(
                    today = nowTime,
                    labelPrefix = stringResource(model.operationAction.getStringRes()) + ", ",
                    showTime = false
                ),
                color = AppUtils.textBaseColor(),
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(
                        top = Dimens.paddingEdge,
                        end = Dimens.paddingHorizontal,
                        bottom = Dimens.paddingEdge
                    )
            )
            DividerHorizontal()
        }
    }
}

/**
 * The list state, tab state and loading state all come from the view model or are remembered here,
 * and every click is passed out through the callbacks.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DailyAnalystRatingsScreen(
    viewModel: DailyAnalystsRatingsViewModel,
    onTickerClick: (DailyAnalystsRatingsModel) -> Unit,
    onAnalystClicked: (DailyAnalystsRatingsModel) -> Unit,
    onFilterClick: (SortableColumns) -> Unit,
    goBack: () -> Unit
) {
    val configuration = LocalConfiguration.current
    // Widths under 400dp count as small. For example, a 360dp screen gets the 32/25/43 weights,
    // while a 411dp screen gets equal ones.
    val smallScreen = configuration.screenWidthDp < 400

    Column(modifier = Modifier.fillMaxSize()) {
        titleBar(
            title = stringResource(id = R.string.daily_analysts_ratings_title),
            goBack = goBack
        )

        // This is created before AnimatedVisibility because both the subtitle's visibility and the
        // LazyColumn read the same state.
        val lazyListState = rememberLazyListState()
        // derivedStateOf makes readers recompose only when the at-top boolean flips, not on every
        // scroll offset change.
        val shouldShowFilterSection = remember {
            derivedStateOf {
                lazyListState.scrollAtTopCondition()
            }
        }
        // The offsets are fixed pixel values and ignore the measured height. The subtitle enters
        // from 40px above and exits to 100px above, both with a stiff spring.
        AnimatedVisibility(
            visible = shouldShowFilterSection.value,
            enter = slideInVertically(
                initialOffsetY = { -40 },
                animationSpec = spring(
                    stiffness = Spring.StiffnessHigh,
                    visibilityThreshold = IntOffset.VisibilityThreshold
                ),
            ),
            exit = slideOutVertically(
                targetOffsetY = { -100 },
                animationSpec = spring(
                    stiffness = Spring.StiffnessHigh,
                    visibilityThreshold = IntOffset.VisibilityThreshold
                ),
            )
        ) {
            ExpertActionFilterDefault()
        }

        // The tab order is buy, hold, sell, and the tab row reports clicks back to setSelectedTab.
        val tabIds = listOf(
            stringResource(R.string.buy_ratings),
            stringResource(R.string.hold_ratings),
            stringResource(R.string.sell_ratings)
        )
        val selectedTab = viewModel.selectedTab.collectAsStateWithLifecycle()
        DefaultTabsRowSimple(
            list = tabIds,
            state = selectedTab,
            onTabClick = {
                viewModel.setSelectedTab(it)
            },
            modifier = Modifier.padding(
                horizontal = Dimens.paddingEdge,
                vertical = Dimens.paddingHorizontal
            ),

            )

        // horizontalScroll lets the chip row grow wider than the screen instead of squeezing the
        // chips.
        FilterChipsRow(
            filterList = viewModel.filterList,
            onFilterClick = onFilterClick,
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
        )

        // Narrow screens get proportional column weights, wider ones share equally
        val rank1Weight = if (smallScreen) 32f else 1f
        // On small screens the weights sum to 100, so the columns get 32%, 25% and 43% of the
        // width. Otherwise each column gets a third.
        val rank2Weight = if (smallScreen) 25f else 1f
        val rank3Weight = if (smallScreen) 43f else 1f

        Divider(
            color = AppUtils.textGreyColor()
        )

        // The header reuses the row weights and the company column's padding, so headings sit
        // directly above their cells.
        TableHeader(
            columns = listOf(
                TableColumn(
                    name = stringResource(id = R.string.analyst),
                    weight = rank1Weight
                ),
                TableColumn(
                    name = stringResource(id = R.string.company_column),
                    weight = rank2Weight,
                    paddingHor = Dimens.paddingEdge
                ),
                TableColumn(
                    name = stringResource(id = R.string.price_target),
                    textAlign = TextAlign.End,
                    weight = rank3Weight
                ),
            ),
            weight = FontWeight.Bold
        )

        Divider(
            color = AppUtils.textGreyColor()
        )

        // Pulling down calls reload. The indicator keeps spinning while loadingState stays
        // REFRESHING.
        val refreshing = viewModel.loadingState.value == LoadingState.REFRESHING
        val pullRefreshState = rememberPullRefreshState(
            refreshing, {
                viewModel.reload()
            })
        Box(
            Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
        ) {
            // An empty list shows the no-data message instead of the LazyColumn, so no rows are
            // composed in that case.
            val list = viewModel.filteredRatings.collectAsStateWithLifecycle()

            if (list.value.isEmpty()) {
                val noData = stringResource(R.string.no_stocks_for_filter)
                noDataText(
                    text = noData,
                    modifier = Modifier
                        .padding(
                            top = Dimens.paddingTopLarge,
                            start = Dimens.paddingStart,
                            end = Dimens.paddingStart
                        )
                        .align(Alignment.TopCenter),
                )
            } else {

                LazyColumn(
                    state = lazyListState,
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // The builder gets the collected list state and the shared weights, and its
                    // result is invoked with this LazyListScope. Both callbacks cast their
                    // argument, so every item the builder reports must be a
                    // DailyAnalystsRatingsModel.
                    RatingsLazyListBuilder(
                        list,
                        rank1Weight,
                        rank2Weight,
                        rank3Weight,
                        { onTickerClick(it as DailyAnalystsRatingsModel) },
                        { onAnalystClicked(it as DailyAnalystsRatingsModel) }
                    ).invoke(this)
                }
            }

            // The centred spinner is only for LOADING. REFRESHING is shown by the pull indicator
            // below, so the two never appear for the same state.
            if (viewModel.loadingState.value == LoadingState.LOADING) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                )
            }

            // Drawn last in the Box, so it stays above both the list and the no-data text.
            PullRefreshIndicator(
                refreshing = viewModel.loadingState.value == LoadingState.REFRESHING,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }
}

/** True while the list shows its first row from the top (nothing scrolled away). */
fun LazyListState.scrollAtTopCondition(): Boolean =
    firstVisibleItemIndex == 0 && firstVisibleItemScrollOffset == 0

/** The page's line under the title bar, shown while the list is at its top. */
@Composable
fun ExpertActionFilterDefault() {
    // maxLines = 2 caps the subtitle's height, keeping the slide distances fixed.
    smallGreyText(
        text = stringResource(R.string.daily_analysts_ratings_subtitle),
        maxLines = 2,
        modifier = Modifier.padding(horizontal = Dimens.paddingHorizontal, vertical = Dimens.paddingEdge)
    )
}

/**
 * The rating's date against [today]: today (with its time when [showTime]), yesterday, "n days ago"
 * within a month, else the short date; [labelPrefix] goes in front.
 */
@Composable
fun LocalDateTime.relativeDateLabel(today: LocalDateTime, labelPrefix: String, showTime: Boolean): String {
    // Only calendar dates are compared, so the time of day is ignored. For example, a rating on
    // the 3rd viewed on the 5th gives 2.
    val days = ChronoUnit.DAYS.between(toLocalDate(), today.toLocalDate())
    val label = when {
        // Zero or negative days, meaning today or a future date, both give the today label. The
        // time is added only when showTime is set.
        days <= 0L -> stringResource(R.string.today) + if (showTime) " " + format(Formatters.time) else ""
        days == 1L -> stringResource(R.string.yesterday)
        // Gaps of 2 to 30 days pass the count as a string to the days_ago resource. Anything older
        // falls through to the short date format.
        days <= 30L -> stringResource(R.string.days_ago, days.toString())
        else -> format(Formatters.shortDate)
    }
    // The prefix is prepended even when it is empty, so callers pass the separator themselves, as
    // the row footer does with ", ".
    return labelPrefix + label
}
