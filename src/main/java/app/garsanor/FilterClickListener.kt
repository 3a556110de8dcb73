/*
 * Handles a click on a filter chip by mapping the chip's index to a traffic filter category. If
 * the fragment's view model reports loading, it opens a filter page dialog for that category.
 * Otherwise it logs an analytics event and navigates the fragment to itself.
 */
package app.garsanor

import android.view.View
import com.welmebex.android.ui.garsanor.TrafficFilterDialog.FilterType
import com.welmebex.android.ui.garsanor.GarsaNorFragment
import analytics.AnalyticsTracker

class FilterClickListener(
    val fragment: GarsaNorFragment,
    val filterAdapter: FilterChipAdapter,
    val index: Int
): View.OnClickListener {
    override fun onClick(v: View?) {

        // Any index not listed, such as 4 or 8, falls through to COUNTRY.
        val fitlerType = when(index) {
            0 -> FilterType.DOMAIN
            1 -> FilterType.DOMAIN
            5 -> FilterType.DOMAIN
            2 -> FilterType.VISITS
            6 -> FilterType.VISITS
            3 -> FilterType.DEVICES
            7 -> FilterType.DEVICES
            else -> FilterType.COUNTRY
        }

        // The dialog opens only while isLoading() returns true; in every other case the click is
        // tracked and no dialog is shown.
        if (fragment.viewModel.isLoading()) {
            TrafficFilterPageFragment(
                filterAdapter,
                fitlerType
            ).show(
                fragment.parentFragmentManager,
                null
            )
        } else {
            (fragment.analytics as AnalyticsTracker).trackEvent("screen-website-traffic", "filter")
            fragment.navigateToSelf()
        }
    }
}
