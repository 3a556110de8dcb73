/*
 * Draws the upcoming-events card: a title, a tab row built from items, a three-column header, a
 * fixed-height list of rows and a see-more button. The selected tab lives in the shared
 * selectedTab state; the tab row writes it, and both the header labels and the list branch read it
 * on each recomposition. Tabs 0 to 3 each collect their own StateFlow from the view model and show
 * one of three views: a spinner while the value is null, a no-data text when the list is empty, or
 * one preview row plus a divider per item.
 */
package markets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welmebex.android.R
import com.welmebex.android.ui.markets.MarketsViewModel
import app.calendar.DividendsCalendarAction
import app.calendar.EarningsCalendarAction
import app.theme.Dimens
import app.ui.elements.ListDivider
import app.ui.elements.Spacers
import app.ui.elements.TableColumn
import app.ui.elements.DefaultTabsRowScrollableWrapped
import app.ui.elements.smallGreyText
import app.util.AppUtils
import java.time.LocalDate

/**
 * Composable content taking a BoxScope, so an instance can be handed to a box-based card as its
 * body. rowHeight is one row's height in dp, and modifier is applied to each data row rather than
 * to the card.
 */
class CalendarsCardContent(
    private val items: List<String>,
    private val selectedTab: MutableIntState,
    private val rowHeight: Float,
    private val onHeaderClick: (Any) -> Unit,
    private val viewModel: MarketsViewModel,
    private val date: LocalDate?,
    private val modifier: Modifier,
    private val onItemClick: (Any?) -> Unit
) : @Composable (BoxScope) -> Unit {

        @Composable
        override fun invoke(scope: BoxScope) {
            // The outer column gets a plain Modifier, so the constructor's modifier only reaches
            // the data rows below.
            Column(
                modifier = Modifier
            ) {
                CardTitle(R.string.upcoming_events)
                Spacers.spacerXs()

                // The highlighted index is clamped into the tab range: with four labels, a stored
                // value of 7 highlights tab 3, while the header and list below use the unclamped
                // value and show nothing. items must be non-empty, because coerceIn(0, -1) throws
                // an IllegalArgumentException. Picking a tab writes its index back through the
                // intValue setter.
                DefaultTabsRowScrollableWrapped(
                    items,
                    selectedTab.intValue.coerceIn(0, items.size - 1),
                    selectedTab::intValue::set,
                    Modifier.fillMaxWidth()
                )
                Spacers.spacerXs()

                // Header labels per tab. The weights 0.33, 0.33 and 0.33999994 add up to about 1,
                // so the three columns share the full width. The preview rows receive the same
                // weights, so their cells line up with the header. Any other tab value yields no
                // header columns.
                val columns: List<TableColumn> = when (selectedTab.intValue) {
                    0 -> listOf(
                        TableColumn(stringResource(R.string.event_column), 0.33f),
                        TableColumn(stringResource(R.string.estimate_column), 0.33f, paddingHor = Dimens.paddingStart, textAlign = TextAlign.Center),
                        TableColumn(stringResource(R.string.date), 0.33999994f, paddingHor = Dimens.paddingEnd, textAlign = TextAlign.End)
                    )

                    1 -> listOf(
                        TableColumn(stringResource(R.string.company), 0.33f),
                        TableColumn(stringResource(R.string.eps_forecast), 0.33f, paddingHor = Dimens.paddingStart, textAlign = TextAlign.Center),
                        TableColumn(stringResource(R.string.date), 0.33999994f, paddingHor = Dimens.paddingEnd, textAlign = TextAlign.End)
                    )

                    2 -> listOf(
                        TableColumn(stringResource(R.string.company_column), 0.33f),
                        TableColumn(stringResource(R.string.dividend_amount), 0.33f, paddingHor = Dimens.paddingStart, textAlign = TextAlign.Center),
                        TableColumn(stringResource(R.string.payment_date), 0.33999994f, paddingHor = Dimens.paddingEnd, textAlign = TextAlign.End)
                    )

                    3 -> listOf(
                        TableColumn(stringResource(R.string.company_column), 0.33f),
                        TableColumn(stringResource(R.string.price_and_shares), 0.33f, paddingHor = Dimens.paddingStart, textAlign = TextAlign.Center),
                        TableColumn(stringResource(R.string.date), 0.33999994f, paddingHor = Dimens.paddingEnd, textAlign = TextAlign.End)
                    )

                    else -> listOf()
                }

                // Header Row
                MarketsTableHeader(columns = columns)

                // Data Rows
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height((rowHeight.dp + Dimens.spacingSmall) * 5),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The enclosing column is fixed at five row slots: with rowHeight 40f and a
                    // spacingSmall of 8.dp, each slot is 48.dp and the list is 240.dp tall. Only
                    // the branch for the current tab is composed, so switching tabs stops
                    // collecting the previous tab's flow and starts the new one.
                    when (selectedTab.intValue) {
                        0 -> {
                            // collectAsStateWithLifecycle starts from the StateFlow's current
                            // value and gathers updates only while the lifecycle is at least
                            // STARTED.
                            val talneVo = viewModel.talneVoState.collectAsStateWithLifecycle()
                            if (talneVo.value == null) {
                                Spacers.spacerXXL4()
                                CircularProgressIndicator(
                                    modifier = Modifier
                                        .size(40.dp),
                                    color = AppUtils.accentColor()
                                )
                            }
                            // Null and an empty list exclude each other, so at most one of the
                            // spinner and the no-data text appears. The safe call keeps null away
                            // from isEmpty.
                            if (talneVo.value?.isEmpty() == true) {
                                Spacers.spacerXXL4()
                                smallGreyText(
                                    text = stringResource(R.string.no_data_available)
                                )
                            }
                            // date must be non-null whenever this tab has events, or the !! throws
                            // a NullPointerException. Rows here get the modifier unchanged, so
                            // they are not clickable.
                            talneVo.value?.forEach { calendarEvent ->
                                EconomicCalendarPreview(
                                    calendarEvent,
                                    date!!,
                                    0.33f,
                                    0.33f,
                                    0.33999994f,
                                    modifier
                                )
                                ListDivider()
                            }
                        }

                        1 -> {
                            // Earnings tab: the same null, empty and filled handling as tab 0,
                            // reading quotesState.
                            val portfolioOverview = viewModel.quotesState.collectAsStateWithLifecycle()
                            if (portfolioOverview.value == null) {
                                Spacers.spacerXXL4()
                                CircularProgressIndicator(
                                    modifier = Modifier
                                        .size(40.dp),
                                    color = AppUtils.accentColor()
                                )
                            }
                            if (portfolioOverview.value?.isEmpty() == true) {
                                Spacers.spacerXXL4()
                                smallGreyText(
                                    text = stringResource(R.string.no_data_available)
                                )
                            }
                            // Each row adds a click handler built from onItemClick, the row's item
                            // and the constant 2.
                            portfolioOverview.value?.forEach { earningsCalendarItem ->
                                EarningsCalendarPreview(
                                    earningsCalendarItem,
                                    0.33f,
                                    0.33f,
                                    0.33999994f,
                                    modifier.clickable(onClick = EarningsCalendarAction(onItemClick, earningsCalendarItem, 2))
                                )
                                ListDivider()
                            }
                        }

                        2 -> {
                            val topMoversRanked = viewModel.moversState.collectAsStateWithLifecycle()
                            // Unlike tabs 0 and 1, rows are emitted before the status checks.
                            // Because forEach does nothing on null or an empty list, the visible
                            // result is the same.
                            topMoversRanked.value?.forEach { calendarDividendItem ->
                                DividendsCalendarPreview(
                                    calendarDividendItem,
                                    0.33f,
                                    0.33f,
                                    0.33999994f,
                                    modifier.clickable(onClick = DividendsCalendarAction(onItemClick, calendarDividendItem, 2))
                                )
                                ListDivider()
                            }
                            if (topMoversRanked.value == null) {
                                Spacers.spacerXXL4()
                                CircularProgressIndicator(
                                    modifier = Modifier
                                        .size(40.dp),
                                    color = AppUtils.accentColor()
                                )
                            }
                            if (topMoversRanked.value?.isEmpty() == true) {
                                Spacers.spacerXXL4()
                                smallGreyText(
                                    text = stringResource(R.string.no_data_available)
                                )
                            }
                        }

                        3 -> {
                            val analysts = viewModel.analystsState.collectAsStateWithLifecycle()
                            // IPO rows get the modifier without a click handler, so only tabs 1
                            // and 2 respond to taps.
                            analysts.value?.forEach { iposCalendarItem ->
                                IpoCalendarPreview(
                                    iposCalendarItem,
                                    0.33f,
                                    0.33f,
                                    0.33999994f,
                                    modifier
                                )
                                ListDivider()
                            }
                            if (analysts.value == null) {
                                Spacers.spacerXXL4()
                                CircularProgressIndicator(
                                    modifier = Modifier
                                        .size(40.dp),
                                    color = AppUtils.accentColor()
                                )
                            }
                            if (analysts.value?.isEmpty() == true) {
                                Spacers.spacerXXL4()
                                smallGreyText(
                                    text = stringResource(R.string.no_data_available)
                                )
                            }
                        }
                    }
                }

                Spacers.spacerXs()
                // remember is keyed on onHeaderClick and the selectedTab state object, not its
                // value. The same CalendarSelectionLambda is reused across recompositions, and
                // switching tabs alone does not create a new one.
                SeeMoreButton(
                    remember(onHeaderClick, selectedTab) { CalendarSelectionLambda(onHeaderClick, selectedTab, 0) }
                )
                Spacers.spacerXs()
            }

    }
}
