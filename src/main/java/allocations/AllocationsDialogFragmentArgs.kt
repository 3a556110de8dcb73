/*
 * Holds the allocations dialog's single navigation argument and rebuilds it from a Bundle,
 * rejecting a portfolio name that is missing or null.
 */
package allocations

import android.os.Bundle
import androidx.navigation.NavArgs

public data class AllocationsDialogFragmentArgs(
  public val portfolioName: String,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AllocationsDialogFragmentArgs {
            // The class loader is set before any read, so that values are unparcelled with this
            // app's classes.
            bundle.classLoader = AllocationsDialogFragmentArgs::class.java.classLoader
            val __portfolioName : String?
            if (bundle.containsKey("portfolioName")) {
                __portfolioName = bundle.getString("portfolioName")
                if (__portfolioName == null) {
                    throw IllegalArgumentException("Argument \"portfolioName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"portfolioName\" is missing and does not have an android:defaultValue")
            }
            return AllocationsDialogFragmentArgs(__portfolioName)
        }
    }
}
