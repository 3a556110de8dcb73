/*
 * Holds the popup's navigation arguments and rebuilds them from a Bundle. fromBundle requires a
 * ticker key, whose value may be null. It takes stockType only as a non-null value and defaults it
 * to NONE when the key is absent. A missing companyName becomes null.
 */
package ui.watchlistlimit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welmebex.android.entities.StockTypeId
import java.io.Serializable

data class WatchlistLimitPopupArgs(
    @JvmField
    val ticker: String?,
    @JvmField
    val companyName: String?,
    @JvmField
    val stockType: StockTypeId
) : NavArgs {
    // Fields are combined in ticker, stockType, companyName order
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field. For example, with a null ticker and
        // a null company name, the result is stockType.hashCode() * 31. It uses the same three
        // fields as equals, so equal args give equal hashes.
        var result = ticker?.hashCode() ?: 0
        result = result * 31 + stockType.hashCode()
        result = result * 31 + (companyName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "WatchlistLimitPopupArgs(ticker=$ticker, stockType=$stockType, companyName=$companyName)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WatchlistLimitPopupArgs {
            // The class loader is set first so that the Bundle can unparcel StockTypeId, which is
            // an app class rather than a platform class.
            bundle.setClassLoader(WatchlistLimitPopupArgs::class.java.classLoader)
            val ticker: String?
            if (bundle.containsKey("ticker")) {
                // A key that is present with a null value is accepted; only a missing key throws.
                ticker = bundle.getString("ticker")
            } else {
                throw IllegalArgumentException("Required argument \"ticker\" is missing and does not have an android:defaultValue")
            }
            val stockType: StockTypeId?
            if (bundle.containsKey("stockType")) {
                // This tests the class, not the value, so it gives the same answer on every call;
                // even when it passes, a stored null still throws below.
                if (Parcelable::class.java.isAssignableFrom(StockTypeId::class.java) ||
                    Serializable::class.java.isAssignableFrom(StockTypeId::class.java)
                ) {
                    stockType = bundle.get("stockType") as StockTypeId?
                    if (stockType == null) {
                        throw IllegalArgumentException("Argument \"stockType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        StockTypeId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                stockType = StockTypeId.NONE
            }
            val companyName: String?
            if (bundle.containsKey("companyName")) {
                companyName = bundle.getString("companyName")
            } else {
                companyName = null
            }
            return WatchlistLimitPopupArgs(
                ticker,
                companyName,
                stockType
            )
        }
    }
}
