/*
 * Turns a screener click into a one-argument callback whose meaning is fixed by the index given at
 * construction. invoke passes the clicked value to perform, which casts it to the type that index
 * expects. Locked filter columns without premium access, and pro labels, log an analytics event
 * and open the plan feature screen from this fragment. Any other filter click opens a filter
 * dialog, and any other value navigates with the ticker string.
 */
package app.screener.etf

import analytics.AnalyticsTracker
import androidx.navigation.fragment.findNavController
import app.fragment.base.EtfScreenerFilterDialog
import app.portfolio.ActionLambda
import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.screeners.etfscreener.EtfScreenerFragment
import filters2.SortableColumns
import com.welmebex.android.ui.PlanFeatureNavigator

class EtfScreenerClickHandler(
    fragment: EtfScreenerFragment,
    private val actionIndex: Int
) : Function1<Any, Unit> {


    private val fragment: EtfScreenerFragment = fragment


    // Index 0 handles a filter column, 1 a pro label tab, any other index a ticker string.
    private fun perform(action: Any) {

        when (actionIndex) {
            0 -> {
                // A value of the wrong type for this index throws a ClassCastException here.
                action as SortableColumns
                if (action.isLocked() && !fragment.viewModel.hasPremiumAccess.value) {
                    (fragment.viewModel.analytics as AnalyticsTracker).trackEvent("screen-screener", "filter")
                    with(fragment as PlanFeatureNavigator) { fragment.navigateToPlanFeature(R.id.etfScreenerFragment, false) }
                } else {
                    // Stored on the shared view model before the dialog is shown.
                    fragment.viewModel.selectedFilter = action
                    EtfScreenerFilterDialog()
                        .show(fragment.childFragmentManager, "filter")
                }
            }
            1 -> {
                action as PlanFeatureTab
                (fragment.viewModel.analytics as AnalyticsTracker).trackEvent("screen-screener", "pro-label")
                with(fragment as PlanFeatureNavigator) { fragment.navigateToPlanFeature(R.id.etfScreenerFragment, false, action) }
            }
            else -> {
                action as String
                fragment.findNavController().doIfCurrentDestination(R.id.etfScreenerFragment, ActionLambda(action, 20)::navigateTo)
            }
        }
    }

    override fun invoke(p1: Any) {
        perform(p1)
    }

}
