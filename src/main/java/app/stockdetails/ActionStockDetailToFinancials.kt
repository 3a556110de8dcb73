/*
 * Navigation action from the stock detail screen to the financials screen, building a new Bundle
 * of ticker and currency code on every read of arguments.
 */
package app.stockdetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welmebex.android.R

internal data class ActionStockDetailToFinancials(
    public val ticker: String,
    public val currencyCode: String?
) : NavDirections {
    override val actionId: Int = R.id.action_stockDetailFragment_to_financialsFragment

    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("ticker", this.ticker)
        // A null currency code is still written, so the receiver sees the key present with a null
        // value.
        result.putString("currencyCode", this.currencyCode)
        return result
    }

    override fun toString(): String =
        "ActionStockDetailFragmentToFinancialsFragment(ticker=$ticker, currencyCode=$currencyCode)"
}
