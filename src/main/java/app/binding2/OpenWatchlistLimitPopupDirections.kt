/*
 * Describes navigation to the watchlist limit popup, carrying the ticker, company name and stock
 * type in a new Bundle built on each read of arguments. equals, hashCode and toString cover the
 * same three fields.
 */
package app.binding2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.entities.StockTypeId
import java.io.Serializable

public class OpenWatchlistLimitPopupDirections(
  public val ticker: String?,
  public val companyName: String?,
  public val stockType: StockTypeId,
) : NavDirections {
  public override val actionId: Int = R.id.open_watchlistLimitPopup

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // A null ticker or company name is stored as a null string under its key.
      result.putString("ticker", this.ticker)
      // If StockTypeId is neither Parcelable nor Serializable, stockType is left out of the Bundle
      // without an error.
      if (Parcelable::class.java.isAssignableFrom(StockTypeId::class.java)) {
        result.putParcelable("stockType", this.stockType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StockTypeId::class.java)) {
        result.putSerializable("stockType", this.stockType as Serializable)
      }
      result.putString("companyName", this.companyName)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is OpenWatchlistLimitPopupDirections) return false
    if (this.ticker != other.ticker) return false
    if (this.stockType != other.stockType) return false
    if (this.companyName != other.companyName) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    // Null fields add 0, and each step multiplies the running result by 31 before adding the next
    // field's hash.
    result = 31 * result + (ticker?.hashCode() ?: 0)
    result = 31 * result + (stockType.hashCode())
    result = 31 * result + (companyName?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "OpenWatchlistLimitPopup(" +
          "ticker=" + ticker +
          ", stockType=" + stockType +
          ", companyName=" + companyName +
          ")"
}
