/*
 * Shows a price target as a sortable table cell, pairing the target price and currency with the
 * current quote so the cell can show how far the target sits from it. Content renders through
 * PriceTargetCell, and compareTo orders cells by target price.
 */
package filters2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.network.responses.RealTimeQuoteResponse

/**
 * The quote item is used only to derive changePercent: a target of 120 against a quote price of
 * 100 in the same currency gives (120 / 100 - 1) * 100 = 20, and a target of 80 gives -20.
 */
class PriceTargetModel(val price: Double?, val currency: CurrencyType?, item: RealTimeQuoteResponse.RealTimeQuoteResponseItem?) : ComposableCell {

    // Distance of the target from the current price in percent; null when a price is missing or zero
    // or the currencies differ.
    val changePercent = if (
        item?.price != null
        && price != null
        && item.price != 0.0
        && price != 0.0
        && item.currency == currency
    ) {
        ((price / item.price!!) - 1) * 100
    } else null

    @Composable
    override fun Content(modifier: Modifier) {

        PriceTargetCell(
            price,
            currency ?: CurrencyType.OTHER,
            changePercent,
            modifier
        )

    }

    override fun compareTo(other: ComposableCell): Int {
        // Any other cell type throws ClassCastException; null targets sort first.
        other as PriceTargetModel
        return compareValues(price, other.price)
    }

    /**
     * changePercent stands in for the quote here, so targets with the same price and currency but
     * different quote prices are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceTargetModel) return false

        if (price != other.price) return false
        if (changePercent != other.changePercent) return false
        return currency == other.currency
    }

    override fun hashCode(): Int {
        var result = price?.hashCode() ?: 0
        result = 31 * result + (changePercent?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PriceTargetModel(price=$price, changePercent=$changePercent, currency=$currency)"


}
