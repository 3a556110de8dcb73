/*
 * Renders the sector consensus card: a donut chart fed by the view model's ticker list, a
 * five-entry colour legend below it and a short description. The ticker flow is collected as
 * lifecycle-aware state. Each new value recomposes the card, which pushes the list into the chart
 * and shows or hides the loading spinner.
 */
package app.talnevo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welmebex.android.R
import com.welmebex.android.ui.talnevo.TalneVoViewModel
import app.ui.elements.Spacers
import app.ui.elements.smallGreyText
import androidx.compose.ui.res.colorResource
import app.util.AppUtils.textGreyColor
import app.theme.AppTextStyles
import app.theme.Dimens

class AnalystTalneVoItem(val viewModel: TalneVoViewModel) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.contentPadding, vertical = Dimens.sectionSpacing)
        ) {
            // Collection runs only while the lifecycle is at least STARTED. The tickers value is
            // read both in the chart's update block and in the spinner check below.
            val tickers by viewModel.tickerList.collectAsStateWithLifecycle()
            smallGreyText(stringResource(R.string.analyst_consensus_sector))
            // The chart and the spinner share this fixed 250 dp Box, so the spinner is drawn on
            // top of the chart area rather than replacing it.
            Box(modifier = Modifier.fillMaxWidth().height(250.dp)) {
                // The factory creates the chart view once. The update block runs after that and
                // again whenever tickers changes, passing the current value to setData, null
                // included.
                AndroidView(
                    factory = { context -> AnalystConsensusDonutChartView(context) },
                    modifier = Modifier.fillMaxSize(),
                    update = { chart -> chart.setData(tickers) }
                )
                // Spinner until the tickers have been loaded
                if (tickers == null) {
                    CircularProgressIndicator()
                }
            }
            Spacers.spacerM()
            // All five legend entries share one 12 dp modifier, so their icons come out the same
            // size.
            val legendIconModifier = Modifier.size(12.dp)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // Entries run from strong buy to strong sell, each pairing a colour resource with
                // its label. SpaceEvenly spreads the five across the full row width.
                SectorLegendRow(colorResource(R.color.strongGreen), R.string.strongBuy, legendIconModifier)
                SectorLegendRow(colorResource(R.color.positiveGreen), R.string.moderate_buy, legendIconModifier)
                SectorLegendRow(colorResource(R.color.text_grey), R.string.hold, legendIconModifier)
                SectorLegendRow(colorResource(R.color.negativeRed), R.string.moderate_sell, legendIconModifier)
                SectorLegendRow(colorResource(R.color.strongRed), R.string.strongSell, legendIconModifier)
            }
            Spacers.spacerM()
            Text(
                text = stringResource(R.string.feature_analyst_top_stocks_description),
                color = textGreyColor(),
                style = AppTextStyles.bodySmall
            )
        }
    }
}
