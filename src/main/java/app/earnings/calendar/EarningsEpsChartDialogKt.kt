/*
 * Renders the body of a dialog about one earnings report from the view model's selectedDate state,
 * a pair whose first element is the report and second the chart data. While no report is present
 * it shows only a centered progress spinner. Once the report arrives it shows a title with the
 * ticker, four label and value rows (period ending, last year's EPS, consensus forecast, reported
 * EPS) and a classic Android View chart below them. Each new emission of selectedDate recomposes
 * the text rows and the chart from the same pair.
 */
package app.earnings.calendar

import android.view.View

import android.content.Context

import app.util.AppUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.welmebex.android.R
import com.welmebex.android.ui.SwitchLambda
import com.welmebex.android.ui.calendar.earnings.EarningsCalendarViewModel
import com.welmebex.android.ui.formatAmountOrNull
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.deferred.ViewActionLambda
import app.theme.AppTextStyles
import app.theme.Dimens
import app.theme.AppColors

@Composable
fun FinancialsChartDialog(viewModel: EarningsCalendarViewModel) {
    // collectAsStateWithLifecycle gathers values only while the lifecycle is at least STARTED. A
    // null pair, meaning nothing is selected yet, leads to the spinner branch below.
    val dialogData by viewModel.selectedDate.collectAsStateWithLifecycle()
    // Both values come through safe calls, so they are null whenever the pair is null. chartData
    // can also be null while earningsReport is present, and the rows below allow for that.
    val earningsReport = dialogData?.first
    val chartData = dialogData?.second
    // Both colors are read once per composition. The spinner uses primaryColor, and every row's
    // text uses textColorHex.
    val primaryColor = AppUtils.accentColor()
    val textColorHex = AppUtils.textBaseColor()
    
    // The 380dp minimum height holds in both branches, so the dialog keeps its size when the
    // spinner is replaced by the content.
    Box(modifier = Modifier.heightIn(min = 380.dp)) {
        if (earningsReport == null) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = primaryColor)
        } else {
            Column(
                verticalArrangement = Arrangement.Top, 
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacers.spacerXs()

                bodyText(
                    text = stringResource(R.string.earnings_history, earningsReport.ticker),
                    style = AppTextStyles.bodyMediumBold
                )

                Spacers.spacerXs()

                // All four rows share the same padding and SpaceBetween arrangement, which puts
                // the label at the start and the value at the end. Editing one row's modifier
                // alone would make the values stop lining up.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Dimens.paddingHorizontal,
                            vertical = Dimens.paddingVertical,
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    smallGreyText(
                        text = stringResource(R.string.period_ending),
                        color = textColorHex
                    )

                    smallGreyText(
                        text = chartData?.periodEnding ?: "-",
                        color = textColorHex
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Dimens.paddingHorizontal,
                            vertical = Dimens.paddingVertical,
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    smallGreyText(
                        text = stringResource(R.string.last_year_eps),
                        color = textColorHex
                    )
                    
                    smallGreyText(
                        text = earningsReport.lastYearsEps.formatAmountOrNull(earningsReport.currencyType, "-"),
                        color = textColorHex
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Dimens.paddingHorizontal,
                            vertical = Dimens.paddingVertical,
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    smallGreyText(
                        text = stringResource(R.string.consensus_eps_forecast),
                        color = textColorHex
                    )
                    
                    smallGreyText(
                        text = earningsReport.eps.formatAmountOrNull(earningsReport.currencyType, "-"),
                        color = textColorHex
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Dimens.paddingHorizontal,
                            vertical = Dimens.paddingVertical,
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    smallGreyText(
                        text = stringResource(R.string.reported_eps),
                        color = textColorHex,
                    )

                    smallGreyText(
                        text = earningsReport.reportedEps.formatAmountOrNull(earningsReport.currencyType, "-"),
                        color = textColorHex
                    )
                }

                Spacers.spacerXs()

                // AndroidView runs the factory once, when this node enters composition, to build
                // the chart view. It calls update after that and again on later recompositions,
                // passing the chartData captured in the current composition. Both lambdas are cast
                // to the function types AndroidView expects.
                AndroidView(
                    factory = SwitchLambda.createFinancialsChart as (Context) -> View,
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 240.dp)
                        .padding(horizontal = Dimens.chartTopPadding),
                    update = ViewActionLambda(chartData, 16) as (View) -> Unit
                )
            }
        }
    }
}
