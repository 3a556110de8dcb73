/*
 * Wraps one ticker string for the add-stock dialog action. Each read of arguments returns a new
 * Bundle holding it under "ticker".
 */
package app.binding2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welmebex.android.R

class AddStockDialogFragmentDirections(
        val ticker: String
) : NavDirections {
    override val actionId: Int = R.id.open_addStockDialogFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("ticker", this.ticker)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddStockDialogFragmentDirections) return false

        if (ticker != other.ticker) return false

        return true
    }

    /**
     * The hash is just the ticker's own hash, which matches equals comparing only ticker.
     */
    override fun hashCode(): Int {
        var result = ticker.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenAddStockDialogFragment(ticker=$ticker)"
    }
}
