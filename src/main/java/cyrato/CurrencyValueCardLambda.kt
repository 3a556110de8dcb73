/*
 * Wraps the PortfolioValueCard composable in a callable object, passing title, value, currency,
 * percentage and modifier through unchanged and in the same order.
 */
package cyrato

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.entities.CurrencyType

class CurrencyValueCardLambda {
    @Composable
    operator fun invoke(
        title: String,
        value: Double?,
        currency: CurrencyType,
        valuePlusPercentage: Int?,
        modifier: Modifier
    ) {
        PortfolioValueCard(title, value, currency, valuePlusPercentage, modifier)
    }
}
