/*
 * Shows an expert's performance section: a header, the performance table, and a disclaimer. The
 * performance state is collected once, and both the header and the table read from it. The table
 * also gets the expert type from the view model.
 */
package fennofen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chart2.PerformanceTableHeader
import app.chart2.ExpertPerformanceTable
import app.ui.elements.Spacers
import app.ui.elements.addSpanStyle
import app.ui.elements.annotatedSmallGreyText
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.ui.selriro.fennofen.FennoFenProfileViewModel

class ExpertMainDataLambda(private val viewModel: FennoFenProfileViewModel) {

    @Composable
    operator fun ColumnScope.invoke(onInfoClick: () -> Unit) {

        // This recomposes whenever performanceFlow emits, so the header name and the table always
        // show the same value.
        val performance = viewModel.performanceFlow.collectAsStateWithLifecycle()

        PerformanceTableHeader(onInfoClick, performance.value.name)

        ExpertPerformanceTable(
            performance.value,
            viewModel.expertType
        )

        Spacers.spacerXs()

        // Disclaimer text with the period and benchmark parts shown in bold
        val disclaimer = buildAnnotatedString {
            // The same period and benchmark are used both as format arguments for fullT and as the strings
            // given to addSpanStyle, so the bold ranges line up with the inserted text.
            val period = stringResource(R.string.period_1_year)
            val benchmark = stringResource(R.string.no_benchmark)
            // The period and benchmark strings are filled into the resource's format arguments.
            // The result is the full disclaimer text that the span ranges are searched in.
            val fullT =
                stringResource(
                    R.string.expert_rating_details_with_args,
                    period,
                    benchmark
                )
            append(fullT)

            // Both inserted parts share one style: bold, in the app's base text color. The rest of
            // the text keeps the grey style applied by annotatedSmallGreyText.
            val spanStyle = SpanStyle(
                color = AppUtils.textBaseColor(),
                fontWeight = FontWeight.Bold
            )

            addSpanStyle(
                period,
                fullT,
                spanStyle,
                0
            )

            addSpanStyle(
                benchmark,
                fullT,
                spanStyle,
                0
            )
        }

        // maxLines is set to Int.MAX_VALUE so the disclaimer wraps onto as many lines as it needs.
        annotatedSmallGreyText(
            disclaimer,
            maxLines = Int.MAX_VALUE
        )
    }
}
