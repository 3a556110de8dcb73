package app.ui.lambda

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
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
) : Function3<BoxScope, Composer, Int, Unit> {

    override operator fun invoke(
        scope: BoxScope,
        composer: Composer,
        changed: Int
    ) {
        // The body is skipped only when the composer allows it and the changed flags report no
        // change.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Texts on the left take the remaining width, the chart sits on the right
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weight 1 lets the text column take all the width the spacer and the fixed-size
                // chart leave free.
                Column(modifier = Modifier.weight(1.0f)) {
                    // The expert name fills the single placeholder of the "success rate for"
                    // title.
                    bodyText(
                        stringResource(R.string.success_rate_for, arrayOf(expertName), composer, 64),
                        null,
                        0L,
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        510
                    )
                    // successRateValue is shown exactly as given, so any rounding or percent sign
                    // must already be applied.
                    smallGreyText(
                        successRateValue,
                        null,
                        null,
                        0L,
                        0,
                        0,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        2046
                    )
                }
                Spacers.horizontal(composer, 0)
                // The chart is a fixed 60dp square, so a long title wraps rather than shrinking
                // the chart.
                val chartModifier: Modifier = Modifier.size(60.0.dp)
                    .align(Alignment.CenterVertically)
                // The chart gets the raw successRate Double. Only the label above shows the
                // formatted text.
                SuccessRateChart(successRate, chartModifier, 0f, null, null, 0L, composer, 0, 60)
            }
        }
    }
}
