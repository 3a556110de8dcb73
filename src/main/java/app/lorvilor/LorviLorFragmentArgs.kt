/*
 * Navigation arguments for the LorviLor screen, holding one required ticker that is read from a
 * bundle.
 */
package app.lorvilor

import android.os.Bundle
import androidx.navigation.NavArgs

data class LorviLorFragmentArgs(
    val ticker: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LorviLorFragmentArgs {
            // The class loader is set before reading so that bundle values resolve with this
            // class's loader.
            bundle.setClassLoader(LorviLorFragmentArgs::class.java.classLoader)
            // Both a missing key and a key stored with a null value throw
            // IllegalArgumentException.
            if (bundle.containsKey("ticker")) {
                val ticker = bundle.getString("ticker")
                if (ticker == null) {
                    throw IllegalArgumentException("Argument \"ticker\" is marked as non-null but was passed a null value.")
                }
                return LorviLorFragmentArgs(ticker)
            } else {
                throw IllegalArgumentException("Required argument \"ticker\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
