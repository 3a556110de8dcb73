/*
 * Handles clicks on the stock overview screen. The clickId given at construction picks what
 * onClick does: ids 0 and 1 open a stock screen for the view model's ticker, 2 toggles the
 * description's expanded state, 3 and 5 go to stock lists, 4 switches tab, and any other id opens
 * the plans screen. A premium check on id 0 and a setting check on id 5 choose between navigating
 * and the plans screen. Navigation runs through doIfCurrentDestination with the stock detail
 * destination. All state read or changed lives on the fragment passed in.
 */
package app.stockdetail.overview

import analytics.AnalyticsEvent
import android.util.Log
import android.view.View
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import app.portfolio2.StockListLambda

class StockOverviewClickListener(
    private val fragment: StockOverviewFragment,
    private val clickId: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickId) {
            0 -> {
                // Only premium users reach the stock callback; everyone else goes to the plans
                // screen on the website traffic tab.
                if (fragment.stockDetailViewModel.settings.isPremium.value) {
                    // With a null tickerName nothing happens on this branch, not even the plans
                    // fallback.
                    fragment.stockDetailViewModel.tickerName?.let {
                        fragment.findParentNavController().doIfCurrentDestination(
                            R.id.stockDetailFragment,
                            NavigateToStockCallback(
                                it,
                                fragment,
                                0
                            )
                        )
                    }
                } else {
                    plans(
                        R.id.stockDetailFragment,
                        true,
                        PlanFeatureTab.WEBSITE_TRAFFIC
                    )
                }
            }
            1 -> {
                // Unlike id 0 there is no premium check here, and the callback gets 1 as its third
                // argument instead of 0.
                fragment.stockDetailViewModel.tickerName?.let {
                    fragment.findParentNavController().doIfCurrentDestination(
                        R.id.stockDetailFragment,
                        NavigateToStockCallback(
                            it,
                            fragment,
                            1
                        )
                    )
                }

            }
            2 -> {
                // The flag is flipped first, so the check below reads the new state; collapsing
                // does nothing further.
                fragment.expandedState.set(!fragment.expandedState.get())
                if (fragment.expandedState.get()) {
                    Log.d(
                        fragment.logTag,
                        "onToggleExpandDescription - " +
                                "expanded: height == ${fragment.binder?.scrollView?.height}, " +
                                "measured height = ${fragment.binder?.scrollView?.measuredHeight}"
                    )
                    // Scrolling is posted to the root view with a 300 ms delay rather than run at
                    // once; only an expand schedules it.
                    fragment.binder!!.root.postDelayed({
                        fragment.scrollDownDescription()
                    }, 300)
                }
            }
            3 -> {
                fragment.findParentNavController().doIfCurrentDestination(
                    R.id.stockDetailFragment,
                    StockListLambda.STOCK_DETAIL_NAV::navigateToScreen
                )
            }
            4 -> {
                fragment.stockDetailViewModel.selectTab(StockTabsAdapter.FragTypes.STOCK_ANALYSIS)
            }
            5 -> {
                // The button event is logged before the setting check, so it is recorded on both
                // branches.
                val analytics = fragment.analytics
                val builder = AnalyticsEvent.builder()
                builder.setEvent(GaEventEnum.BUTTON)
                builder.setLocation(GaLocationEnum.STOCK_OVERVIEW)
                builder.setElement(GaElementEnum.SEE_TOP_SMART_STOCKS)
                builder.action = "click"
                analytics.logEvent(builder.build())
                if (fragment.stockDetailViewModel.isSettingEnabled()) {
                    fragment.findParentNavController().doIfCurrentDestination(
                        R.id.stockDetailFragment,
                        StockListLambda.TOP_SMART_SCORE_NAV::navigateToScreen
                    )
                } else {
                    // On this branch trackClick is called as well, on top of the event already
                    // logged above.
                    fragment.analytics.trackClick(GaLocationEnum.STOCK_OVERVIEW, GaElementEnum.SEE_TOP_SMART_STOCKS)
                    plans(
                        R.id.stockDetailFragment,
                        true,
                        PlanFeatureTab.SMART_SCORE
                    )
                }
            }
            else -> {
                // Any clickId outside 0 to 5, negative ones included, lands here. It logs a
                // learn-more event at the lock location and opens the plans screen on the top
                // analysts tab.
                val analytics = fragment.analytics
                val builder = AnalyticsEvent.builder()
                builder.setEvent(GaEventEnum.BUTTON)
                builder.setLocation(GaLocationEnum.STOCK_OVERVIEW_LOCK)
                builder.setElement(GaElementEnum.LEARN_MORE)
                builder.action = "click"
                analytics.logEvent(builder.build())
                plans(
                    R.id.stockDetailFragment,
                    true,
                    PlanFeatureTab.TOP_ANALYSTS
                )
            }

        }
    }

    /** The plans screen on [tab], over the stock page. */
    private fun plans(destinationId: Int, fromParent: Boolean, tab: PlanFeatureTab) =
        with(fragment) { navigateToPlanFeature(destinationId, fromParent, tab) }
}
