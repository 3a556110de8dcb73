/*
 * Navigation directions from the stock detail screen to the LorviLor screen, carrying only a
 * ticker. Arguments are rebuilt on each read, and equality and hashing depend on the ticker alone.
 */
package app.stockdetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welmebex.android.R

public class StockDetailToLorviLorDirections(
  public val ticker: String,
) : NavDirections {
  public override val actionId: Int = R.id.action_stockDetailFragment_to_lorviLorFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The key "ticker" must match the argument name the destination reads.
      result.putString("ticker", this.ticker)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StockDetailToLorviLorDirections) return false
    if (this.ticker != other.ticker) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    // With one field the result is 31*hash(ticker).
    result = 31 * result + (ticker.hashCode())
    return result
  }

  public override fun toString(): String {
    return "ActionStockDetailFragmentToLorviLorFragment(ticker=${ticker})"
  }
}
