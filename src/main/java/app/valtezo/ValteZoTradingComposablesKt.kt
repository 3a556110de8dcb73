/*
 * Renders an insider trading screen: a title bar, filter chips, a sortable table header and a
 * pull-to-refresh list of transactions, plus loading, error and empty states. ValteZoTradingScreen
 * reads sort columns, loading state and the trading list from the view model, and sends sort
 * clicks and refresh requests back to it. It draws one InsiderTradingRow per list entry. Every row
 * gets the same reference time, captured once when the screen enters composition, so all relative
 * time labels are measured from one moment. Filter and navigation clicks are not handled here;
 * they go to the callbacks passed in by the caller.
 */
package app.valtezo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.ratings.ui.ScrollAtTopCondition
import app.theme.Dimens
import app.ui.toolbar.titleBar
import app.ui.elements.GenericError
import app.ui.elements.ListDivider
import app.ui.elements.NoDataAvailable
import app.ui.elements.SortHeader
import app.ui.elements.Spacers
import app.ui.elements.StarRating
import app.ui.elements.TableColumn
import app.ui.elements.TableHeader
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.util.AppUtils.accentColor
import app.util.AppUtils.textBaseColor
import com.welmebex.android.R
import com.welmebex.android.core_ui.LoadingState
import com.welmebex.android.models.ValteZoTradingModel
import com.welmebex.android.ui.dailyinsidertrading.ValteZoTradingViewModel
import com.welmebex.android.ui.getTransactionColor
import com.welmebex.android.ui.formatAmount
import app.ratings.ui.relativeDateLabel
import filters2.SortableColumns
import filters2.FilterChipsRow
import filters2.HorizontalDivider
import java.time.LocalDateTime
import java.util.Locale

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ValteZoTradingScreen(
    viewModel: ValteZoTradingViewModel,
    onFilterClick: (SortableColumns) -> Unit,
    onTickerClicked: (String) -> Unit,
    onExpertClicked: (String?) -> Unit,
    goBack: () -> Unit,
) {

    // Fixed reference time so the relative times of all rows stay consistent
    val callStamp = remember { LocalDateTime.now() }
    // One list state is shared by the LazyColumn, the divider visibility condition and the view
    // model's scroll-to-top handling, so all three see the same scroll position.
    val listState = rememberLazyListState()

    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        titleBar(
            title = stringResource(id = R.string.daily_insider_trading),
            goBack = goBack
        )

        // derivedStateOf notifies readers only when the condition's result changes, not on every
        // scroll offset change, which limits recomposition while scrolling.
        val showButton by remember {
            derivedStateOf {
                app.ratings.ui.ScrollAtTopCondition(listState, 0)()
            }
        }
        // The offset lambda returns minus the full height, so the divider slides in from above and
        // leaves upward. Stiffness 10000 makes the motion almost instant.
        AnimatedVisibility(
            visible = showButton,
            enter = slideInVertically(
                spring(stiffness = 10000f, visibilityThreshold = IntOffset.VisibilityThreshold),
                { -it }
            ),
            exit = slideOutVertically(
                spring(stiffness = 10000f, visibilityThreshold = IntOffset.VisibilityThreshold),
                { -it }
            )
        ) {
            HorizontalDivider()
        }


        // The chip row can be wider than the screen, so it scrolls horizontally with its own
        // remembered scroll state.
        FilterChipsRow(
            viewModel.filterList, onFilterClick = onFilterClick, modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
        )

        HorizontalDivider()

        // Collection pauses while the lifecycle is below STARTED and resumes afterwards, so the
        // header stops reacting to sort changes while the screen is in the background.
        val set = viewModel.sortColumns.collectAsStateWithLifecycle()

        // The weights 0.37 and 0.33 match firstWeight and secondWeight passed to each row, so
        // header labels line up with row columns. Rows give the remaining 0.3 to the transaction
        // column.
        TableHeader(
            columns = listOf(
                TableColumn(
                    name = stringResource(id = R.string.insider),
                    weight = 0.37f
                ),
                TableColumn(
                    name = stringResource(id = R.string.company_column),
                    weight = 0.33f,
                    paddingHor = Dimens.smallPadding
                ),
            ),
            weight = FontWeight.Bold,
        ) {
            // A sort click passes the clicked column's key to the view model, which updates
            // sortColumns. The new value then comes back through the collected state above.
            SortHeader(sortColumns = set.value) {
                viewModel.onSortClicked(it.key)
            }
        }

        HorizontalDivider()

        val state = viewModel.loadingState
        // REFRESHING is kept separate from LOADING. A pull shows the pull indicator, while a first
        // load shows the centered spinner further down.
        val refreshing = state.value == LoadingState.REFRESHING
        val pullRefreshState = rememberPullRefreshState(refreshing, {
            viewModel.refreshContent()
        })

        val paged = viewModel.insiderTradings.collectAsStateWithLifecycle()

        // The Unit key runs this once each time the screen enters composition. The coroutine is
        // cancelled when the screen leaves composition.
        LaunchedEffect(Unit) {
            viewModel.resetScrollToTopOnNewEvent(listState)
        }



        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
        ) {

            // Pull-to-refresh is attached to the surrounding Box, so the gesture is detected while
            // the list itself scrolls normally.
            LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {

                // Row widths are 0.37, 0.33 and 0.3, which add up to the full row width of 1.0.
                items(count = paged.value.size) { index ->
                    InsiderTradingRow(
                        model = paged.value[index],
                        firstWeight = 0.37f,
                        secondWeight = 0.33f,
                        thirdWeight = 0.3f,
                        nowTime = callStamp,
                        onTickerClicked = onTickerClicked,
                        onExpertClicked = onExpertClicked
                    )
                }
                // Error and empty states are added after the rows as list items. fillParentMaxSize
                // makes each one fill the list's visible area.
                if (state.value == LoadingState.ERROR) {
                    item {
                        GenericError(modifier = Modifier.fillParentMaxSize())
                    }
                } else if (state.value == LoadingState.NO_DATA) {
                    item {
                        NoDataAvailable(modifier = Modifier.fillParentMaxSize())
                    }
                }
            }
            // The spinner is drawn over the list, not in place of it, so rows already present stay
            // visible during a LOADING state.
            if (state.value == LoadingState.LOADING) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = Dimens.largePadding),
                    color = accentColor()
                )
            }
            // Drawn last in the Box, so the indicator sits above both the list and the spinner.
            PullRefreshIndicator(
                refreshing = state.value == LoadingState.REFRESHING,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }

    }
}

/**
 * Lays out one transaction as three weighted columns (insider, company, transaction), then a
 * divider and a right-aligned relative timestamp. The caller supplies the weights, and they should
 * add up to 1.0 for the row to span its width.
 */
@Composable
fun InsiderTradingRow(
    model: ValteZoTradingModel,
    firstWeight: Float,
    secondWeight: Float,
    thirdWeight: Float,
    nowTime: LocalDateTime,
    onTickerClicked: (String) -> Unit,
    onExpertClicked: (String?) -> Unit,
) {

    Column(verticalArrangement = Arrangement.Top) {
        Spacers.spacerXs()

        Row(
            horizontalArrangement = Arrangement.Start,
        ) {
            // Tapping anywhere in the insider column passes insiderName to onExpertClicked.
            Column(
                modifier = Modifier
                    .weight(firstWeight)
                    .padding(start = Dimens.mediumPadding, end = Dimens.smallPadding)
                    .clickable { onExpertClicked(model.insiderName) },
                verticalArrangement = Arrangement.Top,
            ) {
                bodyText(text = model.insiderName, fontWeight = FontWeight.Bold)
                Spacers.spacerXxs()
                // A null starRating stays null after the safe call, so StarRating receives null
                // instead of a number.
                StarRating(rating = model.starRating?.toFloat())
                Spacers.spacerXxs()
                // A missing title becomes an empty string rather than skipping the text element.
                smallGreyText(text = model.insiderTitle ?: "")
            }
            Column(
                modifier = Modifier
                    .weight(secondWeight)
                    .padding(start = Dimens.smallPadding, end = Dimens.smallPadding)
                    .clickable { onTickerClicked(model.ticker) },
                verticalArrangement = Arrangement.Top,
            ) {
                bodyText(text = model.ticker, fontWeight = FontWeight.Bold)
                Spacers.spacerXxs()
                smallGreyText(text = model.companyName, color = textBaseColor())
            }
            Column(
                modifier = Modifier
                    .weight(thirdWeight)
                    .padding(end = Dimens.mediumPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // The same color is used for the transaction label and its amount, so both match
                // the transaction type.
                val color = getTransactionColor(model.transactionType)
                // Uppercasing with Locale.ROOT gives the same letters on every device, avoiding
                // locale-specific case rules such as Turkish dotted and dotless i.
                bodyText(
                    text = stringResource(id = model.transactionLabelRes).uppercase(Locale.ROOT),
                    color = color,
                    fontWeight = FontWeight.Bold
                )
                // The uninformative marker appears only when the model flags the transaction that
                // way.
                if (model.isUninformative) {
                    Spacers.spacerXxs()
                    smallGreyText(stringResource(id = R.string.uninformative_braces))

                }

                // With no transactionValue the amount line and its spacer are both left out.
                // Otherwise the amount is formatted in the model's currency.
                model.transactionValue?.let {
                    Spacers.spacerXxs()
                    smallGreyText(text = it.formatAmount(model.currency), color = color)
                }

            }

        }
        Spacers.spacerXxs()
        ListDivider()
        Spacers.spacerXxs()
        // The label is measured from nowTime rather than the current clock, with no prefix and
        // with the time of day included.
        val textTimeAgo = model.timestamp.relativeDateLabel(
            today = nowTime,
            labelPrefix = "",
            showTime = true
        )
        // align(Alignment.End) moves only this text to the right edge of the Column, leaving the
        // other children where they are.
        smallGreyText(
            text = textTimeAgo,
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = Dimens.mediumPadding),
            color = textBaseColor()
        )

        Spacers.spacerXxs()

        HorizontalDivider()
    }
}
