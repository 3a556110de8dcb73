/*
 * Reads the traffic fragment's navigation arguments, a required ticker string and a required
 * currency, out of a Bundle, throwing instead of returning a value when either is missing or null.
 * The ticker is checked first, so a bundle lacking both reports the ticker.
 */
package app.garsanor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welmebex.android.entities.CurrencyType
import java.io.Serializable

data class GarsaNorFragmentArgs(
    val ticker: String,
    val currency: CurrencyType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GarsaNorFragmentArgs {
            // Set before any read so that a Parcelable or Serializable currency is rebuilt with
            // this class's class loader.
            bundle.classLoader = GarsaNorFragmentArgs::class.java.classLoader
            val __ticker : String?
            if (bundle.containsKey("ticker")) {
                __ticker = bundle.getString("ticker")
                if (__ticker == null) {
                    throw IllegalArgumentException("Argument \"ticker\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticker\" is missing and does not have an android:defaultValue")
            }
            if (!bundle.containsKey("currency")) {
                throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
            }
            // Guards the generic read below; an enum passes because Java enums are Serializable.
            if (!Parcelable::class.java.isAssignableFrom(CurrencyType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(CurrencyType::class.java)) {
                throw UnsupportedOperationException(CurrencyType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The cast to a nullable type lets a stored null reach the explicit check below.
            val __currency = bundle.get("currency") as CurrencyType?
            if (__currency == null) {
                throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
            }
            return GarsaNorFragmentArgs(__ticker, __currency)
        }
    }
}
