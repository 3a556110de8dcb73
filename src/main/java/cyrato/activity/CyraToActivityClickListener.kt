/*
 * Handles the activity screen's clicks, with the branch chosen by clickType. Types 0 and 1 open
 * the filter dialog for pro users, for ranking and for action respectively. For other users, the
 * same types track a filter event and send them to the upgrade screen. Any other type is the
 * upgrade-now button. It logs a blocker analytics event and a tracking event, then navigates to
 * the upgrade screen.
 */
package cyrato.activity

import android.os.Bundle
import android.view.View
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.ui.stockdetails.hedgefundactivity.CyraToActivityFilterDialog
import com.welmebex.android.ui.stockdetails.hedgefundactivity.CyraToActivityFragment
import analytics.AnalyticsEvent

internal class CyraToActivityClickListener(
    private val fragment: CyraToActivityFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // Only pro users reach the filter dialog; everyone else is routed to the upgrade
                // flow.
                if (fragment.viewModel.isProUser()) {
                    val args = Bundle().apply {
                        // The filter type travels in the arguments under the
                        // hf_activity_filter_type key, and both filter branches use this same key.
                        putSerializable(
                            "hf_activity_filter_type",
                            CyraToActivityFilterDialog.FilterType.RANKING
                        )
                    }
                    CyraToActivityFilterDialog().apply {
                        arguments = args
                        // Shown through the child fragment manager with no tag, so the dialog
                        // belongs to this fragment.
                        show(fragment.childFragmentManager, null)
                    }
                } else {
                    // If simpleInfo is null, the event is still tracked, with an empty ticker.
                    fragment.analytics.trackEvent(fragment.viewModel.simpleInfo?.ticker.orEmpty(), "filter")
                    // Navigation to the upgrade screen starts from the cyraToActivityFragment
                    // destination.
                    with(fragment) { fragment.navigateToPlanFeature(R.id.cyraToActivityFragment, false) }
                }
            }

            // Mirrors branch 0 but opens the dialog filtered by action instead of ranking.
            1 -> {
                if (fragment.viewModel.isProUser()) {
                    val args = Bundle().apply {
                        putSerializable(
                            "hf_activity_filter_type",
                            CyraToActivityFilterDialog.FilterType.ACTION
                        )
                    }
                    CyraToActivityFilterDialog().apply {
                        arguments = args
                        show(fragment.childFragmentManager, null)
                    }
                } else {
                    fragment.analytics.trackEvent(fragment.viewModel.simpleInfo?.ticker.orEmpty(), "filter")
                    with(fragment) { fragment.navigateToPlanFeature(R.id.cyraToActivityFragment, false) }
                }
            }

            else -> {
                // The blocker event is logged before the tracking call and the navigation, so it
                // is recorded even though the screen then changes.
                fragment.analytics.logEvent(
                        AnalyticsEvent.builder().apply {
                            setEvent(GaEventEnum.BLOCKER)
                            setLocation(fragment.viewModel.gaLocation)
                            setElement(GaElementEnum.UPGRADE_NOW)
                            action = "click"
                        }.build()
                )
                fragment.analytics.trackEvent(fragment.viewModel.simpleInfo?.ticker.orEmpty(), "upgrade-now")
                with(fragment) { fragment.navigateToPlanFeature(R.id.cyraToActivityFragment, false) }
            }
        }
    }
}
