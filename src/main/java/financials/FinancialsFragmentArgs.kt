/*
 * Holds the financials screen's navigation arguments and rebuilds them from a Bundle. Both keys
 * must be present. The ticker must also be non-null, while currencyCode may be stored as null. A
 * missing key or a null ticker throws IllegalArgumentException.
 */
package financials

import android.os.Bundle
import androidx.navigation.NavArgs

data class FinancialsFragmentArgs(
    val ticker: String,
    val currencyCode: String?
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): FinancialsFragmentArgs {
            // The class loader is set before any read so the bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = FinancialsFragmentArgs::class.java.classLoader
            val __ticker : String?
            if (bundle.containsKey("ticker")) {
                __ticker = bundle.getString("ticker")
                if (__ticker == null) {
                    throw IllegalArgumentException("Argument \"ticker\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticker\" is missing and does not have an android:defaultValue")
            }
            var __currencyCode : String?
            if (bundle.containsKey("currencyCode")) {
                // A key that is present but holds null is accepted here, unlike ticker.
                __currencyCode = bundle.getString("currencyCode")
            } else {
                throw IllegalArgumentException("Required argument \"currencyCode\" is missing and does not have an android:defaultValue")
            }
            return FinancialsFragmentArgs(__ticker, __currencyCode)
        }
    }
}
