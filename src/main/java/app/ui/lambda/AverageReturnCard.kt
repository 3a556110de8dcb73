/*
 * Lays out an average-return summary. A left column stacks the localized "average return for" line
 * with the title above the grey value text. On the right, the average is shown as a bold
 * percentage in the supplied colour, centred vertically against the column.
 */
package app.ui.lambda

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.theme.AppTextStyles
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import com.welmebex.android.R
import com.welmebex.android.ui.compose.NumSign
import com.welmebex.android.ui.formatPercentChange

class AverageReturnCard(
    private val average: Double?,
    private val textColor: Color,
    private val title: String,
    private val valueText: String
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
            // weight(1f) gives the column all the width the percentage text leaves over, which
            // pushes the percentage to the end of the row.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
                bodyText(stringResource(R.string.average_return_for, title))
                smallGreyText(valueText)
            }
            // The nullable average goes straight to formatPercentChange, with NumSign.PLUS as the
            // leading symbol.
            bodyText(
                average.formatPercentChange(leadingSymbol = NumSign.PLUS, optionalTwoDecimals = false),
                Modifier.align(Alignment.CenterVertically),
                textColor,
                style = AppTextStyles.heading3Bold
            )
        }
    }
}
