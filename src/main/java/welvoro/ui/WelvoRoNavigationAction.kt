/*
 * Handles two actions for the trending-stocks screen, chosen by the constructor code. Code 0
 * navigates up. Any other code records the try-now click and opens the plan feature page on the
 * top analysts tab.
 */
package welvoro.ui

import analytics.AnalyticsEvent
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.welvoro.WelvoRoFragment

class WelvoRoNavigationAction(
    private val fragment: WelvoRoFragment,
    private val action: Int
) : () -> Unit {

    // 0 navigates up; any other value logs the try-now click and opens the plan tab
    override fun invoke() {
        when (action) {
            0 -> {
                fragment.findNavController().navigateUp()
            }
            else -> {
                // The click is logged twice: once as a category and action pair, and once as a
                // built event with its event, location, element and action set.
                fragment.analytics.logEvent("trending-stocks", "try-now")
                val analytics = fragment.analytics
                val eventBuilder = AnalyticsEvent.builder()
                eventBuilder.setEvent(GaEventEnum.BUTTON)
                eventBuilder.setLocation(GaLocationEnum.TRENDING_STOCKS)
                eventBuilder.setElement(GaElementEnum.WELMEBEX_PRO_TRY_NOW)
                eventBuilder.eventAction = "click"
                analytics.logEvent(eventBuilder.build())
                // Uses the same welvoRoFragment id, false flag and tab as the gated filter path in
                // WelvoRoActions.
                with(fragment) { navigateToPlanFeature(R.id.welvoRoFragment, false, PlanFeatureTab.TOP_ANALYSTS) }
            }
        }
    }
}
