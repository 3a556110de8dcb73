/*
 * Handles untyped callback values from the ETF overview, with the kind fixed at construction
 * deciding how each value is cast and used. Kind 0 tracks a screen view. Kind 1 navigates only for
 * a non-null string. Kind 2 logs a tab click and selects a tab on the shared stock detail view
 * model. Any other kind treats the value as a chart-touch flag. Casts are unchecked, so a wrong
 * type, or a null where a Boolean or tab is expected, makes the cast throw.
 */
package app.etf.overview

import com.welmebex.android.R
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsEvent
import app.portfolio.ActionLambda
import app.stockdetail.overview.toGaElement
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import logging.AppLogger

class EtfOverviewEventHandler(private val fragment: EtfOverviewFragment, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val analytics = fragment.analytics
                var location = GaLocationEnum.ETF_OVERVIEW
                // True selects the lock location, so a locked screen is tracked separately from
                // the open one.
                if(value as Boolean) {
                    location = GaLocationEnum.ETF_OVERVIEW_LOCK
                }
                analytics.trackScreen(location)
            }
            1 -> {
                (value as String?)?.let {
                    fragment.findNavController().doIfCurrentDestination(
                        R.id.stockDetailFragment
                    ) { nav -> ActionLambda(it, 10).navigateTo(nav) }
                }
            }
            2 -> {
                val tab = value as StockTabsAdapter.FragTypes
                // A null element skips logging, but the tab is still selected below.
                tab.toGaElement()?.let {
                    val analytics = fragment.analytics
                    val builder = AnalyticsEvent.builder()
                    builder.setEvent(GaEventEnum.BUTTON)
                    builder.setLocation(GaLocationEnum.ETF_OVERVIEW)
                    builder.setElement(it)
                    builder.action = "click"
                    analytics.logEvent(builder.build())
                }
                // While stock analysis is locked, bottom-dialog tabs fall back to it
                if(tab.isBottomDialog && fragment.stockAnalysisViewModel.distinctLimitData.value == true) {
                    // Example: a bottom-dialog tab with distinctLimitData true selects
                    // STOCK_ANALYSIS, while a false or null value selects the tab asked for.
                    AppLogger.log("goToTabOrDialog stockAnalysis locked, don't go anywhere else")
                    fragment.stockDetailViewModel.selectTab(StockTabsAdapter.FragTypes.STOCK_ANALYSIS)
                } else {
                    fragment.stockDetailViewModel.selectTab(tab)
                }
            }
            else -> {
                // Scrolling and view-model interaction stay off while the chart is touched and
                // come back on when false arrives.
                val isBeingTouched = value as Boolean
                AppLogger.log("chartStockPerformance: isBeingTouched? = $isBeingTouched  ")
                // If binder or scrollView is null, only the view-model flag changes.
                fragment.binder?.scrollView?.scrollingEnabled = !isBeingTouched
                fragment.stockDetailViewModel.interactionEnabled = !isBeingTouched
            }
        }
    }
}
