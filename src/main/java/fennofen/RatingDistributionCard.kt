/*
 * Draws a card with a heading, a 100 dp pie chart of the buy, sell and hold shares, and a legend
 * beside the chart. The three shares come from one StockRatingDistribution and are built once into
 * a section list. That list feeds both the chart and the legend.
 */
package fennofen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.elements.PieChart
import app.ui.elements.PieSection
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.models.StockRatingDistribution

@Composable
fun BoxScope.RatingDistributionCard(
    ratingDistribution: StockRatingDistribution
) {

    // Shares are fractions of one, and each is multiplied by 100 only for its legend text. So a
    // buyPercent of 0.6 is formatted as about 60, while the slice keeps 0.6. The list order here,
    // buy, sell, hold, is the order PieChart receives.
    val sections = listOf(
        PieSection(
            ratingDistribution.buyPercent,
            AppUtils.successGreenColor(),
            stringResource(R.string.percent_buy, ratingDistribution.buyPercent * 100)
        ),
        PieSection(
            ratingDistribution.sellPercent,
            AppUtils.warningRedColor(),
            stringResource(R.string.percent_sell, ratingDistribution.sellPercent * 100)
        ),
        PieSection(
            ratingDistribution.holdPercent,
            AppUtils.textGreyColor(),
            stringResource(R.string.percent_hold, ratingDistribution.holdPercent * 100)
        )
    )

    Column(
        verticalArrangement = Arrangement.Top
    ) {
        bodyText(stringResource(R.string.stock_rating_distribution))

        Spacers.spacerXs()

        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacers.spacerM()

            // The chart gets the unsorted list, and its centre content is built from the same
            // distribution.
            PieChart(
                sections,
                true,
                Modifier.size(100.dp),
                content = { with(RatingDistributionPieChart(ratingDistribution)) { invoke() } },
            )

            Spacers.spacerM()

            // Legend: one row for each section with a positive share
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                // sortedBy makes a new list sorted by ascending share, so the chart's order is not
                // affected. With buy 0.6, sell 0.1 and hold 0.3, the legend reads sell, hold, buy.
                sections.sortedBy { it.value }.forEach {
                    if (it.value > 0f && it.legendText != null) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // This glyph, tinted with the section colour, acts as the swatch that
                            // matches its slice.
                            smallGreyText("\u2b24", textAlign = TextAlign.Center, color = it.color)
                            Spacers.spacerXs()
                            smallGreyText(it.legendText)
                        }
                    }

                }
            }
        }
    }
}

