/*
 * Renders the average-return block: a heading, then a row of three centered period captions, then
 * a row of three percentages. Each percentage gets its text and color from percentWithColor. Both
 * rows give every cell the same weight and padding, so each caption sits directly above its value
 * in the same column.
 */
package cyrato

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppTextStyles
import app.theme.Dimens
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import com.welmebex.android.R
import com.welmebex.android.models.AverageReturnDistribution
import filters2.percentWithColor

/**
 * Composable card body with a title, a row of three period labels and a row of three colored
 * percentages, drawn in the profile card's column. The ColumnScope is not read.
 */
class AverageReturnCardLambda(val distribution: AverageReturnDistribution)
{
    @Composable
    operator fun invoke(p1: ColumnScope) {
        // Arrangement.Top stacks the title, the spacer and both rows from the top of this inner
        // Column.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top
        ) {

            bodyText(
                text = stringResource(id = R.string.average_return)
            )

            Spacers.spacerXs()

            // Vertical centering keeps a one-line caption level with a neighbour that wraps to two
            // lines.
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {



                // All three cells weigh 0.33, and weights split width relative to each other, so
                // each cell gets a third of the row. Padding applied after weight insets the text
                // inside that third.
                val itemModifier = Modifier
                    .weight(0.33f)
                    .padding(Dimens.itemPadding)

                // Caption order must match the value order below: last filling, then 12 months,
                // then three years. Each caption may take at most two lines.
                smallGreyText(
                    text = stringResource(id = R.string.since_last_filling),
                    modifier = itemModifier,
                    textAlign = TextAlign.Center,
                    maxLines = 2
                )

                smallGreyText(
                    text = stringResource(id = R.string.last_12_months),
                    modifier = itemModifier,
                    textAlign = TextAlign.Center,
                    maxLines = 2
                )

                smallGreyText(
                    text = stringResource(id = R.string.three_years_annualized),
                    modifier = itemModifier,
                    textAlign = TextAlign.Center,
                    maxLines = 2
                )
            }

            // No vertical alignment is set here, so value cells sit at the top of the row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
            ) {

                val modifier = Modifier
                    .weight(0.33f)
                    .padding(Dimens.itemPadding)

                // percentWithColor gives both the text and the color for each value.
                run {

                    // The value under "since last filling" uses heading2 and the color returned
                    // with its text.
                    val lastFilling = percentWithColor(distribution.lastFilling)
                    smallGreyText(
                        text = lastFilling.text,
                        color = lastFilling.color,
                        modifier = modifier,
                        textAlign = TextAlign.Center,
                        style = AppTextStyles.heading2,
                    )

                    // The 12-month value, second column.
                    val year = percentWithColor(distribution.year)
                    smallGreyText(
                        text = year.text,
                        color = year.color,
                        modifier = modifier,
                        textAlign = TextAlign.Center,
                        style = AppTextStyles.heading2,
                    )

                    // The three-year value, third column, under the annualized caption.
                    val threeYear = percentWithColor(distribution.threeYears)
                    smallGreyText(
                        text = threeYear.text,
                        color = threeYear.color,
                        modifier = modifier,
                        textAlign = TextAlign.Center,
                        style = AppTextStyles.heading2,
                    )
                }
            }

            // An extra-small spacer closes the card body.
            Spacers.spacerXxs()
        }
    }
}
