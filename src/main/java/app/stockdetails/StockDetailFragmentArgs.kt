/*
 * Holds the stock detail screen's arguments and rebuilds them from a Bundle. The ticker name is
 * required, while the notification flag and the target tab fall back to false and PRE_SAVED when
 * their keys are absent. fromBundle checks each key in turn and throws IllegalArgumentException
 * for a missing or null ticker or a null tab.
 */
package app.stockdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import java.io.Serializable

/**
 * Navigation arguments of the stock detail screen, read from a [Bundle].
 */
public data class StockDetailFragmentArgs(
    public val tickerName: String,
    public val fromNotification: Boolean = false,
    public val targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.PRE_SAVED
) : NavArgs {
    override fun toString(): String =
        "StockDetailFragemntArgs(tickerName=$tickerName, fromNotification=$fromNotification, targetTab=$targetTab)"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): StockDetailFragmentArgs {
            // The class loader is set before reading so that parcelled values in the bundle can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(StockDetailFragmentArgs::class.java.classLoader)
            val __tickerName : String?
            if (bundle.containsKey("tickerName")) {
                __tickerName = bundle.getString("tickerName")
                if (__tickerName == null) {
                    throw IllegalArgumentException("Argument \"tickerName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tickerName\" is missing and does not have an android:defaultValue")
            }
            // A present key is read as stored; only an absent key gives false.
            val __fromNotification : Boolean
            if (bundle.containsKey("fromNotification")) {
                __fromNotification = bundle.getBoolean("fromNotification")
            } else {
                __fromNotification = false
            }
            val __targetTab : StockTabsAdapter.FragTypes?
            if (bundle.containsKey("targetTab")) {
                // The tab is read only if its type is Parcelable or Serializable, and enums count
                // as Serializable. The value is cast straight from the bundle, so a stored value
                // of another type fails with ClassCastException rather than
                // IllegalArgumentException.
                if (Parcelable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java) ||
                        Serializable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
                    __targetTab = bundle.get("targetTab") as StockTabsAdapter.FragTypes?
                    if (__targetTab == null) {
                        throw IllegalArgumentException("Argument \"targetTab\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(StockTabsAdapter.FragTypes::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __targetTab = StockTabsAdapter.FragTypes.PRE_SAVED
            }
            return StockDetailFragmentArgs(__tickerName, __fromNotification, __targetTab)
        }
    }
}
