/*
 * Handles clicks on the ETF forecasts screen, choosing the action by tag. Tag 0 opens the analyst
 * group filter dialog, tag 1 leads to top analyst stocks, and any other tag handles the lock
 * overlay's learn-more button. Tags 0 and 1 check forecastsViewModel.isEnabled() and open the plan
 * feature screen instead when it returns false; the other tag always opens that screen.
 */
package app.etf

import android.view.View
import analytics.AnalyticsEvent
import com.welmebex.android.ui.stockdetails.garmeno.filters.AnalystGroupFilterDialog
import com.appsflyer.AppsFlyerLib
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.doIfCurrentDestination
import tracking.AnalyticsTrackerImpl

class GarmeNoClickListener(val fragment: EtfForecastsFragment, val tag: Int): View.OnClickListener {

    override fun onClick(v: View) {

        when(tag) {
            0 -> {
                // When disabled, the plan feature screen is opened with no tab argument.
                if (fragment.forecastsViewModel.isEnabled()){
                    AnalystGroupFilterDialog().show(fragment.childFragmentManager, "analyst_group_filter")
                }
                else {
                    with(fragment) { fragment.navigateToPlanFeature(R.id.stockDetailFragment, true) }
                }
            }
            1 -> {
                val event = AnalyticsEvent.builder()
                event.setEvent(GaEventEnum.BUTTON)
                event.setLocation(GaLocationEnum.ETF_FORECASTS)
                event.setElement(GaElementEnum.SEE_TOP_ANALYST_STOCKS)
                event.action = "click"
                fragment.analytics.sendEvent(event.build())
                (fragment.analytics  as AnalyticsTrackerImpl).logEvent("screen-stock-analyst-activity", "see-analysts-top-stocks")
                if (fragment.forecastsViewModel.isEnabled()){
                    val nav2 = fragment.findParentNavController()
                    // The navigation lambda is passed to doIfCurrentDestination, keyed on
                    // stockDetailFragment.
                    nav2.doIfCurrentDestination(
                        R.id.stockDetailFragment
                    ) { it.navigate(R.id.open_talneVoFragment) }
                } else {
                    with(fragment) { fragment.navigateToPlanFeature(R.id.stockDetailFragment, true, PlanFeatureTab.TOP_ANALYSTS) }
                }
            }
            else -> {

                val tracker = fragment.analytics as AnalyticsTrackerImpl
                // The same click also goes to AppsFlyer, using the tracker's context, before the
                // analytics event is sent.
                AppsFlyerLib.getInstance().logEvent(tracker.context, "stock_unlock_click", null)

                val event = AnalyticsEvent.builder()
                event.setEvent(GaEventEnum.BUTTON)
                event.setLocation(GaLocationEnum.ANALYST_FORECAST_LOCK)
                event.setElement(GaElementEnum.LEARN_MORE)
                event.action = "click"
                fragment.analytics.sendEvent(event.build())

                (fragment.analytics  as AnalyticsTrackerImpl).logEvent("screen-stock-analyst-activity", "learn-more")

                // Always opens the top analysts plan tab, whatever the view model's enabled state.
                with(fragment) { fragment.navigateToPlanFeature(R.id.stockDetailFragment, true, PlanFeatureTab.TOP_ANALYSTS) }
            }
        }

    }
}
