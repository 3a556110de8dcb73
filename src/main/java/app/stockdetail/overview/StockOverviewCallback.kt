/*
 * Handles four kinds of stock overview events through one callback type, with the index given at
 * construction choosing the handler: 0 for lock changes, 1 for tab picks, 2 for view model errors,
 * and any other value for chart touches. Each handler acts on the owning fragment through its
 * analytics, its binding, or its view models.
 */
package app.stockdetail.overview

import android.util.Log
import android.widget.Toast
import analytics.AnalyticsEvent
import logging.AppLogger
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes

class StockOverviewCallback(val fragment: StockOverviewFragment,
                            val index: Int
)
    : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // The argument is cast without a check to the type the index expects, so an index paired
        // with the wrong payload throws a ClassCastException here.
        when(index) {
            0 -> onLockChanged(p1 as Boolean)
            1 -> invoke2(p1 as FragTypes)
            2 -> invoke3(p1 as String)
            else -> onChartTouched(p1 as Boolean)
        }
    }

    // analytics screen location follows the lock state: a page view at the locked or open overview
    private fun onLockChanged(isLocked: Boolean) {
        val location = if (isLocked) GaLocationEnum.STOCK_OVERVIEW_LOCK else GaLocationEnum.STOCK_OVERVIEW
        fragment.analytics.trackScreen(location)
    }

    // view model error
    private fun invoke3(error: String) {
        Toast.makeText(fragment.requireContext(), error, Toast.LENGTH_SHORT).show()
        Log.w(fragment.logTag, "onViewCreated: on ViewModel Error: $error")
    }

    private fun invoke2(frag: FragTypes) {
        // GA:
        frag.toGaElement()?.let { elem ->
            val builder = AnalyticsEvent.builder()
            builder.setEvent(GaEventEnum.BUTTON)
            builder.setLocation(GaLocationEnum.STOCK_OVERVIEW)
            builder.setElement(elem)
            builder.action = "click"
            fragment.analytics.logEvent(builder.build())
        }

        // For bottom-dialog tabs, a true distinctLimitData sends the user to the stock analysis
        // tab instead, while false or null lets the requested tab through.
        if (frag.isBottomDialog) {
            if (fragment.stockAnalysisViewModel.distinctLimitData.value == true) {
                AppLogger.d("goToTabOrDialog stockAnalysis locked, don't go anywhere else")
                fragment.stockDetailViewModel.selectTab(FragTypes.STOCK_ANALYSIS)
            } else
                fragment.stockDetailViewModel.selectTab(frag)
        } else {
            fragment.stockDetailViewModel.selectTab(frag)
        }
    }

    // scrolling and swiping are disabled while the chart is being touched
    private fun onChartTouched(isBeingTouched: Boolean) {
        Log.d(fragment.logTag, "chartStockPerformance: isBeingTouched? = $isBeingTouched  ")
        // If the binding is gone, the scroll view is left as it is, but the next line still
        // toggles swiping.
        fragment.binder?.scrollView?.scrollingEnabled = !isBeingTouched
        fragment.stockDetailViewModel.setSwipeEnabled(!isBeingTouched)
    }

}
