/*
 * Lays out the body of a portfolio value card as a top-aligned, horizontally centered column. A
 * label comes first, then the amount formatted for its currency in accent color and heading style.
 * When a percentage is present, a sentence follows that compares the named portfolio with other
 * hedge funds, with the percentage shown in green.
 */
package cyrato

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppTextStyles
import app.ui.elements.Spacers
import app.ui.elements.addColorStyle
import app.ui.elements.bodyText
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.ui.formatAmount

class PortfolioValueCardContent {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
        value: Double?,
        currency: CurrencyType?,
        valuePlusPercentage: Int?,
        cyraToName: String
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            bodyText(
                text = stringResource(id = R.string.portfolio_value),
            )
            Spacers.spacerL()
            bodyText(
                text = value.formatAmount(currency, placeholder = ""),
                color = AppUtils.accentColor(),
                style = AppTextStyles.heading1,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            // With a null percentage, both the spacer and the comparison sentence are skipped, so
            // the card ends at the amount.
            valuePlusPercentage?.let {
                Spacers.spacerL()
                // For a percentage of 12 this gives "12%", which is both inserted into the
                // sentence and used below to find the span to color.
                val text = "$it%"
                val str = buildAnnotatedString {
                    // stringResource can be called here because buildAnnotatedString is inline and
                    // runs within this composable.
                    val fullText = stringResource(
                        R.string.portfolio_to_other_hedge_funds_comparison,
                        cyraToName, text
                    )
                    append(fullText)
                    // addColorStyle gets the percent text and the full sentence so it can locate
                    // the percent within it; it is called after append, once that text is in the
                    // builder.
                    addColorStyle(text, fullText, AppUtils.successGreenColor())
                }
                Text(
                    text = str,
                    textAlign = TextAlign.Center,
                )
            }

        }
    }
}
