/*
 * Routes a click on the ETF overview to one action, chosen by the mode fixed at construction. Mode
 * 0, and mode 2 for premium users, navigate through doIfCurrentDestination with the stock detail
 * destination. Mode 1 switches the shared stock detail view model to the stock analysis tab. Mode
 * 2 and every other mode first log a button-click event before moving on. Non-premium mode 2 and
 * all other modes open the plan feature page, each on its own tab.
 */
package app.etf.overview

import android.view.View
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.NavigationActions
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsEvent
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.stockdetails.StockTabsAdapter

class EtfOverviewClickHandler(
    private val fragment: EtfOverviewFragment, private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Modes outside 0 to 2, negatives included, reach the else branch, so mode 7 acts exactly
        // like mode 3.
        when (mode) {
            0 -> fragment.findNavController().doIfCurrentDestination(
                R.id.stockDetailFragment,
                NavigationActions.overviewAction
            )
            1-> fragment.stockDetailViewModel.selectTab(StockTabsAdapter.FragTypes.STOCK_ANALYSIS)
            // The click is logged before the premium check, so it is counted whichever page
            // follows.
            2-> {
                val analytics = fragment.analytics
                val builder = AnalyticsEvent.builder()
                builder.setEvent(GaEventEnum.BUTTON)
                builder.setLocation(GaLocationEnum.ETF_OVERVIEW)
                builder.setElement(GaElementEnum.SEE_TOP_SMART_STOCKS)
                builder.action = "click"
                analytics.logEvent(builder.build())
                // Users with access go straight to the list, others to the plans page
                if (fragment.stockDetailViewModel.settings.isPremium.value) {
                    fragment.findNavController().doIfCurrentDestination(
                        R.id.stockDetailFragment,
                        NavigationActions.topSmartStocksAction
                    )
                } else {
                    with(fragment) {
                        navigateToPlanFeature(R.id.stockDetailFragment, true, PlanFeatureTab.SMART_SCORE)
                    }
                }
            }
            else-> {
                // This is tracked under the lock location, unlike mode 2's plain overview
                // location, and is always followed by the top analysts plan tab.
                val analytics = fragment.analytics
                val builder = AnalyticsEvent.builder()
                builder.setEvent(GaEventEnum.BUTTON)
                builder.setLocation(GaLocationEnum.ETF_OVERVIEW_LOCK)
                builder.setElement(GaElementEnum.LEARN_MORE)
                builder.action = "click"
                analytics.logEvent(builder.build())
                with(fragment) {
                    navigateToPlanFeature(R.id.stockDetailFragment, true, PlanFeatureTab.TOP_ANALYSTS)
                }
            }
        }
    }

}
