/*
 * Rebuilds the news screen's arguments from a navigation bundle, which must contain a non-null
 * ticker string.
 */
package newssentiment

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewsSentimentFragmentArgs(
        val ticker: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsSentimentFragmentArgs {
            // The class loader is set before any read so that bundle contents unpack with this
            // app's classes.
            bundle.classLoader = NewsSentimentFragmentArgs::class.java.classLoader
            val __ticker : String
            if (bundle.containsKey("ticker")) {
                // A key that is present but mapped to null fails here with its own message,
                // separate from the missing-key case.
                __ticker = bundle.getString("ticker") ?: throw IllegalArgumentException("Argument \"ticker\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"ticker\" is missing and does not have an android:defaultValue")
            }
            return NewsSentimentFragmentArgs(__ticker)
        }
    }
}
