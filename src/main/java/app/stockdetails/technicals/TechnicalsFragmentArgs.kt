/*
 * Holds the navigation arguments for the technicals screen and rebuilds them from a Bundle.
 * fromBundle requires all three keys and throws IllegalArgumentException when any key is missing.
 * tickerName must also be non-null, while company may hold null.
 */
package app.stockdetails.technicals

import android.os.Bundle
import androidx.navigation.NavArgs

data class TechnicalsFragmentArgs(
    val tickerName: String,
    val company: String?,
    val withMinutesIndicators: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TechnicalsFragmentArgs {
            bundle.setClassLoader(TechnicalsFragmentArgs::class.java.classLoader)
            val tickerName: String
            if (bundle.containsKey("tickerName")) {
                // A key that is present but maps to null is rejected, because tickerName is
                // non-null.
                tickerName = bundle.getString("tickerName")
                    ?: throw IllegalArgumentException("Argument \"tickerName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"tickerName\" is missing and does not have an android:defaultValue")
            }
            val company: String?
            if (bundle.containsKey("company")) {
                // The key must exist, but a stored null is accepted as is.
                company = bundle.getString("company")
            } else {
                throw IllegalArgumentException("Required argument \"company\" is missing and does not have an android:defaultValue")
            }
            val withMinutesIndicators: Boolean = if (bundle.containsKey("withMinutesIndicators")) {
                // The value is read only after containsKey confirms the key, so the false that
                // getBoolean returns for absent keys never stands in for a missing argument.
                bundle.getBoolean("withMinutesIndicators")
            } else {
                throw IllegalArgumentException("Required argument \"withMinutesIndicators\" is missing and does not have an android:defaultValue")
            }
            return TechnicalsFragmentArgs(tickerName, company, withMinutesIndicators)
        }
    }
}
