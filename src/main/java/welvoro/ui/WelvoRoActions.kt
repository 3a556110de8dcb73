/*
 * Dispatches trending-screen actions from WelvoRoFragment, where the constructor's action code
 * picks the branch and the argument is cast to that branch's type. The filter branch sends users
 * without premium access who tap a sorted column to the plan page. Otherwise it stores the column
 * as the selected filter and opens WelvoRoDialogFragment, which shares the fragment's view model
 * and clears that filter on dismiss. The add and default branches navigate through
 * doIfCurrentDestination with the trending fragment's id.
 */
package welvoro.ui

import app.portfolio.ActionLambda
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.welvoro.WelvoRoFragment
import filters2.SortableColumns
import app.stockdetails.technicals.MultiLambda
import settings.AppSettingsImpl

class WelvoRoActions(
    private val fragment: WelvoRoFragment,
    private val action: Int
) : (Any) -> Unit {

    // 0 handles adding a stock, 1 opens the filter dialog, any other value navigates for the ticker
    override fun invoke(t: Any) {
        when (action) {
            1 -> {
                val sortableTicker = t as SortableColumns
                // Only sorted columns are gated, so an unsorted column, or any column for a user
                // with premium access, goes to the dialog.
                if (sortableTicker.isSorted && !(fragment.viewModel.hasPremiumAccess.value as Boolean)) {
                    fragment.analytics.logEvent("trending-stocks", "filter")
                    with(fragment) {
                        navigateToPlanFeature(R.id.welvoRoFragment, false, PlanFeatureTab.TOP_ANALYSTS)
                    }
                } else {
                    // The filter is set before show, so the dialog's shared view model already
                    // holds the column when the dialog opens.
                    fragment.viewModel.selectedFilter = sortableTicker
                    WelvoRoDialogFragment().show(fragment.childFragmentManager, null)
                }
            }
            0 -> {
                val ticker = t as String
                val isFreeTier = (fragment.viewModel.settings as AppSettingsImpl).isFreeTier()

                if (isFreeTier) {
                    fragment.analytics.logEvent("trending-stocks", "add-stock")
                    // Free-tier users are logged and sent through MultiLambda instead of the add
                    // action for the ticker.
                    fragment.findNavController().doIfCurrentDestination(R.id.welvoRoFragment) { MultiLambda.navigateWithFlag(it) }
                } else {
                    fragment.findNavController().doIfCurrentDestination(R.id.welvoRoFragment) { ActionLambda(ticker, 21)(it) }
                }
            }
            else -> {
                val ticker = t as String
                // Uses ActionLambda for the ticker like the add branch, but with code 22 instead
                // of 21.
                fragment.findNavController().doIfCurrentDestination(R.id.welvoRoFragment) { ActionLambda(ticker, 22)(it) }
            }
        }
    }
}
