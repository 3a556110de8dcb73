package app.etf.overview

import android.view.View
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.NavigationActions
import com.welmebex.android.ui.findNavController
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import gaevents.GaEvent
import reporting.sendEvent

/**
 * One listener serves several buttons, and mode picks what a click does. 0 opens the overview, 1
 * selects the stock analysis tab, 2 handles top smart stocks, and any other value is the locked
 * learn-more button.
 */
class EtfOverviewClickHandler(
    private val fragment: EtfOverviewFragment, private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> findNavController(fragment).doIfCurrentDestination(
                R.id.stockDetailFragment,
                NavigationActions.overviewAction
            )
            1-> fragment.stockDetailViewModel.selectTab(StockTabsAdapter.FragTypes.STOCK_ANALYSIS)
            2-> {
                val analytics = fragment.analytics
                val builder = GaEvent.builder()
                builder.event(GaEventEnum.BUTTON)
                builder.location(GaLocationEnum.ETF_OVERVIEW)
                builder.element(GaElementEnum.SEE_TOP_SMART_STOCKS)
                builder.action = "click"
                // The click is reported before the premium check, so both outcomes send the same
                // event.
                sendEvent(analytics, builder.build())
                // Users with access go straight to the list, others to the plans page
                if (fragment.stockDetailViewModel.isPremium) {
                    findNavController(fragment).doIfCurrentDestination(
                        R.id.stockDetailFragment,
                        NavigationActions.topSmartStocksAction
                    )
                } else {
                    // Users without premium land on the plans page, opened at the smart score tab.
                    fragment.navigateToTab(
                        fragment,
                        R.id.stockDetailFragment,
                        true,
                        PlanFeatureTab.SMART_SCORE
                    )
                }
            }
            else-> {
                val analytics = fragment.analytics
                val builder = GaEvent.builder()
                builder.event(GaEventEnum.BUTTON)
                // The event matches mode 2's except for the lock location, so the two buttons are
                // reported apart.
                builder.location(GaLocationEnum.ETF_OVERVIEW_LOCK)
                builder.element(GaElementEnum.LEARN_MORE)
                builder.action = "click"
                sendEvent(analytics, builder.build())
                // The plans page opens at the top analysts tab here.
                fragment.navigateToTab(
                    fragment,
                    R.id.stockDetailFragment,
                    true,
                    PlanFeatureTab.TOP_ANALYSTS
                )
            }
        }
    }

}
