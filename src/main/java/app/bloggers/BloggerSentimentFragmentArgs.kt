/*
 * Reads the screen's required ticker navigation argument from a Bundle and fails at once when it
 * is absent or null.
 */
package app.bloggers

import android.os.Bundle
import androidx.navigation.NavArgs

data class BloggerSentimentFragmentArgs(
    val ticker: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BloggerSentimentFragmentArgs {
            // The class loader is set before any read so that values are unparceled with this
            // class's loader.
            bundle.classLoader = BloggerSentimentFragmentArgs::class.java.classLoader
            val __ticker : String?
            if (bundle.containsKey("ticker")) {
                __ticker = bundle.getString("ticker")
                // A key present with a null value and a missing key both throw
                // IllegalArgumentException. As a result, the returned args always hold a non-null
                // ticker.
                if (__ticker == null) {
                    throw IllegalArgumentException("Argument \"ticker\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticker\" is missing and does not have an android:defaultValue")
            }
            return BloggerSentimentFragmentArgs(__ticker)
        }
    }
}
