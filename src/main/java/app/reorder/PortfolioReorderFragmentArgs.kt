/*
 * Rebuilds the reorder screen's arguments from a navigation bundle, which must contain a
 * portfolioId entry.
 */
package app.reorder

import android.os.Bundle
import androidx.navigation.NavArgs

data class PortfolioReorderFragmentArgs(
        val portfolioId: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PortfolioReorderFragmentArgs {
            // The class loader is set before any read so that bundle contents unpack with this
            // app's classes.
            bundle.classLoader = PortfolioReorderFragmentArgs::class.java.classLoader
            val __portfolioId : Int
            // A missing key throws instead of using a default, because the argument has no default
            // value.
            if (bundle.containsKey("portfolioId")) {
                __portfolioId = bundle.getInt("portfolioId")
            } else {
                throw IllegalArgumentException("Required argument \"portfolioId\" is missing and does not have an android:defaultValue")
            }
            return PortfolioReorderFragmentArgs(__portfolioId)
        }
    }
}
