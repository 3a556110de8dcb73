/*
 * Callback that maps a popup type to navigation directions and hands them to
 * doIfCurrentDestination with the stock detail destination id, doing nothing once its scope is no
 * longer active.
 */
package app.stockdetails

import android.util.Log
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.binding2.OpenReviewPopupDirections
import app.binding2.OpenSeldenixCampaignDirections
import com.welmebex.android.R
import com.welmebex.android.models.PopupType
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.stockdetails.StockDetailFragemnt
import renvovel.NavigateAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ShowGoProPopupJob(private val scope: CoroutineScope,
    private val fragment: StockDetailFragemnt)
    : suspend (PopupType) -> Unit {

    override suspend fun invoke(promoType: PopupType) {
        // Checked before any work, so a popup is not opened after the scope has been cancelled.
        if (scope.isActive) {
            Log.d(fragment.logTag, "showGoProPopupJob: promoType = $promoType")
            // Campaign, Seldenix campaign and review popups each map to their own directions; any
            // other popup type yields null, and then no navigation is attempted.
            val dir: NavDirections? = when (promoType) {
                is PopupType.Campaign -> {
                    ActionOnlyNavDirections(R.id.openDynamicCampaignDialogFragment)
                }
                is PopupType.SeldenixCampaign -> {
                    OpenSeldenixCampaignDirections(promoType.campaign)
                }
                is PopupType.ReviewPopup -> {
                    OpenReviewPopupDirections(promoType.isNative)
                }
                else -> null
            }
            dir?.let {
                fragment.findNavController().doIfCurrentDestination(
                    R.id.stockDetailFragment, NavigateAction(it, 21)
                )
            }
        }
    }
}
