/*
 * Navigation directions from the stock detail screen to the Cyra-to-activity screen, carrying a
 * stock info and a currency. The arguments getter builds a new Bundle on each read. Equality, hash
 * and string form use both fields, so two instances with equal fields act as the same directions.
 */
package app.stockdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.SimpleStockInfo
import java.io.Serializable

public class StockDetailToCyraToActivityDirections(
  public val simpleInfo: SimpleStockInfo,
  public val currency: CurrencyType,
) : NavDirections {
  public override val actionId: Int =
      R.id.action_stockDetailFragment_to_cyraToActivityFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check is on the declared class, not the instance, so each type takes the same branch
      // every time; Parcelable wins when a type implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(SimpleStockInfo::class.java)) {
        // The keys "simpleInfo" and "currency" must match the argument names the destination
        // reads.
        result.putParcelable("simpleInfo", this.simpleInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SimpleStockInfo::class.java)) {
        result.putSerializable("simpleInfo", this.simpleInfo as Serializable)
      } else {
        // Reached only when the type implements neither interface; the whole getter then fails and
        // no Bundle is returned.
        throw UnsupportedOperationException(SimpleStockInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(CurrencyType::class.java)) {
        result.putParcelable("currency", this.currency as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CurrencyType::class.java)) {
        result.putSerializable("currency", this.currency as Serializable)
      } else {
        throw UnsupportedOperationException(CurrencyType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StockDetailToCyraToActivityDirections) return false
    if (this.simpleInfo != other.simpleInfo) return false
    if (this.currency != other.currency) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    // Starting from 0 gives 31*hash(simpleInfo) + hash(currency); for example, hashes 2 and 5 give
    // 67.
    result = 31 * result + (simpleInfo.hashCode())
    result = 31 * result + (currency.hashCode())
    return result
  }

  public override fun toString(): String {
    return "ActionStockDetailFragmentToCyraToActivityFragment(simpleInfo=${simpleInfo}, currency=${currency})"
  }
}
