/*
 * Navigation directions from the stock detail screen to the GarsaNor screen, carrying a ticker
 * string and a currency. Each read of arguments builds a new Bundle, and equality and hashing use
 * both fields.
 */
package app.stockdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import java.io.Serializable

public class StockDetailToGarsaNorDirections(
  public val ticker: String,
  public val currency: CurrencyType,
) : NavDirections {
  public override val actionId: Int =
      R.id.action_stockDetailFragment_to_garsaNorFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The ticker goes in as a plain string under "ticker", which the destination must read by
      // that key.
      result.putString("ticker", this.ticker)
      // Parcelable is checked before Serializable, and the check is on the class, so the branch
      // never varies between calls.
      if (Parcelable::class.java.isAssignableFrom(CurrencyType::class.java)) {
        result.putParcelable("currency", this.currency as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CurrencyType::class.java)) {
        result.putSerializable("currency", this.currency as Serializable)
      } else {
        // Thrown only if the currency type implements neither interface, failing the whole getter.
        throw UnsupportedOperationException(CurrencyType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StockDetailToGarsaNorDirections) return false
    if (this.ticker != other.ticker) return false
    if (this.currency != other.currency) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    // Yields 31*hash(ticker) + hash(currency); for example, 3 and 4 give 97.
    result = 31 * result + (ticker.hashCode())
    result = 31 * result + (currency.hashCode())
    return result
  }

  public override fun toString(): String {
    return "ActionStockDetailFragmentToGarsaNorFragment(ticker=${ticker}, currency=${currency})"
  }
}
