package app.ui.lambda

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welmebex.android.R
import app.ui.elements.Spacers
import app.ui.elements.SuccessRateChart
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText

class SuccessRateCard(
    val successRate: Double,
    val expertName: String,
    val successRateValue: String
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        // Texts on the left take the remaining width, the chart sits on the right
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 lets the text column take all the width the spacer and the fixed-size chart
            // leave free.
            Column(modifier = Modifier.weight(1.0f)) {
                // The expert name fills the single placeholder of the "success rate for" title.
                bodyText(stringResource(R.string.success_rate_for, expertName))
                // successRateValue is shown exactly as given, so any rounding or percent sign must
                // already be applied.
                smallGreyText(successRateValue)
            }
            Spacers.spacerS()
            // The chart is a fixed 60dp square, so a long title wraps rather than shrinking the
            // chart. It gets the raw successRate; only the label above shows the formatted text.
            SuccessRateChart(successRate, Modifier.size(60.0.dp).align(Alignment.CenterVertically))
        }
    }
}
