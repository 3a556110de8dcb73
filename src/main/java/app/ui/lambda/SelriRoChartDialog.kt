/*
 * Renders an expert's chart screen for one selected ticker: a ticker header, the current price and
 * its change, a price chart hosted as an Android view, range tabs, a marker toggle, and
 * performance cards. selriRoChartScreen collects selectedChart, selriRo and chartData from the
 * view model in a lifecycle-aware way, and draws nothing until a ticker is selected. Range tabs
 * read and write the view model's selectedRangeIndex directly, so the highlighted tab always
 * mirrors that shared state. The marker toggle is local remembered state that the chart's update
 * block reads. The success-rate and average-return cards each draw nothing when their inputs are
 * missing.
 */
package app.ui.lambda

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.IntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welmebex.android.ui.customviews.charts.pricechart.TickerPriceChart
import com.welmebex.android.R
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.ui.formatAmount
import app.chart2.SelriRoViewModel
import app.theme.Dimens
import app.theme.customColorsPalette
import com.welmebex.android.models.ExpertChartData
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import app.ui.elements.DefaultCard
import app.ui.elements.smallGreyText
import app.util.AppUtils
import filters2.colorByDiscriminator
import filters2.priceChangeWithColor

@Composable
fun averageReturnCard(
    ticker: String,
    average: Double?,
    isTransaction: Boolean,
    modifier: Modifier
) {

    // A null average ends the call before any string is resolved, so no card appears.
    average ?: return

    // Insider experts get wording per transaction and all other expert types get wording per
    // rating. Both strings take the ticker as their format argument.
    val value = if (isTransaction) {
        stringResource(R.string.average_return_per_transaction_on_ticker, ticker)
    } else {
        stringResource(R.string.average_return_per_rating_on_ticker, ticker)
    }

    // The colour comes from comparing the average with zero, so positive and negative averages are
    // drawn differently.
    val textColor = colorByDiscriminator(average, 0.0)

    DefaultCard(modifier) {
        // The card content is built first and then invoked with DefaultCard's content scope as its
        // argument, so it lays out inside the card.
        AverageReturnCard(
            average = average,
            textColor = textColor,
            title = ticker,
            valueText = value,
        )(this)
    }
}

@Composable
fun chartTabSimple(
    title: String,
    index: Int,
    onTabClick: (Int) -> Unit,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
) {

    // A tab is selected only when the row's current index equals its own position, so exactly one
    // tab highlights for an in-range index.
    val isSelected = selectedIndex == index

    // Padding is applied both before and after the background. The first keeps the highlight inset
    // from neighbouring tabs, and the second keeps the label inset inside the highlight.
    Tab(
        modifier = modifier
            .padding(horizontal = Dimens.horizontalPadding)
            .heightIn(min = 40.dp)
            .background(if (isSelected) AppUtils.accentColor() else Color.Transparent, MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.small)
            .padding(horizontal = Dimens.horizontalPadding),
        selected = isSelected,
        onClick = {
            onTabClick(index)
        },
        selectedContentColor = AppUtils.accentColor(),
        unselectedContentColor = Color.Transparent
    ) {

        ChartTabLabel(title)
    }
}

@Composable
fun chartTabsRowSimple(
    list: List<String>,
    state: IntState,
    onTabClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both the row and each tab read state.intValue. Writing a new value to that IntState
    // therefore recomposes the highlight without any other signal.
    TabRow(
        modifier = modifier,
        selectedTabIndex = state.intValue,
        backgroundColor = Color.Transparent,
        // remove the default indicator and divider
        indicator = {
        },
        divider = {
        }
    ) {

        // The forEachIndexed position is what a click reports, so tab indices always match
        // positions in the list.
        list.forEachIndexed { index, title ->

            chartTabSimple(
                title = title,
                index = index,
                selectedIndex = state.intValue,
                onTabClick = onTabClick
            )
        }
    }
}

@Composable
fun selriRoChartScreen(
    viewModel: SelriRoViewModel,
    openTickerProfile: (String) -> Unit,
) {

    val selectedChart by viewModel.selectedChart.collectAsStateWithLifecycle()
    val profile by viewModel.selriRo.collectAsStateWithLifecycle()

    // Returning here skips everything below, including the chartData collection, until the view
    // model exposes a selected chart.
    val ticker = selectedChart ?: return

    val chartData by viewModel.chartData.collectAsStateWithLifecycle()
    // Starts as true, so chart markers are drawn on first display. The value survives
    // recomposition but resets when the screen leaves composition.
    val showInfo = remember { mutableStateOf(true) }

    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
    ) {

        // For traded tickers the symbol is clickable only when hasProfile is set, and it is greyed
        // otherwise. Untraded tickers get a plain grey notice instead.
        if (ticker.isTraded) {
            bodyText(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable(enabled = ticker.hasProfile) {
                        openTickerProfile(ticker.ticker)
                    },
                text = ticker.ticker,
                color = if (ticker.hasProfile) AppUtils.textBaseColor() else AppUtils.textGreyColor(),
                fontWeight = FontWeight.Bold
            )
        } else {
            bodyText(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.ticker_no_longer_traded, ticker.ticker),
                color = AppUtils.textGreyColor(),
            )
        }


        // The price row is shown only when a price exists. priceChangeWithColor returns the change
        // text and its colour as a pair.
        ticker.price?.let {

            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                smallGreyText(text = it.formatAmount(ticker.currency, true), color = AppUtils.textBaseColor())

                Spacers.spacerXxs()

                val (priceText, color) = priceChangeWithColor(it, ticker.changeAmount, ticker.changePercent)

                smallGreyText(priceText, color = color)
            }
        }

        Box(
            contentAlignment = Alignment.Center
        ) {
            // The factory builds the price chart once. Update runs again whenever a state it reads
            // changes, here showInfo or chartData.
            AndroidView(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.price_chart_height)),
                factory = { context ->
                    TickerPriceChart(context)
                }, update = { chart ->
                    chart.setDrawMarkers(showInfo.value)
                    if (chartData != null) {
                        // applyData runs only for loaded data, so while chartData is null the
                        // chart keeps whatever it last received.
                        chart.applyData(chartData?.tickerPrices)
                    }
                }
            )

            if (chartData == null) {
                // The spinner is centred over the chart in the Box for as long as chartData is
                // null.
                CircularProgressIndicator()
            }

            // no data text only when both entry lists are empty
            if (chartData?.tickerPrices?.lineData?.isEmpty() == true) {
                smallGreyText(stringResource(R.string.no_data_available))
            }
        }

        Row(
            verticalAlignment = Alignment.Bottom,
        ) {

            Column(
                modifier = Modifier.weight(1f),
            ) {

                BoxWithConstraints(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentAlignment = Alignment.BottomStart,
                ) {

                    // The change text sits at the bottom start, directly above the range tabs.
                    SelriRoChartDialogContent(
                        viewModel,
                        chartData,
                    )
                }

                // Only the clicked position is stored in selectedRangeIndex. For example, tapping
                // the ytd tab writes 3, since the ranges are listed in this order.
                chartTabsRowSimple(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.customColorsPalette.unselectedTabBackground, MaterialTheme.shapes.small),
                    list = listOf(
                        stringResource(R.string.chart_range_1m),
                        stringResource(R.string.chart_range_3m),
                        stringResource(R.string.chart_range_6m),
                        stringResource(R.string.chart_range_ytd),
                        stringResource(R.string.chart_range_1y),
                        stringResource(R.string.chart_range_3y),
                        stringResource(R.string.chart_range_5y)
                    ),
                    state = viewModel.selectedRangeIndex,
                    onTabClick = {
                        viewModel.selectedRangeIndex.intValue = it
                    }
                )

                Spacers.spacerXxs()
            }

            Spacers.spacerXs()

            // Flipping showInfo triggers the chart's update block, which turns markers on or off.
            // It also swaps the icon between its filled and outlined forms.
            IconButton(
                modifier = Modifier.background(MaterialTheme.customColorsPalette.unselectedTabBackground, MaterialTheme.shapes.small),
                onClick = {
                    showInfo.value = !showInfo.value
                }
            ) {
                Icon(
                    if (showInfo.value) Icons.Filled.Info else Icons.Outlined.Info,
                    contentDescription = null
                )
            }
        }

        Spacers.spacerXs()

        // Only insider experts are treated as transaction-based. This flag picks the wording in
        // both performance cards.
        val isTransaction = viewModel.expertType == ExpertType.INSIDER

        // The no-data card needs both successCount and avgReturn to be null, and an expert type
        // other than institutional or user. In that case the two cards below also draw nothing,
        // because their inputs are null. For example, an insider with no figures sees only this
        // card.
        if (ticker.successCount == null
            && ticker.avgReturn == null
            && (viewModel.expertType != ExpertType.INSTITUTIONAL
                && viewModel.expertType != ExpertType.USER)
        ) {
            noPerformanceDataCard(profile.name, ticker.ticker)
        }

        successRateCard(
            ticker = ticker.ticker,
            successCount = ticker.successCount,
            totalCount = ticker.totalCount,
            isTransaction = isTransaction,
            modifier = Modifier.fillMaxWidth()
        )

        Spacers.spacerXs()

        averageReturnCard(
            ticker = ticker.ticker,
            average = ticker.avgReturn,
            isTransaction = isTransaction,
            modifier = Modifier.fillMaxWidth()
        )

        Spacers.spacerXs()
    }
}

@Composable
fun noPerformanceDataCard(expertName: String, ticker: String) {

    DefaultCard {

        NoPerformanceDataCard(
            expertName,
            ticker
        )(this)
    }
}

@Composable
fun successRateCard(
    ticker: String,
    successCount: Int?,
    totalCount: Int?,
    isTransaction: Boolean,
    modifier: Modifier
) {

    // Both counts are required. If either is missing, no card and no strings are produced.
    if (totalCount == null || successCount == null) {
        return
    }

    // totalCount is converted to Double so the division is not integer division. For example, 3 of
    // 4 gives 3 / 4.0 * 100 = 75.0, whereas integer division would give 0. With totalCount 0, the
    // Double division yields NaN or Infinity and does not throw.
    val successRate = successCount / totalCount.toDouble() * 100

    // Both strings receive successCount, totalCount and ticker in that order. For example, 3, 4
    // and the symbol produce a "3 of 4" style sentence.
    val value = if (isTransaction) {
        stringResource(R.string.number_of_profitable_transactions_on_ticker, successCount, totalCount, ticker)
    } else {
        stringResource(R.string.number_of_profitable_ratings_on_ticker, successCount, totalCount, ticker)
    }

    DefaultCard(modifier) {

        SuccessRateCard(
            successRate,
            ticker,
            value
        )(this)
    }
}

/**
 * Under the expert's chart: the ticker's change over the chosen range, coloured by its sign;
 * nothing until the chart's data has loaded.
 */
@Composable
fun SelriRoChartDialogContent(viewModel: SelriRoViewModel, chartData: ExpertChartData?) {
    // A null chartData or a null formattedChange ends the call, so nothing appears while loading.
    // The colour compares changePercent with zero, the same rule the average card uses.
    val change = chartData?.formattedChange ?: return
    smallGreyText(change, color = colorByDiscriminator(chartData.changePercent, 0.0))
}
