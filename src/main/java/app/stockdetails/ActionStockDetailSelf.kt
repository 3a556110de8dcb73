/*
 * Describes a navigation from the stock detail screen back to itself, carrying a ticker name, a
 * notification flag and a target tab, and builds a fresh Bundle of them each time arguments is
 * read.
 */
package app.stockdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import java.io.Serializable

/**
 * Navigation action from the stock detail screen to itself, packing its arguments
 */
internal data class ActionStockDetailSelf(
    public val tickerName: String,
    public val fromNotification: Boolean = false,
    public val targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.PRE_SAVED
) : NavDirections {
    override val actionId: Int = R.id.action_stockDetailFragemnt_self

    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("tickerName", this.tickerName)
        result.putBoolean("fromNotification", this.fromNotification)
        // The tab is stored as Parcelable when its type implements Parcelable, otherwise as
        // Serializable; if it is neither, the key is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
            result.putParcelable("targetTab", this.targetTab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
            result.putSerializable("targetTab", this.targetTab as Serializable)
        }
        return result
    }

    override fun toString(): String =
        "ActionStockDetailFragemntSelf(tickerName=$tickerName, fromNotification=$fromNotification, targetTab=$targetTab)"
}
