/*
 * Navigation action from the article screen to the stock detail screen, passing the ticker and the
 * tab to open as arguments.
 */
package app.news2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes
import java.io.Serializable

data class ActionNewsArticleFragmentToStockDetailFragemnt(
    val tickerName: String,
    val targetTab: FragTypes
) : NavDirections {
    override val actionId: Int = R.id.action_newsArticleFragment_to_stockDetailFragemnt

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("tickerName", this.tickerName)
            // FragTypes is stored as a Parcelable if it implements that interface, otherwise as a
            // Serializable. If it is neither, "targetTab" is left out of the bundle.
            if (Parcelable::class.java.isAssignableFrom(FragTypes::class.java)) {
                result.putParcelable("targetTab", this.targetTab as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FragTypes::class.java)) {
                result.putSerializable("targetTab", this.targetTab as Serializable)
            }
            return result
        }
}
