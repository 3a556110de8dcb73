/*
 * Routes clicks on the analyst forecasts screen by the clickType fixed at construction. Types 0 to
 * 3 open the position, action, rank or analyst-group filter dialog when the view model reports
 * enabled; otherwise they log a filter event and open stock details. Type 4 logs two events, then
 * goes to top stocks if enabled or to stock details if not. Any other type logs an unlock click to
 * AppsFlyer and analytics and opens the plan feature page.
 */
package garmeno

import android.view.View
import com.appsflyer.AppsFlyerLib
import com.welmebex.android.R
import analytics.AnalyticsEvent
import tracking.AnalyticsTrackerImpl
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import androidx.navigation.NavController
import app.portfolio2.StockListLambda as NavTargets
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.stockdetails.garmeno.filters.FilterDialog
import com.welmebex.android.ui.stockdetails.garmeno.filters.FilterDialogFactory
import com.welmebex.android.ui.stockdetails.garmeno.filters.AnalystGroupFilterDialog

internal class ForecastsClickListener(val fragment: GarmeNoFragment, val clickType: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (clickType) {
            // In cases 0 to 3, the disabled path casts analytics to AnalyticsTrackerImpl to use
            // its string overload, so any other implementation would throw ClassCastException.
            0 -> {
                // handle position click
                if (fragment.forecastsViewModel.isEnabled()) {
                    // Each dialog is shown under its own tag in the child fragment manager.
                    FilterDialogFactory.create(FilterDialog.FilterTypes.POSITION)
                        .show(fragment.childFragmentManager, "position_filter")
                } else {
                    (fragment.analytics as AnalyticsTrackerImpl).logEvent("screen-stock-analyst-activity", "filter")
                    fragment.openStockDetails()
                }

            }

            1 -> {
                // handle action click
                if (fragment.forecastsViewModel.isEnabled()) {
                    FilterDialogFactory.create(FilterDialog.FilterTypes.ACTION)
                        .show(fragment.childFragmentManager, "action_filter")
                } else {
                    (fragment.analytics as AnalyticsTrackerImpl).logEvent("screen-stock-analyst-activity", "filter")
                    fragment.openStockDetails()
                }
            }

            2 -> {
                // handle rank click
                if (fragment.forecastsViewModel.isEnabled()) {
                    FilterDialogFactory.create(FilterDialog.FilterTypes.RANK)
                        .show(fragment.childFragmentManager, "rank_filter")
                } else {
                    (fragment.analytics as AnalyticsTrackerImpl).logEvent("screen-stock-analyst-activity", "filter")
                    fragment.openStockDetails()
                }

            }
            3 -> {
                // handle analyst group filter click
                if (fragment.forecastsViewModel.isEnabled()) {
                    // The group filter dialog is built directly rather than through
                    // FilterDialogFactory.
                    AnalystGroupFilterDialog()
                        .show(fragment.childFragmentManager, "analyst_group_filter")
                } else {
                    (fragment.analytics as AnalyticsTrackerImpl).logEvent("screen-stock-analyst-activity", "filter")
                    fragment.openStockDetails()
                }
            }

            4 -> {

                // Both events are logged before isEnabled is checked, so the click counts even
                // when it only opens stock details.
                fragment.analytics.logEvent(
                    AnalyticsEvent.builder().apply {
                        setEvent(GaEventEnum.BUTTON)
                        setLocation(GaLocationEnum.STOCK_ANALYST_ACTIVITY)
                        setElement(GaElementEnum.SEE_TOP_ANALYST_STOCKS)
                        eventAction = "click"
                    }.build()
                )
                (fragment.analytics as AnalyticsTrackerImpl).logEvent("screen-stock-analyst-activity", "see-analysts-top-stocks")

                if (fragment.forecastsViewModel.isEnabled()) {
                    // Navigation goes through the parent nav controller, with stockDetailFragment
                    // passed as the destination that must be current.
                    fragment.findParentNavController()
                        .doIfCurrentDestination(
                            R.id.stockDetailFragment,
                            NavTargets.TOP_STOCKS_NAV as (NavController) -> Unit
                        )
                } else {
                    fragment.openStockDetails()
                }

            }

            else -> {
                with(fragment){
                    // The Context that AppsFlyer needs is read from the tracker, which again
                    // relies on the AnalyticsTrackerImpl cast.
                    AppsFlyerLib.getInstance().logEvent((analytics as AnalyticsTrackerImpl).context, "stock_unlock_click", null)

                    analytics.logEvent(
                        AnalyticsEvent.builder().apply {
                            setEvent(GaEventEnum.BUTTON)
                            setLocation(GaLocationEnum.ANALYST_FORECAST_LOCK)
                            setElement(GaElementEnum.LEARN_MORE)
                            eventAction = "click"
                        }.build()
                    )

                    (analytics as AnalyticsTrackerImpl).logEvent("screen-stock-analyst-activity", "learn-more")
                    // Runs after all three unlock events are logged, opening the TOP_ANALYSTS plan
                    // feature tab from stockDetailFragment.
                    navigateToPlanFeature(R.id.stockDetailFragment, true, PlanFeatureTab.TOP_ANALYSTS)
                }

            }

        }
    }
}
