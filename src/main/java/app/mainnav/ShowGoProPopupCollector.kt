/*
 * Maps each popup type from the view model to navigation directions and opens it from the main
 * navigation screen. A campaign opens the dynamic campaign dialog. A Seldenix campaign passes its
 * campaign on, and a review popup passes whether it is native.
 */
package app.mainnav

import android.util.Log
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.models.PopupType
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.main.MainNavFragment
import app.binding2.OpenSeldenixCampaignDirections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class ShowGoProPopupCollector(
  private val scope: CoroutineScope,
  private val fragment: MainNavFragment
) {
  suspend fun emit(n: PopupType) {
    // Popups that arrive after the scope is cancelled are dropped without navigating.
    if (!scope.isActive) return
    Log.d(fragment.logTag, "showGoProPopupJob: promoType = $n")
    // This when is an expression with no else, so it must cover every PopupType. A new subtype
    // needs a branch here.
    val dir: NavDirections = when (n) {
      is PopupType.Campaign -> ActionOnlyNavDirections(R.id.openDynamicCampaignDialogFragment)

      is PopupType.SeldenixCampaign -> OpenSeldenixCampaignDirections(
        n.campaign
      )

      is PopupType.ReviewPopup -> OpenReviewPopupDirections(
        n.isNative
      )
    }

    // Navigate only while the main navigation screen is the current destination
    fragment.findNavController().doIfCurrentDestination(
      R.id.mainNavFragment
    ) { it.navigate(dir) }
  }
}
