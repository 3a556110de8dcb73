/*
 * Serves several callers through one class, chosen by id. Ids 0 and 1, and any unknown id, return
 * the parent fragment as the view model owner, which throws if the fragment has no parent. Id 2
 * handles an unlock click instead and returns Unit.
 */
package etf.holdings.view

import analytics.AnalyticsEvent
import androidx.compose.material.a_2
import androidx.lifecycle.ViewModelStoreOwner
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab

class ParentOwnerLambda(private val fragment: EtfHoldingsFragment, private val id: Int) : Function0<Any> {
    private fun parentOwner(): ViewModelStoreOwner {
        return fragment.requireParentFragment()
    }

    override fun invoke(): Any {
        return when (id) {
            0 -> parentOwner()
            1 -> parentOwner()
            2 -> {
                // The click event is logged before navigating, tagged as a button click on the
                // holdings location for the unlock element, so it is recorded even if navigation
                // fails.
                val analytics = fragment.analytics
                val event = a_2.i(AnalyticsEvent.Companion)
                event.setEvent(GaEventEnum.BUTTON)
                event.setLocation(GaLocationEnum.ETF_HOLDINGS)
                event.setElement(GaElementEnum.UNLOCK_NOW)
                event.eventAction = "click"
                AppUtils.logEvent(analytics, event.build())
                fragment.navigateToTab(fragment, R.id.stockDetailFragment, true, PlanFeatureTab.SMART_SCORE)
                Unit
            }
            else -> parentOwner()
        }
    }
}
