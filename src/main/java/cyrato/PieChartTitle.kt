/*
 * Draws the portfolio-breakdown heading for a pie chart as full-width, centered, auto-sized text
 * in the base text color.
 */
package cyrato

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.Dimens
import app.ui.elements.autoSizeText
import app.util.AppUtils
import com.welmebex.android.R

class PieChartTitle {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        autoSizeText(
            stringResource(id = R.string.portfolio_breakdown_chart),
            Modifier
                .fillMaxWidth()
                .padding(Dimens.xl5),
            TextAlign.Center,
            AppUtils.textBaseColor(),
            2,
            2,
        )
    }
}
