/*
 * Carries a single ticker to the add-stock dialog action and stores it under the key "ticker" in a
 * new Bundle on each read of arguments.
 */
package app.binding2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welmebex.android.R

class AddStockDialogDirections(
        val ticker: String
) : NavDirections {
    override val actionId: Int = R.id.open_addStockDialogFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("ticker", this.ticker)
            return result
        }

    /**
     * Equality uses only ticker, so two directions for the same ticker are equal and share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddStockDialogDirections) return false

        if (ticker != other.ticker) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ticker.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenAddStockDialogFragment(ticker=$ticker)"
    }
}
