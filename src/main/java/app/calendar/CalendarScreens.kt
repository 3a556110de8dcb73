/*
 * Builds a calendars screen with a title bar, an italic description, a scrollable tab row and a
 * pager that holds one page per CalendarList entry. Each page gets its host view model from
 * viewModel.getOrCreateViewModel for that entry, and shows a filter chip row above a lazy list
 * that CalendarListContent builds from that host's screen state. A tab click first reports the
 * index to the caller and then animates the pager to that page. Pulling down on the pages calls
 * onRefresh. Tapping a row opens a ticker only for dividend, earnings and IPO models, through
 * calendarTicker.
 */
package app.calendar

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.AppTextStyles
import app.theme.Dimens
import app.ui.elements.DefaultTabsRowScrollable
import app.ui.elements.DividerHorizontal
import app.ui.toolbar.titleBar
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.ui.calendar.CalendarList
import com.welmebex.android.ui.calendar.CalendarViewModel
import com.welmebex.android.models.CalendarModel
import com.welmebex.android.models.DividendsCalendarModel
import com.welmebex.android.models.EarningsCalendarModel
import com.welmebex.android.models.IPOCalendarModel
import filters2.FilterChipsRow
import filters2.SortableColumns
import kotlinx.coroutines.launch

/**
 * Shows one calendar page: a horizontally scrolling filter chip row between two dividers, and
 * below it a lazy list that takes all remaining height through weight(1f).
 */
@Composable
fun CalendarPage(
    viewModel: HostViewModel,
    onFilterClick: (SortableColumns) -> Unit,
    onTickerClicked: (String) -> Unit,
    onEarningsChartClicked: (CalendarModel) -> Unit,
    onDividendsChartClicked: (CalendarModel) -> Unit,
    itemModifier: Modifier,
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        DividerHorizontal()
        FilterChipsRow(
            viewModel.items,
            onFilterClick,
            Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
        )
        DividerHorizontal()

        // The State holder itself is passed on below, not its value, so this remember key stays
        // the same instance while the collected values change.
        val screenState = viewModel.screenState.collectAsStateWithLifecycle()

        // Rebuilds the list content only when the state holder, a callback or the row modifier
        // changes, instead of on every recomposition of the page.
        val calendarList = remember(
            screenState,
            onTickerClicked,
            onDividendsChartClicked,
            itemModifier,
            onEarningsChartClicked,
        ) {
            // Rows whose model has no ticker are ignored; an economic event row gives null from
            // calendarTicker, so onTickerClicked is not called.
            CalendarListContent(
                items = screenState,
                onClick = { model -> model.calendarTicker()?.let(onTickerClicked) },
                onObviTiaItemClick = onDividendsChartClicked,
                modifier = itemModifier,
                onMyExpertClick = onEarningsChartClicked,
            )
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // Runs the remembered content with this LazyColumn's scope as its argument, so its
            // rows are emitted into this list.
            with(calendarList) {
                invoke(this@LazyColumn)
            }
        }
    }

}

/**
 * Hosts every calendar list in a pager. The default onFilterClicked stores the tapped column as
 * the host's selected filter, and onFilterChanged is then told which list it was.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CalendarsScreen(
    viewModel: CalendarViewModel,
    initialTab: Int,
    onRefresh: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onItemClick: (CalendarList) -> Unit,
    onFilterChanged: (CalendarList) -> Unit,
    onBackPress: () -> Unit,
    onFilterClicked: (HostViewModel, SortableColumns) -> Unit = { host, filter -> host.selected = filter },
    onTickerClicked: (String) -> Unit = {},
    onEarningsChartClicked: (CalendarModel) -> Unit = {},
    onDividendsChartClicked: (CalendarModel) -> Unit = {},
) {
    // One row modifier is shared by every page, so all rows get the same medium padding on both
    // axes.
    val itemModifier = Modifier
        .fillMaxWidth()
        .padding(
            horizontal = Dimens.medium,
            vertical = Dimens.medium
        )
    // Page count always equals the number of CalendarList entries, and initialTab picks the first
    // page, so it must be a valid entry index.
    val pagerState =
        rememberPagerState(initialPage = initialTab, pageCount = { CalendarList.entries.size })
    // Titles follow entry order, so tab i and page i refer to the same CalendarList entry.
    val calendarLists = CalendarList.entries.map { stringResource(it.titleRes) }

    Column {
        titleBar(
            stringResource(R.string.calendars),
            onBackPress
        )

        Text(
            text = stringResource(R.string.calendar_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimens.medium,
                    vertical = Dimens.small
                ),
            color = AppUtils.textGreyColor(),
            fontStyle = FontStyle.Italic,
            style = AppTextStyles.caption,
        )

        val coroutineScope = rememberCoroutineScope()
        // The highlighted tab follows pagerState.currentPage, so it moves with the animation
        // rather than jumping as soon as the tab is clicked.
        DefaultTabsRowScrollable(
            list = calendarLists,
            selectedIndex = pagerState.currentPage,
            onTabClick = { onTabSelected(it); coroutineScope.launch { pagerState.animateScrollToPage(it) } },
            modifier = Modifier.padding(vertical = Dimens.medium)
        )

        // A pull on the pages asks the caller to refresh; no indicator stays up.
        val refreshState = rememberPullRefreshState(refreshing = false, onRefresh = onRefresh)
        // Pages are switched through the tabs only
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .pullRefresh(refreshState),
            beyondViewportPageCount = 0,
            userScrollEnabled = false,
            key = { it }
        ) { page ->

            CalendarPage(
                viewModel = viewModel.getOrCreateViewModel(CalendarList.entries[page]),
                onFilterClick = {
                    onFilterClicked(viewModel.getOrCreateViewModel(CalendarList.entries[page]), it)
                    onFilterChanged(CalendarList.entries[page])
                },
                onTickerClicked = { onItemClick(CalendarList.entries[page]); onTickerClicked(it) },
                onEarningsChartClicked = onEarningsChartClicked,
                onDividendsChartClicked = onDividendsChartClicked,
                itemModifier = itemModifier
            )
        }

    }
}

/** The ticker a calendar row opens (economic events and holidays have none). */
private fun CalendarModel.calendarTicker(): String? = when (this) {
    is DividendsCalendarModel -> ticker
    is EarningsCalendarModel -> ticker
    is IPOCalendarModel -> ticker
    else -> null
}
