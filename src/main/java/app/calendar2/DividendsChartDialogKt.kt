/*
 * Renders the dividend summary for the ticker held in the view model's selectedDate flow. Until
 * the first element of that pair is non-null, a centered spinner fills a box at least 360 dp tall.
 * After that, a column shows a title, five label/value rows and a 200 dp chart. The pair's second
 * element reaches only the chart's update action, so the text rows depend only on the first
 * element.
 */
package app.calendar2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.label.Formatters
import app.theme.AppTextStyles
import app.theme.Dimens
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import app.util.AppUtils
import app.ui.elements.smallGreyText
import com.welmebex.android.R
import com.welmebex.android.ui.calendar.dividends.DividendsCalendarViewModel
import app.chart3.TrafficChart
import app.deferred.ViewActionLambda
import android.content.Context
import com.welmebex.android.ui.SwitchLambda
import com.welmebex.android.ui.toDollarString
import com.welmebex.android.ui.formatPercentChange
import java.time.LocalDate
import java.time.temporal.ChronoUnit

@Composable
fun TickerDividendHistory(viewModel: DividendsCalendarViewModel) {

    // Each emission triggers recomposition, and collection pauses while the lifecycle is below
    // STARTED. A null pair makes both derived values null, which shows the spinner.
    val tickerCompAndDataType by viewModel.selectedDate.collectAsStateWithLifecycle()

    val tickerComp =  tickerCompAndDataType?.first
    val dataType = tickerCompAndDataType?.second

    // The 360 dp minimum height applies to both the loading and the loaded states.
    Box(modifier = Modifier.heightIn(min = 360.dp)) {
        if (tickerComp == null) {
            CircularProgressIndicator(color = AppUtils.accentColor(), modifier = Modifier.align(Alignment.Center))
        } else {

            Column(horizontalAlignment = Alignment.CenterHorizontally) {

                // Shared by all five rows so they keep the same spacing and text color.
                val padding = Dimens.verticalPadding
                val color = AppUtils.textBaseColor()

                Spacers.spacerXs()
                bodyText(stringResource(R.string.dividends_history, tickerComp.ticker), style = AppTextStyles.bodyMediumBold)
                Spacers.spacerXs()

                // SpaceBetween pins the label to the start and the value to the end, and the same
                // layout repeats for every row below.
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = padding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    smallGreyText(stringResource(R.string.next_ex_dividend_date), color = color)
                    // A null ex-dividend date shows a hyphen instead of a formatted date.
                    smallGreyText(
                        tickerComp.date?.format(Formatters.mediumDate) ?: "-",
                        color = color
                    )
                }
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = padding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    smallGreyText(stringResource(R.string.dividend_yield), color = color)
                    smallGreyText(tickerComp.dividendYield.formatPercentChange(), color = color)
                }
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = padding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    smallGreyText(stringResource(R.string.dividend_growth), color = color)

                    // ChronoUnit.MONTHS counts whole months from growthSinceDate to today, so a
                    // date in the future gives a negative count. A null date skips the calculation
                    // and shows a hyphen.
                    val content = tickerComp.growthSinceDate?.toLocalDate()?.let {
                        val monthsSinceStart =
                            ChronoUnit.MONTHS.between(it, LocalDate.now())

                        // Worked cases: 2 months gives x_months with 2. 7 months gives x_quarters
                        // with 7 / 3 = 2 by integer division. 12 months gives 4 quarters. 30
                        // months gives x_years with 2. A count of zero or below falls to the
                        // hyphen resource.
                        when (monthsSinceStart) {
                            in 1..2 -> stringResource(R.string.x_months, monthsSinceStart)
                            in 3..12 -> stringResource(R.string.x_quarters, monthsSinceStart / 3)
                            else ->
                                if (monthsSinceStart > 12)
                                    // Only counts above 12 reach here, and integer division
                                    // truncates, so 13 through 23 months all read as 1 year.
                                    stringResource(R.string.x_years, monthsSinceStart / 12)
                                else stringResource(R.string.hyphen)
                        }
                    } ?: "-"

                    smallGreyText(content, color = color)
                }
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = padding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    smallGreyText(stringResource(R.string.payout_ratio), color = color)
                    smallGreyText(tickerComp.payoutRatio.formatPercentChange(), color = color)
                }
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = padding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    smallGreyText(stringResource(R.string.dividend_amount), color = color)
                    smallGreyText(
                        tickerComp.amount.toDollarString(
                            tickerComp.currencyType,
                            includeSign = true,
                        ),
                        color = color
                    )
                }
                Spacers.spacerXs()

                // factory creates the chart view once. update runs after creation and again
                // whenever recomposition supplies a new lambda, such as when dataType changes.
                // Each time it applies a ViewActionLambda built from dataType and 15 to the chart.
                AndroidView(
                    factory = SwitchLambda.createContextView as (Context) -> TrafficChart,
                    modifier = Modifier.fillMaxWidth().height(200.dp).padding(
                        horizontal = Dimens.mediumPadding
                    ),
                    update = { chart ->
                        ViewActionLambda(dataType, 15)(chart)
                    }
                )
            }
        }
    }
}
