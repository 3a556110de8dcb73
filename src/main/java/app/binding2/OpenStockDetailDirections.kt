/*
 * Packages a navigation request to the stock detail screen. The three constructor values become a
 * Bundle under fixed keys, and actionId names the destination action. equals and hashCode use all
 * three values, so two directions with the same ticker, flag and tab are equal.
 */
package app.binding2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import java.io.Serializable

class OpenStockDetailDirections(
    val tickerName: String,
    val fromNotification: Boolean,
    val targetTab: StockTabsAdapter.FragTypes
): NavDirections {
    override val actionId: Int = R.id.openStockDetailFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("tickerName", tickerName)
            bundle.putBoolean("fromNotification", fromNotification)

            // The Bundle method is chosen from FragTypes' class at runtime. A Parcelable type is
            // stored with putParcelable, otherwise a Serializable one with putSerializable. If it
            // is neither, targetTab is left out of the bundle.
            when {
                Parcelable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)
                -> bundle.putParcelable("targetTab", targetTab as Parcelable)

                Serializable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)
                -> bundle.putSerializable("targetTab", targetTab as Serializable)

            }

            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenStockDetailDirections) return false

        if (tickerName != other.tickerName) return false
        if (fromNotification != other.fromNotification) return false
        if (targetTab != other.targetTab) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order that equals checks them, so equal objects always hash
        // alike.
        var result = tickerName.hashCode()
        result = 31 * result + fromNotification.hashCode()
        result = 31 * result + targetTab.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenStockDetailFragment(tickerName=$tickerName, fromNotification=$fromNotification, targetTab=$targetTab)"
    }

}
