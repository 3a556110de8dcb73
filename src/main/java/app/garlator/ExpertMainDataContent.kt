/*
 * Shows the performance section for the selected firm, collecting the view model's performance
 * state with lifecycle awareness. When average return and success rate are both missing, it shows
 * a centered alert icon and a no-data message naming the firm. Otherwise it shows the table
 * header, the performance table for the initial model's type, and a grey footnote whose inserted
 * values are styled bold.
 */
package app.garlator

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chart2.ExpertPerformanceTable
import app.chart2.PerformanceTableHeader
import app.ui.elements.Spacers
import app.ui.elements.addSpanStyle
import app.ui.elements.annotatedSmallGreyText
import app.ui.elements.bodyText
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorViewModel

class ExpertMainDataContent(
    val viewModel: ResearchGarlaTorViewModel
) {

    @Composable
    operator fun invoke(scope: ColumnScope, onHeaderClick: () -> Unit) {
        val topPerformerData by viewModel.performanceState.collectAsStateWithLifecycle()
        // No return and no success rate: show a no-data message instead of the table
        if ((topPerformerData.averageReturn == null) && (topPerformerData.successRate == null)) {
            // One horizontally centered modifier, built from the column scope, is shared by the
            // icon and the message.
            val modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) }
            Spacers.spacerM()
            Icon(
                painterResource(R.drawable.ic_data_alert),
                null,
                modifier,
                AppUtils.textBaseColor()
            )
            Spacers.spacerXs()
            // A maxLines of Int.MAX_VALUE lets the message, including the firm name, wrap over as
            // many lines as it needs instead of being cut.
            bodyText(
                stringResource(R.string.firm_no_data, topPerformerData.name),
                modifier,
                textAlign = TextAlign.Center,
                maxLines = Int.MAX_VALUE
            )
            Spacers.spacerM()
        } else {
            PerformanceTableHeader(onHeaderClick, topPerformerData.name)
            ExpertPerformanceTable(topPerformerData, viewModel.initialModel.type)
            Spacers.spacerXs()
            val period = stringResource(R.string.period_1_year)
            val noBenchmark = stringResource(R.string.no_benchmark)
            // The period and no-benchmark strings are resolved first because they are inserted
            // into the details text. Each is then passed again, with the same bold base-colour
            // style, to addSpanStyle on the built text.
            val details = stringResource(R.string.expert_rating_details_with_args, period, noBenchmark)
            val style = SpanStyle(color = AppUtils.textBaseColor(), fontWeight = FontWeight.Bold)
            val infoText = buildAnnotatedString {
                append(details)
                addSpanStyle(period, details, style, 0)
                addSpanStyle(noBenchmark, details, style, 0)
            }
            annotatedSmallGreyText(infoText, maxLines = Int.MAX_VALUE)
        }
    }
}
