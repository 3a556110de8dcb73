/*
 * Builds the body of a sector-breakdown card: a title, then a row with a fixed-size pie chart of
 * every sector and a legend column beside it. Only sectors with a positive value and a legend
 * label get legend rows. The invoke function draws its own Column and does not use the ColumnScope
 * it is given.
 */
package cyrato

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welmebex.android.R
import app.theme.Dimens
import app.ui.elements.PieChart
import app.ui.elements.PieSection
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.util.AppUtils

/** Card content: a pie chart of the sectors with a legend of the non-empty, labelled ones. */
class PortfolioSectorBreakdownContent(
    val sectors: List<PieSection>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
            bodyText(stringResource(R.string.portfolio_breakdown_by_sector))
            Spacers.spacerXs()
            // The 160dp minimum height keeps the row tall enough to centre the 120dp chart even
            // when the legend has few or no entries.
            Row(modifier = Modifier.heightIn(min = 160.dp), verticalAlignment = Alignment.CenterVertically) {
                Spacers.spacerM()
                // The chart gets the whole list, including zero-valued or unlabelled sectors; only
                // the legend below is filtered.
                PieChart(
                    sectors,
                    true,
                    Modifier.size(120.dp),
                    diameter = Dimens.pieChartStrokeWidth,
                    content = {}
                )
                Spacers.spacerM()
                Column(verticalArrangement = Arrangement.Top) {
                    sectors.forEach {
                        // A sector with value 0f or below, or a null legendText, gets no legend
                        // row; for example, 0.3f with a label shows, 0f does not.
                        if (it.value > 0f && it.legendText != null) {
                            Row(horizontalArrangement = Arrangement.Start) {
                                // The dot glyph is tinted with the sector's own colour so each
                                // legend row carries that sector's colour.
                                smallGreyText("\u2b24", color = it.color, textAlign = TextAlign.Center)
                                Spacers.spacerXs()
                                // Long labels are capped at two lines.
                                smallGreyText(it.legendText, color = AppUtils.textBaseColor(), maxLines = 2)
                            }
                        }
                    }
                }
            }
        }
    }

}
