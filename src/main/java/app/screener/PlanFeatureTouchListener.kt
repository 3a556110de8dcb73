/*
 * Gates touches on a plan feature view by subscription state. The tab decides whether the ultimate
 * or the premium live flag is read from the filters view model. A press without confirmed access
 * opens the plan feature screen for that tab and consumes the event.
 */
package app.screener

import android.view.MotionEvent
import android.view.View
import com.welmebex.android.R.id as ViewIds
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersFragment
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel

/**
 * Blocks touches on a plan feature the user has no access to and opens the upgrade flow instead.
 */
class PlanFeatureTouchListener(
    val fragment: StockScreenerFiltersFragment,
    val tab: PlanFeatureTab
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        val hasAccess: Boolean? = if (tab.isUltimate) {
            (fragment.vm as StockScreenerFiltersViewModel).isUltimateLive.value
        } else {
            (fragment.vm as StockScreenerFiltersViewModel).isPremiumLive.value
        }
        // A null flag counts as no access. Touches are blocked until the live value is exactly
        // true, and only ACTION_DOWN triggers navigation.
        if (event != null && event.action == MotionEvent.ACTION_DOWN && hasAccess != true) {
            with(fragment) { fragment.navigateToPlanFeature(ViewIds.stockScreenerFiltersFragment, false, tab) }
            return true
        }
        // Returning false lets the view handle the touch normally.
        return false
    }
}
