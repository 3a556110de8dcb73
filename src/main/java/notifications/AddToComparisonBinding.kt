/*
 * Turns a value passed from the notifications screen into navigation. Kind 0 opens expert details
 * for the value as an ExpertParcel. Any other kind treats the value as a ticker and opens stock
 * details on the analyst forecasts tab.
 */
package notifications

import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.navigateToExpertDetails
import com.welmebex.android.ui.notifications.NotificationsFragment
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import renvovel.NavigateAction

internal class AddToComparisonBinding(
    private val fragment: NotificationsFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        // kind is fixed when the object is built, so every call on one instance takes the same
        // branch. A null obj reaches kind 0 as a null parcel, while the other branch throws unless
        // obj is a non-null String.
        when (kind) {
            0 -> fragment.navigateToExpertDetails(obj as ExpertParcel?, R.id.notificationsFragment, false)
            else -> fragment.findNavController().doIfCurrentDestination(
                R.id.notificationsFragment,
                NavigateAction(
                    StockDetailsNavigator.createStockDetailsDirections(obj as String,
                        StockTabsAdapter.FragTypes.ANALYST_FORECASTS
                    ), 12
                )
            )
        }
    }
}
