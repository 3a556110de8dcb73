/*
 * Wraps one real-time quote as a sortable table cell. The constructor copies price, change amount,
 * change percent and currency from a quote item that may be null, Content renders them through
 * PriceCell, and compareTo orders cells by price alone.
 */
package filters2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.network.responses.RealTimeQuoteResponse

class PriceTableModel(item: RealTimeQuoteResponse.RealTimeQuoteResponseItem?) : ComposableCell {

    /**
     * All four values are null when the item is null.
     */
    val price = item?.price
    val changeAmount = item?.changeAmount
    val changePercent = item?.changePercent
    val currency = item?.currency


    @Composable
    override fun Content(modifier: Modifier) {
        // A missing currency is shown as CurrencyType.OTHER.
        PriceCell(
            price,
            currency ?: CurrencyType.OTHER,
            changePercent,
            changeAmount,
            modifier
        )
    }

    override fun compareTo(other: ComposableCell): Int {
        // Only another PriceTableModel may be passed; any other cell type throws
        // ClassCastException. compareValues sorts a null price before any number.
        other as PriceTableModel

        return compareValues(price, other.price)
    }

    /**
     * Equality covers all four fields while ordering uses price only, so two cells with the same
     * price compare as 0 yet can still be unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceTableModel) return false

        if (price != other.price) return false
        if (changeAmount != other.changeAmount) return false
        if (changePercent != other.changePercent) return false
        return currency == other.currency
    }

    override fun hashCode(): Int {
        var result = price?.hashCode() ?: 0
        result = 31 * result + (changeAmount?.hashCode() ?: 0)
        result = 31 * result + (changePercent?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PriceTableModel(price=$price, changeAmount=$changeAmount, changePercent=$changePercent, currency=$currency)"

}
