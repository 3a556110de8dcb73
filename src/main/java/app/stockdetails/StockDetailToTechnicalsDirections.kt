/*
 * Navigation directions from the stock detail screen to the technicals screen, carrying a ticker
 * name, an optional company and a minutes-indicator flag. Each read of arguments builds a new
 * Bundle. Equality and hashing cover all three fields, with a null company treated as its own
 * value.
 */
package app.stockdetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welmebex.android.R

public class StockDetailToTechnicalsDirections(
  public val tickerName: String,
  public val company: String?,
  public val withMinutesIndicators: Boolean,
) : NavDirections {
  public override val actionId: Int = R.id.action_stockDetailFragment_to_technicalsFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("tickerName", this.tickerName)
      // A null company is stored as a null string under its key rather than being left out.
      result.putString("company", this.company)
      result.putBoolean("withMinutesIndicators", this.withMinutesIndicators)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StockDetailToTechnicalsDirections) return false
    if (this.tickerName != other.tickerName) return false
    if (this.company != other.company) return false
    if (this.withMinutesIndicators != other.withMinutesIndicators) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (tickerName.hashCode())
    // A null company adds 0; for example, hashes 1 and null with a Boolean hash of 1231 give
    // 31*31*1 + 0 + 1231 = 2192.
    result = 31 * result + (company?.hashCode() ?: 0)
    result = 31 * result + (withMinutesIndicators.hashCode())
    return result
  }

  public override fun toString(): String {
    return "ActionStockDetailFragmentToTechnicalsFragment(tickerName=${tickerName}, " +
        "company=${company}, withMinutesIndicators=${withMinutesIndicators})"
  }
}
