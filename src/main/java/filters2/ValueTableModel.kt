/*
 * Numeric table cell: shows a preformatted string, hands the raw value and colorDiscriminator to
 * SimpleTextCell, and sorts by the raw value.
 */
package filters2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.ui.compose.NumSign
import com.welmebex.android.ui.formatPercentChange

data class ValueTableModel(
    val value: Double?,
    val valueString: String,
    val colorDiscriminator: Double?
) : ComposableCell {

    @Composable
    override fun Content(modifier: Modifier) {
        SimpleTextCell(valueString, value, colorDiscriminator, modifier)
    }

    override fun compareTo(other: ComposableCell): Int {
        // compareValues puts null before any number, so missing values come first in ascending
        // order; other must be a ValueTableModel.
        return compareValues(value, (other as ValueTableModel).value)
    }

    companion object {
        /**
         * Builds a percent cell with discriminator 0.0 and without padded decimals.
         */
        fun forValue(value: Double?, leadingSymbol: NumSign): ValueTableModel {
            return ValueTableModel(
                value,
                value.formatPercentChange(leadingSymbol = leadingSymbol, optionalTwoDecimals = false),
                0.0
                )
        }
    }
}
