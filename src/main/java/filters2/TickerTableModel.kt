/*
 * Table cell for a ticker: draws ticker, company name, active flag and logo through TaldaDorCell,
 * and sorts by ticker text.
 */
package filters2

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

data class TickerTableModel(
    val ticker: String,
    val companyName: String?,
    val isActive: Boolean,
    @DrawableRes val logoRes: Int?
) : ComposableCell {

    @Composable
    override fun Content(modifier: Modifier) {
        TaldaDorCell(
            ticker,
            companyName,
            isActive, logoRes, modifier
        )
    }

    override fun compareTo(other: ComposableCell): Int {
        // Only comparable with another TickerTableModel; any other cell type throws
        // ClassCastException.
        return ticker.compareTo((other as TickerTableModel).ticker)
    }
}
