/*
 * Shows the insider's rating section from the view model's bloggerPerformance flow. When a success
 * rate or an average return is present, it draws the performance header and table, then a note
 * whose period and benchmark phrases are in bold. When both are null, it shows a centred star
 * outline and a message naming the insider instead. onUpgradeClick is passed only to the header.
 */
package app.selriro.insider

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
import app.util.AppUtils.textBaseColor
import com.welmebex.android.R
import com.welmebex.android.ui.selriro.insider.InsiderProfileViewModel

class InsiderRatingContent(
    private val model: InsiderProfileViewModel
) {


    @Composable
    operator fun invoke(col: ColumnScope, onUpgradeClick: () -> Unit) {

        val perf by model.bloggerPerformance.collectAsStateWithLifecycle()

        // align(Alignment.Horizontal) is available only inside a ColumnScope, so the modifier is
        // built with the passed scope; only the icon and the no-info message use it.
        val mod = with(col) {
            Modifier
                .align(Alignment.CenterHorizontally)
        }

        // Having either value is enough to show the table.
        if (perf.successRate != null || perf.averageReturn != null)  {

            PerformanceTableHeader(onUpgradeClick, perf.name)

            ExpertPerformanceTable(perf, model.expertType)

            Spacers.spacerXs()

            val oneYear = stringResource(id = R.string.period_1_year)
            val noBenchmark = stringResource(id = R.string.no_benchmark)
            // The note is formatted from the two phrases, so both appear in str for the bold spans
            // added below.
            val str = stringResource(
                id = R.string.insider_rating_details, oneYear, noBenchmark)

            val textStyle = SpanStyle(textBaseColor(), fontWeight = FontWeight.Bold)
            val annotatedString = buildAnnotatedString {
                append(str)
                // Each phrase gets the bold base-colour style through addSpanStyle, which receives
                // the phrase and the full text it occurs in.
                addSpanStyle(oneYear, str, textStyle, 0)
                addSpanStyle(noBenchmark, str, textStyle, 0)
            }

            // Int.MAX_VALUE removes any line limit, so the note wraps in full instead of being
            // cut.
            annotatedSmallGreyText(annotatedString, maxLines = Int.MAX_VALUE)

        } else {

            Spacers.spacerM()

            // The icon has no content description.
            Icon(painterResource(
                id = R.drawable.ic_baseline_star_outline),
                null, mod, tint = textBaseColor())

            Spacers.spacerXs()

            val textString = stringResource(
                id = R.string.no_info_insider, perf.name)

            bodyText(textString,
                modifier = mod,
                textAlign = TextAlign.Center,
                maxLines = Int.MAX_VALUE
            )

            Spacers.spacerM()
        }


    }

}
