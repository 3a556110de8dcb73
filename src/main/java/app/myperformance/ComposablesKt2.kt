/*
 * Draws part of a performance screen: a centred grey caption helper, a top bar for explanation
 * dialogs, a paragraph text style, and a two-column summary card. PerformanceTable places a
 * success-rate chart and an average-return figure side by side, with a thin divider between them.
 * The columns share one modifier and one chart height so that their headings, middle items and
 * two-line captions line up across the card.
 */
package app.myperformance

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import app.theme.Dimens
import app.ui.elements.smallGreyText
import app.ui.elements.SuccessRateChart

import com.welmebex.android.R

/**
 * Passes its arguments to smallGreyText with centred alignment added; the default maxLines of
 * Int.MAX_VALUE sets no limit on wrapping.
 */
@Composable
fun CenterGreyText(title: String, modifier: Modifier = Modifier, minLines: Int = 1, maxLines: Int = Int.MAX_VALUE) {
    smallGreyText(title, modifier, textAlign = TextAlign.Center, minLines = minLines, maxLines = maxLines)
}

@Composable
fun ExplanationDialogTopBar(title: String, goBack: () -> Unit) {
    // A Box lets each child be placed by its own align modifier, so the title sits at the start
    // edge and the close button at the end edge of the same full-width strip.
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = Dimens.verticalPadding)) {

        Text(title, Modifier.align(Alignment.CenterStart), style = MaterialTheme.typography.h6)

        IconButton(onClick = goBack, modifier = Modifier.align(Alignment.CenterEnd)) {
            Icon(Icons.Filled.Close, null)
        }
    }
}

@Composable
fun LongText(text: String, modifier: Modifier = Modifier) {
    // Fixes the spacing between lines at 22.sp, whatever line height the current text style would
    // give.
    Text(text, modifier, lineHeight = 22.sp)
}


@Composable
fun PerformanceTable() {
    // Both the chart and the average-return text are given this height, so the middle item of each
    // column takes the same vertical space.
    val chartHeight = 90.dp
    Row(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen.spacing_xxs),
                vertical = dimensionResource(id = R.dimen.spacing_s)
            )
            .border(width = 1.dp, color = colorResource(R.color.success_green), shape = RoundedCornerShape(8.dp))
            .height(200.dp),
        horizontalArrangement = Arrangement.Start,
    ) {
        // One modifier is shared by both columns. weight(1F, false) gives each column an equal
        // share of the Row's width, but with fill off a column may be narrower than its share.
        // fillMaxHeight lets SpaceAround spread the items over the Row's fixed 200.dp height.
        val modifier = Modifier
            .weight(1F, false)
            .fillMaxHeight()
            .padding(dimensionResource(R.dimen.spacing_xs))

        Column(
            modifier,
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Success rate
            CenterGreyText(stringResource(R.string.success_rate))
            // The success rate of the caption below (216 of 326 transactions) as a chart of the
            // row's height.
            SuccessRateChart(216.0 / 326 * 100, Modifier.height(chartHeight), diameter = chartHeight)

            // The caption is formatted from the same 216 and 326 used for the chart's percentage,
            // 216.0 / 326 * 100 ≈ 66.3. Writing 216.0 keeps that division in floating point,
            // because 216 / 326 in Int arithmetic gives 0.
            CenterGreyText(
                stringResource(R.string.success_transaction_ratio, 216, 326),
                minLines = 2,
                maxLines = 2
            )
        }

        // The vertical padding pulls the 1.dp line back from the card's top and bottom edges.
        Divider(
            Modifier
                .fillMaxHeight()
                .width(1.dp)
                .padding(vertical = dimensionResource(R.dimen.spacing_xs)),
            color = colorResource(
                R.color.text_grey
            )
        )

        Column(
            modifier,
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // average change
            CenterGreyText(stringResource(R.string.average_return))

            // height(chartHeight) sets the slot to match the chart, and wrapContentHeight then
            // centres the text vertically within that slot.
            Text(
                "+5.4%",
                Modifier
                    .height(chartHeight)
                    .wrapContentHeight(),
                color = colorResource(R.color.success_green),
                fontSize = 24.sp,
                textAlign = TextAlign.Center
            )
            // As in the left column, exactly two lines are reserved, so both captions start and
            // end at the same height.
            CenterGreyText(
                stringResource(R.string.average_return_per_transaction),
                minLines = 2,
                maxLines = 2
            )
        }
    }

}
