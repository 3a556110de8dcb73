package app.portfolio2

import android.view.View
import app.portfolio.StockMarker
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.models.PlanFeatureTab

/**
 * Screens that report plan-feature taps and expose their filters and selection listener.
 */
interface PlanFeatureTracker {
    val logoProvider: StockMarker

    fun getFilterMap(): LinkedHashMap<*, *>

    fun getSelectionListener(): (String, View) -> Unit

    /**
     * Reports which element was tapped and the plan-feature tab it belongs to.
     */
    fun trackPlanFeatureClick(element: GaElementEnum, targetTab: PlanFeatureTab)

    fun clearSelection()
}
