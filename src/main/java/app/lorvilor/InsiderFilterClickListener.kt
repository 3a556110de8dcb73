/*
 * Click handler for the LorviLor filter buttons, where filterKind picks the filter: 0 is role, 1
 * is transaction, and any other value is ranking. Each branch first asks the view model for
 * access. With access it shows the matching filter dialog in the fragment's child fragment
 * manager. Without access it records a filter event and navigates to the plan feature screen on
 * the top analysts tab. The fragment supplies the view model, the analytics and the navigation.
 */
package app.lorvilor

import android.view.View
import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.stockdetails.lorvilor.LorviLorFilterDialog
import com.welmebex.android.ui.stockdetails.lorvilor.LorviLorFragment
import analytics.AnalyticsTracker

class InsiderFilterClickListener(
    val fragment: LorviLorFragment,
    val filterKind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (filterKind) {
            0 -> {
                if (fragment.viewModel.hasAccess()) {
                    // Showing the dialog in the child fragment manager scopes it to this fragment,
                    // and the null tag leaves it untagged.
                    LorviLorFilterDialog.newInstance(LorviLorFilterDialog.FilterType.ROLE)
                        .show(fragment.childFragmentManager, null)
                } else {
                    (fragment.analytics as AnalyticsTracker).trackEvent("screen-stock-insiders", "filter")
                    // The cast on the previous line throws if the fragment's analytics is not an
                    // AnalyticsTracker, and in that case navigation is not reached.
                    with(fragment) { fragment.navigateToPlanFeature(R.id.lorviLorFragment, false, PlanFeatureTab.TOP_ANALYSTS) }
                }
            }
            1 -> {
                if (fragment.viewModel.hasAccess()) {
                    LorviLorFilterDialog.newInstance(LorviLorFilterDialog.FilterType.TRANSACTION)
                        .show(fragment.childFragmentManager, null)
                } else {
                    (fragment.analytics as AnalyticsTracker).trackEvent("screen-stock-insiders", "filter")
                    with(fragment) { fragment.navigateToPlanFeature(R.id.lorviLorFragment, false, PlanFeatureTab.TOP_ANALYSTS) }
                }
            }
            else -> {
                // Every filterKind other than 0 or 1, including negative values, falls into the
                // ranking case.
                if (fragment.viewModel.hasAccess()) {
                    LorviLorFilterDialog.newInstance(LorviLorFilterDialog.FilterType.RANKING)
                        .show(fragment.childFragmentManager, null)
                } else {
                    (fragment.analytics as AnalyticsTracker).trackEvent("screen-stock-insiders", "filter")
                    with(fragment) { fragment.navigateToPlanFeature(R.id.lorviLorFragment, false, PlanFeatureTab.TOP_ANALYSTS) }
                }
            }
        }
    }
}
