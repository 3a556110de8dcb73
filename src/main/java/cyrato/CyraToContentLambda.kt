/*
 * Draws the profile's performance section from the view model's chartFlow, collected with
 * lifecycle awareness so that each new value recomposes it. If the latest value has a portfolio
 * gain or a Sharpe figure, it shows the header and the performance table. Otherwise it shows an
 * empty state: a star icon and a no-info message, both centered in the caller's column.
 */
package cyrato

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chart2.PerformanceTableHeader
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.ui.selriro.cyrato.CyraToProfileViewModel

class CyraToContentLambda(val model: CyraToProfileViewModel) {
    @Composable
    operator fun invoke(p1: ColumnScope, p2: (() -> Unit)?) {
        val data = model.chartFlow.collectAsStateWithLifecycle()
        val perfData = data.value

        // Null data fails both checks because the safe calls yield null, so the empty state shows.
        if (perfData?.portfolioGain != null || perfData?.sharpe != null) {

            // p2 is handed to the header unchanged; the title falls back to "Hedge Fund" when name
            // is null.
            PerformanceTableHeader(p2, perfData?.name ?: "Hedge Fund")

            cyraToPerformanceTable(perfData)

            Spacers.spacerXs()
        } else {
             Spacers.spacerM()

            // The ColumnScope receiver is needed for align to center the icon horizontally.
            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_star_outline),
                contentDescription = null,
                tint = AppUtils.textBaseColor(),
                modifier = with(p1) { Modifier.align(Alignment.CenterHorizontally) }
            )

            Spacers.spacerXs()

            // companyName fills the message's placeholder, or an empty string if null. maxLines
            // MAX_VALUE lets the text wrap without limit.
            bodyText(
                text = stringResource(id = R.string.no_info_insider, perfData?.companyName ?: ""),
                modifier = with(p1) { Modifier.align(Alignment.CenterHorizontally) },
                textAlign = TextAlign.Center,
                maxLines = Integer.MAX_VALUE
            )

            Spacers.spacerM()
        }
    }
}
